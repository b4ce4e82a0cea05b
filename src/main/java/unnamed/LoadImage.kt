package unnamed

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads the picture at url (a driver's photo) into the view with Glide; a null url clears it, so
 * the view's own placeholder shows.
 */
fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}
