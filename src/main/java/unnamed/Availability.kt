/*
 * A Checkable that can also answer, by suspending, whether it is available.
 */
package unnamed

interface Availability : Checkable {

    suspend fun isAvailable(): Boolean

}
