package unnamed

import com.belveto.passenger.R
import com.belveto.passenger.data.model.Settings

/**
 * Mode of an order as the API names it; any other value is TAXI. Each mode has its own texts, the
 * address it starts with on the hello card, and the order card's buttons it uses.
 */
enum class AddressTitles(
    val helloAddressType: AddressType,
    val pickupTitleRes: Int,
    val dropoffTitleRes: Int,
    val editNoteHintRes: Int,
    val orderButtonRes: Int
) {
    TAXI(AddressType.PICKUP, R.string.screen_order_pickup_hint, R.string.screen_order_dropoff_hint,
            R.string.screen_order_note_hint, R.string.screen_order_button_taxi),
    DELIVERY(AddressType.PICKUP, R.string.screen_order_pickup_hint_delivery, R.string.screen_order_dropoff_hint_delivery,
            R.string.screen_order_note_hint_delivery, R.string.screen_order_button_delivery),
    // Shopping starts with where the goods go; the driver picks the shop.
    SHOPPING(AddressType.DROPOFF, R.string.screen_order_pickup_hint_shopping, R.string.screen_order_dropoff_hint_delivery,
            R.string.screen_order_note_hint_shopping, R.string.screen_order_button_shopping);

    /** The name the API knows the mode by. */
    val orderModeName: String get() = name

    fun isTaxi(): Boolean = this == TAXI

    fun isDelivery(): Boolean = this == DELIVERY

    fun isShopping(): Boolean = this == SHOPPING

    fun isEnabled(settings: Settings): Boolean = when (this) {
        TAXI -> settings.taxiEnabled
        DELIVERY -> settings.deliveryEnabled
        SHOPPING -> settings.shoppingEnabled
    }

    fun getHelloWhereRes(): Int = R.string.screen_order_where

    fun getEnterRes(): Int = R.string.screen_order_enter

    /** Only a taxi carries passengers; the other modes open the order options instead. */
    fun usesPassengerButton(): Boolean = this == TAXI

    fun usesFilterButton(): Boolean = true

    companion object {
        fun fromValue(value: String?): AddressTitles = values().firstOrNull { it.name == value } ?: TAXI

        fun parse(value: String?): AddressTitles = fromValue(value)
    }
}
