/*
 * Four levels, declared IMMEDIATE, HIGH, NORMAL, LOW, so ordinal() follows that order.
 */
package unnamed;

public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
