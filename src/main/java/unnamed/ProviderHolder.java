package unnamed;

public final class ProviderHolder extends EncodableObject {
    /**
     * Mutable shared static field: reassigning it affects every user of this class.
     */
    public static BigIntegerUtil bigIntegerUtil = new BigIntegerUtil();
}
