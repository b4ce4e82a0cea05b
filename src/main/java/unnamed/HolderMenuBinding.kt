package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/**
 * View binding of holder_menu, a row of the main menu.
 */
class HolderMenuBinding(
    val rootView: ConstraintLayout,
    val imgMenuIcon: AppCompatImageView,
    val txtMenuTitle: AppCompatTextView,
    val kind: Int
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
