package unnamed

import com.belveto.passenger.App

/**
 * A string resource in the app's current language.
 */
fun getString(id: Int): String = App.application.getString(id)
