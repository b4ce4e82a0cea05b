package unnamed;

/** An entry of a slot table; the table starts with no slots filled. */
public final class TableSlot {
}
