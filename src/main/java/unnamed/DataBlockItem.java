package unnamed;

/**
 * One item of a DataBlock.
 */
public class DataBlockItem {
}
