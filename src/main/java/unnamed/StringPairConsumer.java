/*
 * Holds one key and value and, when accept receives a KeyValueSink, puts that pair into it; any
 * other object fails the cast.
 */
package unnamed;

public final class StringPairConsumer implements ValueConsumer {
    public final String key;
    public final String value;

    public StringPairConsumer(String str, String str2) {
        this.key = str;
        this.value = str2;
    }

    @Override
    public final void accept(Object obj) {
        ((KeyValueSink) obj).put(this.key, this.value);
    }
}
