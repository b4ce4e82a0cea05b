/*
 * Reserves room for the theme's divider after each child in getItemOffsets, then paints that
 * divider in onDraw: below each row when vertical, to the right of each item when horizontal. Both
 * read the same drawable; when the theme gives none, no room is reserved and nothing is drawn.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A line (the theme's list divider) under each row of a vertical list, or beside each item of a
 * horizontal one, starting offset pixels in.
 */
class ListDividerDecoration(context: Context, private val vertical: Boolean) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }
    var offset = 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Thickness is the drawable's intrinsic height or width; a drawable without an intrinsic
        // size reports -1, which coerceAtLeast turns into 0 room.
        val size = divider?.let { if (vertical) it.intrinsicHeight else it.intrinsicWidth } ?: 0
        if (vertical) outRect.set(0, 0, 0, size.coerceAtLeast(0)) else outRect.set(0, 0, size.coerceAtLeast(0), 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val line = divider ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (vertical) {
                // A divider without an intrinsic height is still drawn one pixel thick, from
                // child.bottom to child.bottom + 1, starting offset pixels in from the left.
                line.setBounds(child.left + offset, child.bottom, child.right, child.bottom + line.intrinsicHeight.coerceAtLeast(1))
            } else {
                line.setBounds(child.right, child.top + offset, child.right + line.intrinsicWidth.coerceAtLeast(1), child.bottom)
            }
            line.draw(canvas)
        }
    }
}
