package unnamed

import com.belveto.passenger.data.model.Settings

/**
 * The company's settings as last received from the server; null until they first arrive.
 */
interface ConfigRepository {
    fun getSettings(): Settings?

    fun settings(): Settings? = getSettings()
}
