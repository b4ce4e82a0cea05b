package unnamed

import com.belveto.passenger.App

/**
 * The running application under the name the rating screen reads it by (App.application).
 */
val App.Companion.appComponent: App
    get() = App.application
