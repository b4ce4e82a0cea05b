package unnamed

import com.belveto.passenger.data.model.Place

/**
 * A choice made on the place screen: a place for the pickup or the dropoff. Place.ON_MAP asks to
 * pick the address on the map, Place.MY_LOCATION to go to the own location. Back and PickOnMap are
 * the screen's two buttons before the screen knows which address they are for.
 */
data class AddressSelection(val addressType: AddressType, val place: Place?) {
    companion object {
        val Back = AddressSelection(AddressType.NONE, null)
        val PickOnMap = AddressSelection(AddressType.NONE, Place.ON_MAP)
    }
}
