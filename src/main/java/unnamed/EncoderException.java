package unnamed;

/** Thrown when bytes can't be encoded (BouncyCastle's EncoderException, whose constructor is not public). */
public class EncoderException extends IllegalStateException {
    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
