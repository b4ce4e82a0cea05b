package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the picture at url (a driver's photo) into the view with Glide; while it loads, and when
 * there is none or it fails, the view's own picture (the layout's placeholder) stays.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).clear(this)
    val placeholder = drawable
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).into(this)
}
