/*
 * Choice of axis, either horizontal or vertical.
 */
package unnamed

enum class Orientation {
    Horizontal, Vertical
}
