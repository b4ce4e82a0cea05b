/*
 * Holds the passenger session and the selected company's settings in one private preferences file.
 * setCompany writes the company's identity, city, center and bounds in a single edit, cityCenter
 * reads the center back, and setApiToken and setUser store the token and user id; every write uses
 * apply, so it is queued rather than finished when the call returns.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.belveto.passenger.App
import com.belveto.passenger.data.model.Company
import com.belveto.passenger.data.model.Location
import com.belveto.passenger.data.model.User

object PreferenceStore {

    @JvmField
    val logger = Logger2("Preferences")
    val LOG: Logger2 get() = logger
    val instance: PreferenceStore get() = this
    /**
     * Opened from the running application at each use (the platform keeps one instance per file),
     * so App.instance must already be set before any member here is read.
     */
    val sharedPreferences: SharedPreferences
        get() = App.application
            .applicationContext
            .getSharedPreferences("taxi_key_preferences", Context.MODE_PRIVATE)
    val cityCenter: Location?
        get() {
            // Both coordinates default to 0f, so a missing center and a stored point of exactly
            // (0, 0) read the same.
            val lat = sharedPreferences.getFloat("CITY_CENTER_LATITUDE", 0f)
            val lng = sharedPreferences.getFloat("CITY_CENTER_LONGITUDE", 0f)
            // The result is null only when both are zero; a center at latitude 0f and longitude
            // 30f still yields a Location.
            return if (lat == 0f && lng == 0f) null else Location(lat.toDouble(), lng.toDouble())
        }

    fun preferences(): SharedPreferences = sharedPreferences

    fun getPreferences(): SharedPreferences = sharedPreferences

    fun getString(key: String, defaultValue: String?): String? = sharedPreferences.getString(key, defaultValue)

    fun setApiToken(token: String?) {
        logger.debug("setApiToken")
        sharedPreferences.edit().putString("TOKEN", token).apply()
    }

    fun setCompany(company: Company?) {
        logger.debug("setCompany $company")
        // Coordinates are stored as Float, so they keep about seven significant digits. With a
        // null company every string key is put as null, which removes it, and every float becomes
        // 0f, so cityCenter then returns null.
        sharedPreferences.edit()
            .putString("COMPANY_ID", company?.id)
            .putString("COMPANY_LOCALE", company?.locale)
            .putString("COMPANY_NAME", company?.name)
            .putString("CITY_NAME", company?.cityName)
            .putFloat("CITY_CENTER_LATITUDE", company?.center?.latitude?.toFloat() ?: 0f)
            .putFloat("CITY_CENTER_LONGITUDE", company?.center?.longitude?.toFloat() ?: 0f)
            .putFloat("CITY_BOUNDS_NORTH", company?.bounds?.north?.toFloat() ?: 0f)
            .putFloat("CITY_BOUNDS_WEST", company?.bounds?.west?.toFloat() ?: 0f)
            .putFloat("CITY_BOUNDS_SOUTH", company?.bounds?.south?.toFloat() ?: 0f)
            .putFloat("CITY_BOUNDS_EAST", company?.bounds?.east?.toFloat() ?: 0f)
            .putString("WEBSITE_URL", company?.websiteUrl)
            .apply()
    }

    fun setUser(user: User) {
        logger.info("setUser $user", null)
        sharedPreferences.edit().putString("USER_ID", user.id).apply()
    }

    /**
     * Checks only that the key exists, without reading its value.
     */
    fun hasUser(): Boolean = sharedPreferences.contains("USER_ID")
}
