package unnamed;

/** InputFieldWriter under its short name: a = list writer. */
public interface oe1 extends InputFieldWriter {
    @FunctionalInterface
    interface a extends InputFieldWriter.ListWriter {
    }
}
