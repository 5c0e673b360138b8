package unnamed;

/**
 * Accepts an id when the id kind knows a value for it.
 */
public final class ValidIdChecker implements IdVerifier {

    /** Shared instance. */
    public final static IdVerifier INSTANCE = new ValidIdChecker();

    @Override
    public final boolean isValid(int id) {
        // Any number that IdKind.valueMap does not know is rejected.
        return IdKind.valueMap.findByNumber(id) != null;
    }
}
