/*
 * Models the taxi-ordering flow as an ordered sequence of steps. Each predicate tells whether the
 * current step shows a card, button, map element or address input. nextStep moves forward by the
 * numeric step value.
 */
package unnamed

import com.belveto.passenger.R

/**
 * step sets the order of the steps, so the values must stay consecutive for nextStep to find a
 * successor.
 */
enum class OrderStep(private val step: Int) {

    HELLO(0),
    SET_PICKUP(1),
    SET_DROPOFF(2),
    ORDER_TAXI(3),
    SEARCHING(4),
    ARRIVING(5),
    DRIVING(6);

    fun usesLocation(): Boolean = this == HELLO || this == SET_PICKUP || this == SET_DROPOFF

    fun isHello(): Boolean = this == HELLO

    fun isOrderTaxi(): Boolean = this == ORDER_TAXI

    fun showsHelloCard(): Boolean = this == HELLO

    fun showsOrderCard(): Boolean = this == ORDER_TAXI

    fun showsSearchCard(): Boolean = this == SEARCHING

    fun showsTripCard(): Boolean = this == ARRIVING || this == DRIVING

    fun showsOrderModeButtons(): Boolean = isHello()

    fun showsMenuButton(): Boolean = this == HELLO || this == ARRIVING || this == DRIVING

    fun showsCancelButton(): Boolean =
        this == SET_PICKUP || this == SET_DROPOFF || this == ORDER_TAXI || this == SEARCHING

    fun showsAddresses(): Boolean =
        this == ORDER_TAXI || this == SEARCHING || this == ARRIVING || this == DRIVING

    fun showsCandidates(): Boolean = this == HELLO || this == ORDER_TAXI

    fun showsServices(): Boolean = this == ORDER_TAXI

    fun showsPolyline(): Boolean = this == ORDER_TAXI || this == SEARCHING || this == ARRIVING

    fun showsPickupMarker(): Boolean = this == ORDER_TAXI || this == SEARCHING || this == ARRIVING

    fun showsDropoffMarker(): Boolean =
        this == ORDER_TAXI || this == SEARCHING || this == ARRIVING || this == DRIVING

    fun showsDriverLocation(): Boolean = this == ARRIVING || this == DRIVING

    fun showsAddressPicker(): Boolean =
        this == HELLO || this == SET_PICKUP || this == SET_DROPOFF

    /**
     * Camera tracking covers the address-picker steps plus ORDER_TAXI.
     */
    fun tracksCameraLocation(): Boolean = showsAddressPicker() || this == ORDER_TAXI

    /**
     * True for every step: all steps are covered by either the address picker or the address
     * display.
     */
    fun subscribesToAddressClick(): Boolean = showsAddresses() || showsAddressPicker()

    /**
     * Finds the constant whose step is one higher, so SET_DROPOFF (2) gives ORDER_TAXI (3);
     * DRIVING (6) has no successor and returns null.
     */
    fun nextStep(): OrderStep? = values().find { it.step == step + 1 }

    /**
     * HELLO and SET_PICKUP both edit the pickup address; every step from ORDER_TAXI onward edits
     * none.
     */
    fun addressType(): AddressType = when (this) {
        HELLO, SET_PICKUP -> AddressType.PICKUP
        SET_DROPOFF -> AddressType.DROPOFF
        else -> AddressType.NONE
    }

    /**
     * Null means the step has no continue-button label, as with HELLO, SEARCHING, ARRIVING and
     * DRIVING.
     */
    fun continueButtonTextRes(): Int? = when (this) {
        SET_PICKUP, SET_DROPOFF -> R.string.button_continue
        ORDER_TAXI -> R.string.screen_order_button_taxi
        else -> null
    }
}
