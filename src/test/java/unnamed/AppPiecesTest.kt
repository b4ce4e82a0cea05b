/*
 * Asks PlacesService.getPlaceByLatLng for one point twice. The first call runs against a
 * StubServer whose URL is set in the ApiConfig.PROPERTY system property, and the place must keep
 * the queried point rather than the place's own. The second call comes after server.stop(), while
 * the property still points at the stopped server, so it takes the fallback path. The last finally
 * clears the property so later tests don't inherit it.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.server.StubServer

/** The place at a map point (PlacesService through LocationPlaceResolver) against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AppPiecesTest {
    @Test
    fun placeAtAPointTakesTheNearestKnownPlaceButKeepsThePointAndFallsBackToItsCoordinates() {
        val point = LatLng(46.0581, 14.5103)
        val server = StubServer.start(0)
        System.setProperty(ApiConfig.PROPERTY, server.url())
        try {
            val place = PlacesService().getPlaceByLatLng(point).blockingGet()
            assertEquals("Central Station", place.name)
            assertEquals("Station Square 1, Demo City", place.address)
            assertEquals(point, place.latLng)
        } finally {
            server.stop()
        }
        try {
            // The server is gone: the place is named by the point's coordinates.
            val offline = PlacesService().getPlaceByLatLng(point).blockingGet()
            // The fallback name is latitude and longitude, each at four decimals, joined by a
            // comma, and such a place has no id.
            assertEquals("%.4f,%.4f".format(46.0581, 14.5103), offline.name)
            assertNull(offline.id)
            assertEquals(point, offline.latLng)
        } finally {
            System.clearProperty(ApiConfig.PROPERTY)
        }
    }
}
