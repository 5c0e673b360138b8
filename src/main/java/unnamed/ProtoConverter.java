/*
 * Converts a KeyMessage into a SecretKeyPrimitive built from the bytes of its key value. Any other
 * input type fails the cast.
 */
package unnamed;

public final class ProtoConverter extends KeyPrimitiveConverter {
    public ProtoConverter(Class cls) {
        super(cls);
    }

    @Override
    public final Object convert(Object obj) {
        KeyMessage keyMessage = (KeyMessage) obj;
        return new SecretKeyPrimitive(keyMessage.getKeyValue().toByteArray());
    }
}
