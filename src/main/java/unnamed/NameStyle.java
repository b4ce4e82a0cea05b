package unnamed;

/** How a Name's attributes are written and compared; Name.DEFAULT_STYLE is the one used. */
public final class NameStyle {
}
