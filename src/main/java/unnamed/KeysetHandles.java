/*
 * Parses a serialized keyset and accepts it only when no key carries unknown, symmetric or
 * asymmetric-private key material. Failures surface as GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

@Deprecated
public final class KeysetHandles {
    @Deprecated
    public static final KeysetWrapper parseKeyset(byte[] serializedKeyset) {
        try {
            try {
                // The bytes are parsed with empty extensions, and malformed bytes raise
                // InvalidProtoException, which is reported as "invalid keyset".
                KeysetProto keyset = KeysetProto.parseFrom(serializedKeyset, ProtoExtensions.empty());
                // A keyset with no keys passes this loop and is wrapped as it is.
                for (KeysetProto.Key key : keyset.getKeyList()) {
                    if (key.getKeyData().getKeyMaterialType() == KeyDataProto.MaterialType.UNKNOWN_KEYMATERIAL || key.getKeyData().getKeyMaterialType() == KeyDataProto.MaterialType.SYMMETRIC || key.getKeyData().getKeyMaterialType() == KeyDataProto.MaterialType.ASYMMETRIC_PRIVATE) {
                        throw new GeneralSecurityException("keyset contains secret key material");
                    }
                }
                return KeysetWrapper.fromKeyset(keyset);
            } catch (InvalidProtoException e) {
                throw new GeneralSecurityException("invalid keyset");
            }
        } catch (Throwable thrown) {
            // GeneralSecurityException leaves the method unchanged, even though the signature
            // declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
