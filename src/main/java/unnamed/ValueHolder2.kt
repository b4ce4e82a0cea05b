/*
 * Contract for any object that exposes a readable and writable HeldValue.
 */
package unnamed

interface ValueHolder2 {
    public var value: HeldValue
}
