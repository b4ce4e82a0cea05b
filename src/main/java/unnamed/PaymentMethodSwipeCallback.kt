/*
 * Lets the user swipe payment-method rows left or right; rows cannot be dragged to reorder. While
 * a row moves, onChildDraw paints a coloured strip and a delete icon in the space the row
 * uncovers, then lets the base class draw the row itself. When a swipe completes, onSwiped fetches
 * that row's PaymentMethod from the adapter's differ and emits it on the queue for that direction.
 * swipedItems merges both queues into one stream. Only rows whose holder is a SwipeableViewHolder
 * can be swiped at all.
 */
package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.data.model.PaymentMethod
import io.reactivex.Observable

class PaymentMethodSwipeCallback(
        context: Context,
        val adapter: PaymentMethodListAdapter
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
    private val startIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete)!!
    private val endIcon: Drawable = ContextCompat.getDrawable(context, R.drawable.ic_delete)!!

    /**
     * Icon sizes are read once here and reused for every frame's icon placement.
     */
    private val startIconWidth: Int = startIcon.intrinsicWidth
    private val startIconHeight: Int = startIcon.intrinsicHeight

    private val endIconWidth: Int = endIcon.intrinsicWidth
    private val endIconHeight: Int = endIcon.intrinsicHeight

    /**
     * A single drawable serves both sides; its colour and bounds are reset before every draw.
     */
    private val background: ColorDrawable = ColorDrawable()

    private val startColor: Int = ContextCompat.getColor(context, R.color.colorSwipeStart)
    private val endColor: Int = ContextCompat.getColor(context, R.color.colorSwipeEnd)

    /**
     * CLEAR mode makes drawRect erase pixels to transparent instead of painting over them.
     */
    private val clearPaint: Paint = Paint().apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    /**
     * onSwiped sends direction ItemTouchHelper.RIGHT here and LEFT to
     * startSwipedItems. Other directions emit nothing.
     */
    val endSwipedItems: SwipeQueue<PaymentMethod> = SwipeQueue()
    val startSwipedItems: SwipeQueue<PaymentMethod> = SwipeQueue()

    /**
     * The rows swiped either way.
     */
    val swipedItems: Observable<PaymentMethod> get() = Observable.merge(startSwipedItems, endSwipedItems)

    override fun onChildDraw(
        canvas: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val itemView: View = viewHolder.itemView
        val itemHeight: Int = itemView.bottom - itemView.top
        // A row that is no longer touched and is back at offset 0 was released without completing
        // the swipe.
        val isCanceled: Boolean = dX == 0f && !isCurrentlyActive

        if (isCanceled) {
            // For a cancelled swipe, only this erase and the base call run; no background or icon
            // is drawn.
            clearCanvas(canvas, itemView.right + dX, itemView.top.toFloat(), itemView.right.toFloat(), itemView.bottom.toFloat())
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            return
        }

        // A right swipe uncovers the start edge, so the strip spans from left to left + dX.
        if (dX > 0) {
            background.color = startColor
            background.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
            background.draw(canvas)

            // The icon is centred vertically and inset from the edge by that same gap. For
            // example, a 100 px row with a 24 px icon gives a margin of (100 - 24) / 2 = 38, so
            // the icon covers top+38..top+62 and left+38..left+62.
            val startIconTop: Int = itemView.top + (itemHeight - startIconHeight) / 2
            val startIconMargin: Int = (itemHeight - startIconHeight) / 2
            val startIconLeft: Int = itemView.left + startIconMargin
            val startIconRight: Int = itemView.left + startIconMargin + startIconWidth
            val startIconBottom: Int = startIconTop + startIconHeight

            startIcon.setBounds(startIconLeft, startIconTop, startIconRight, startIconBottom)
            startIcon.draw(canvas)
        }

        // A dX of exactly 0 while the row is still touched also lands here, with a strip running
        // from right to right.
        if (dX <= 0) {
            background.color = endColor
            // A left swipe has a negative dX, so right + dX is the left edge of the uncovered
            // strip.
            background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
            background.draw(canvas)

            val endIconTop: Int = itemView.top + (itemHeight - endIconHeight) / 2
            val endIconMargin: Int = (itemHeight - endIconHeight) / 2
            // Mirrors the start icon: measured back from the right edge, so the icon sits margin
            // px inside the row's right side.
            val endIconLeft: Int = itemView.right - endIconMargin - endIconWidth
            val endIconRight: Int = itemView.right - endIconMargin
            val endIconBottom: Int = endIconTop + endIconHeight

            endIcon.setBounds(endIconLeft, endIconTop, endIconRight, endIconBottom)
            endIcon.draw(canvas)
        }
        // Called after the backdrop, so the base class draws the row, offset by dX, on top of the
        // strip and icon.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)

    }


    /**
     * Returning false rejects every move, and the drag directions passed to the constructor are 0,
     * so rows are never reordered.
     */
    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Uses the holder's current adapter position to fetch the item from differ; the cast
        // requires that slot to hold a PaymentMethod.
        val position = viewHolder.adapterPosition
        val paymentMethod = adapter.differ.get(position) as PaymentMethod
        if (direction == ItemTouchHelper.LEFT) startSwipedItems.emit(paymentMethod)
        if (direction == ItemTouchHelper.RIGHT) endSwipedItems.emit(paymentMethod)
    }

    private fun clearCanvas(canvas: Canvas, left: Float, top: Float, right: Float, bottom: Float) {
        canvas.drawRect(left, top, right, bottom, clearPaint)
    }

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Other holders get 0 and cannot be swiped; swipeable holders get the LEFT or RIGHT flags
        // given to the constructor.
        return if (viewHolder is SwipeableViewHolder) {
            super.getSwipeDirs(recyclerView, viewHolder)
        } else {
            0
        }
    }

}
