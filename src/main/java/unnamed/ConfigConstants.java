package unnamed;

public final class ConfigConstants {

    /**
     * Because it is assigned in the static block rather than at declaration, this is not a
     * compile-time constant. Reading it from another class therefore runs the initializer below.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        // Reading the constant makes sure Variant is initialized together with this class.
        Variant variant = Variant.X1;
    }
}
