package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Focuses the field and opens the soft keyboard on it.
 */
fun View.showKeyboard() {
    requestFocus()
    val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    manager.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun focusInput(view: View) = view.showKeyboard()

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun showView(view: View) = view.showView()

/**
 * The child view with the given id, or null when the layout lacks it.
 */
fun findChildViewById(rootView: View, id: Int): View? = ViewBindingUtils.findChildViewById(rootView, id)
