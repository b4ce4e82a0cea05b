/*
 * Maps numeric section codes 0 through 4 to named section kinds and back. fromValue scans the
 * constants in order and throws IllegalArgumentException for any code outside that range, for
 * example 5 or -1.
 */
package unnamed;

public enum FileSectionType {
    DEX_FILES(0),
    EXTRA_DESCRIPTORS(1),
    CLASSES(2),
    METHODS(3),
    AGGREGATION_COUNT(4);

    public long getValue() {
        return this.mValue;
    }
    private final long mValue;

    public static FileSectionType fromValue(long value) {
        for (FileSectionType section: values()) {
            if (section.getValue() == value) {
                return section;
            }
        }
        throw new IllegalArgumentException(
                "Unsupported FileSection Type " + value);
    }

    FileSectionType(long value) {
        this.mValue = value;
    }
}
