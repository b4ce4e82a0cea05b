/*
 * showView makes the view visible; hideView sets GONE, freeing its layout space.
 */
package unnamed

import android.view.View

fun View.showView() {
    visibility = View.VISIBLE
}

fun View.hideView() {
    visibility = View.GONE
}
