/*
 * getValue builds the Value through createValue on first use and returns that same instance
 * afterwards; being synchronized, concurrent first calls create it once. A null result is not
 * kept, so it is created again on the next call.
 */
package unnamed;

public abstract class LazyValue {
    public Value value;

    public abstract Value createValue();

    public final synchronized Value getValue() {
        if (this.value == null) {
            this.value = createValue();
        }
        return this.value;
    }
}
