/*
 * ValueVerifier that accepts an int exactly when TriState.forNumber returns a non-null value for
 * it.
 */
package unnamed;

public final class EnumVerifier implements ValueVerifier {

    public static final ValueVerifier INSTANCE = new EnumVerifier();

    @Override
    public final boolean isKnownValue(int value) {
        return TriState.forNumber(value) != null;
    }
}
