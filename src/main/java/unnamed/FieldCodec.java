package unnamed;

/** The shared converter of field elements to fixed-length bytes. */
public final class FieldCodec {
    public static final BigIntegerUtil integers = new BigIntegerUtil();

    private FieldCodec() {
    }
}
