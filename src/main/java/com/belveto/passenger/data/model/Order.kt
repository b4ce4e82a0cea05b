/*
 * Holds one passenger order as an immutable value that Gson reads by the annotated keys and
 * Parcelize writes to a Parcel. An order is built from an OrderFragment through the companion's
 * fromEntity, or through the mapper constructor. In that constructor each parameter whose mask bit
 * is set takes its default, and a null mode, payment method, list or version falls back to its
 * default too, so a mask of 4 forces mode to TAXI whatever was passed. The title getter turns
 * status, mode and arrivalEstimate into a screen title string. equals and hashCode share one field
 * set, and the companion's diff reports which fields changed between two orders as a single log
 * string.
 */
package com.belveto.passenger.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.belveto.passenger.R
import kotlinx.parcelize.Parcelize
import unnamed.AddressTitles
import unnamed.OrderFragment
import unnamed.OrderStatus
import unnamed.StringTemplates
import unnamed.getString

/**
 * Parcelize generates the Parcel code from the primary constructor's properties. Gson reads the
 * fields by the SerializedName keys. Because id has no default, the class has no no-argument
 * constructor, so Gson builds instances without running this constructor. A key absent from the
 * JSON therefore leaves its field at null, false or 0 rather than the default written here.
 */
@Parcelize
data class Order(
    @SerializedName("id") val id: String,
    @SerializedName("status") val status: OrderStatus = OrderStatus.UNKNOWN,
    @SerializedName("mode") val mode: AddressTitles = AddressTitles.TAXI,
    @SerializedName("pickup") val pickup: Place? = null,
    @SerializedName("dropoff") val dropoff: Place? = null,
    @SerializedName("note") val note: String? = null,
    @SerializedName("paymentMethod") val paymentMethod: PaymentMethod = PaymentMethod.cash,
    @SerializedName("passengerCount") val passengerCount: Int? = null,
    @SerializedName("extras") val extras: List<Extra> = emptyList(),
    @SerializedName("driver") val driver: Driver? = null,
    @SerializedName("vehicle") val vehicle: Vehicle? = null,
    @SerializedName("polyline") val polyline: String? = null,
    @SerializedName("fare") val fare: Money? = null,
    @SerializedName("fareEstimate") val fareEstimate: Money? = null,
    @SerializedName("fixedFare") val fixedFare: Money? = null,
    @SerializedName("startTs") val startTs: Long? = null,
    @SerializedName("finishTs") val finishTs: Long? = null,
    @SerializedName("rating") val rating: Int? = null,
    @SerializedName("arrivalEstimate") val arrivalEstimate: Int? = null,
    @SerializedName("paymentFailed") val paymentFailed: Boolean = false,
    @SerializedName("paymentError") val paymentError: String? = null,
    @SerializedName("clientSecret") val clientSecret: String? = null,
    @SerializedName("paymentMethodId") val paymentMethodId: String? = null,
    @SerializedName("services") val services: List<Service> = emptyList(),
    @SerializedName("serviceId") val serviceId: String? = null,
    @SerializedName("suggestStoreRating") val suggestStoreRating: Boolean = false,
    @SerializedName("version") val version: String = "",
) : Parcelable {

    /**
     * The mappers' form (ResponseMapper.java): every value but suggestStoreRating, then a mask
     * whose bit n (n = the primary constructor's parameter index) takes that parameter's default.
     */
    constructor(
        id: String, status: OrderStatus, mode: AddressTitles?, pickup: Place?, dropoff: Place?, note: String?,
        paymentMethod: PaymentMethod?, passengerCount: Int?, extras: List<Extra>?, driver: Driver?, vehicle: Vehicle?,
        polyline: String?, fare: Money?, fareEstimate: Money?, fixedFare: Money?, startTs: Long?, finishTs: Long?,
        rating: Int?, arrivalEstimate: Int?, paymentFailed: Boolean, paymentError: String?, clientSecret: String?,
        paymentMethodId: String?, services: List<Service>?, serviceId: String?, version: String?, defaults: Int
    ) : this(
        id, status, mode.orDefault(defaults, 2, AddressTitles.TAXI), pickup.orDefault(defaults, 3, null),
        dropoff.orDefault(defaults, 4, null), note.orDefault(defaults, 5, null),
        paymentMethod.orDefault(defaults, 6, PaymentMethod.cash), passengerCount.orDefault(defaults, 7, null),
        extras.orDefault(defaults, 8, emptyList()), driver.orDefault(defaults, 9, null),
        vehicle.orDefault(defaults, 10, null), polyline.orDefault(defaults, 11, null), fare.orDefault(defaults, 12, null),
        fareEstimate.orDefault(defaults, 13, null), fixedFare.orDefault(defaults, 14, null),
        startTs.orDefault(defaults, 15, null), finishTs.orDefault(defaults, 16, null), rating.orDefault(defaults, 17, null),
        arrivalEstimate.orDefault(defaults, 18, null), paymentFailed.orDefault(defaults, 19, false),
        paymentError.orDefault(defaults, 20, null), clientSecret.orDefault(defaults, 21, null),
        paymentMethodId.orDefault(defaults, 22, null), services.orDefault(defaults, 23, emptyList()),
        serviceId.orDefault(defaults, 24, null), false, version.orDefault(defaults, 26, "")
    )

    /**
     * Short form of the order built from its id, status and version.
     */
    val description: String
        get() = "$id:$status:$version"

    // Computed anew on every read and never stored. It is null for any status other than ACTIVE,
    // PICKUP and RIDE, and each branch resolves a string resource through getString.
    val title: String?
        get() {
            return when (status) {
                OrderStatus.ACTIVE -> getString(R.string.screen_searching_title)
                OrderStatus.PICKUP -> {
                    // Integer division by 60 gives whole units: an arrivalEstimate of 119 gives 1,
                    // and 59 gives 0, which is shown as arrived. A null estimate stays null and
                    // selects the arriving text.
                    val minutes = arrivalEstimate?.div(60)
                    // This when is used as a value and has no else, so it must cover every mode. A
                    // new mode needs a branch here and in the RIDE branch below.
                    when (mode) {
                        AddressTitles.TAXI -> {
                            if (minutes == null) {
                                getString(R.string.screen_pickup_title_taxi_arriving)
                            } else {
                                // Only a positive count shows the number. An estimate of 300
                                // passes 5 under the key "number", while zero or a negative count
                                // falls through to the arrived text.
                                if (minutes > 0) {
                                    StringTemplates.format(
                                        getString(R.string.screen_pickup_title_taxi_arrival_in_minutes),
                                        "number",
                                        minutes
                                    )
                                } else {
                                    getString(R.string.screen_pickup_title_taxi_arrived)
                                }
                            }
                        }
                        // Same three-way choice as TAXI (no estimate, positive minutes, zero or
                        // less), but with the delivery strings.
                        AddressTitles.DELIVERY -> {
                            if (minutes == null) {
                                getString(R.string.screen_pickup_title_delivery_arriving)
                            } else {
                                if (minutes > 0) {
                                    StringTemplates.format(
                                        getString(R.string.screen_pickup_title_delivery_arrival_in_minutes),
                                        "number",
                                        minutes
                                    )
                                } else {
                                    getString(R.string.screen_pickup_title_delivery_arrived)
                                }
                            }
                        }
                        // Shopping titles never show the minute count.
                        AddressTitles.SHOPPING -> {
                            if (minutes == null) {
                                getString(R.string.screen_pickup_title_shopping_arriving)
                            } else {
                                if (minutes > 0) {
                                    // A positive estimate gives the same arriving text as a
                                    // missing one, so only a count of zero or less changes the
                                    // title.
                                    getString(R.string.screen_pickup_title_shopping_arriving)
                                } else {
                                    getString(R.string.screen_pickup_title_shopping_arrived)
                                }
                            }
                        }
                    }
                }
                // During a ride the title depends on mode alone, and arrivalEstimate is ignored.
                OrderStatus.RIDE -> {
                    getString(
                        when (mode) {
                            AddressTitles.TAXI -> R.string.screen_ride_title_taxi
                            // Delivery and shopping share one ride title.
                            AddressTitles.DELIVERY, AddressTitles.SHOPPING -> R.string.screen_ride_title_delivery
                        }
                    )
                }
                else -> null
            }
        }

    // paymentFailed and suggestStoreRating are left out of the comparison
    override fun equals(other: Any?): Boolean {
        // Same instance short-circuits before the field-by-field comparison.
        if (this === other) return true
        // A null or any other class returns false here, so the cast below cannot fail.
        if (javaClass != other?.javaClass) return false

        // Smart-casts other so its fields can be read directly.
        other as Order

        // Fields are checked in declaration order, and the first mismatch returns false. Lists use
        // list equality, so the same extras or services in a different order make two orders
        // unequal.
        if (id != other.id) return false
        if (status != other.status) return false
        if (mode != other.mode) return false
        if (pickup != other.pickup) return false
        if (dropoff != other.dropoff) return false
        if (note != other.note) return false
        if (paymentMethod != other.paymentMethod) return false
        if (passengerCount != other.passengerCount) return false
        if (extras != other.extras) return false
        if (driver != other.driver) return false
        if (vehicle != other.vehicle) return false
        if (polyline != other.polyline) return false
        if (fare != other.fare) return false
        if (fareEstimate != other.fareEstimate) return false
        if (fixedFare != other.fixedFare) return false
        if (startTs != other.startTs) return false
        if (finishTs != other.finishTs) return false
        if (rating != other.rating) return false
        if (arrivalEstimate != other.arrivalEstimate) return false
        if (paymentError != other.paymentError) return false
        if (clientSecret != other.clientSecret) return false
        if (paymentMethodId != other.paymentMethodId) return false
        if (services != other.services) return false
        if (serviceId != other.serviceId) return false
        if (version != other.version) return false

        return true
    }

    // Mixes exactly the fields equals compares, which keeps equal orders hashing alike. A field
    // added to or removed from equals must change here too. Each step multiplies the running value
    // by 31 and adds the next field's hash, with 0 for null.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + mode.hashCode()
        result = 31 * result + (pickup?.hashCode() ?: 0)
        result = 31 * result + (dropoff?.hashCode() ?: 0)
        result = 31 * result + (note?.hashCode() ?: 0)
        result = 31 * result + paymentMethod.hashCode()
        // A nullable Int adds its own value, so passengerCount null and 0 hash alike. equals still
        // tells them apart.
        result = 31 * result + (passengerCount ?: 0)
        result = 31 * result + extras.hashCode()
        result = 31 * result + (driver?.hashCode() ?: 0)
        result = 31 * result + (vehicle?.hashCode() ?: 0)
        result = 31 * result + (polyline?.hashCode() ?: 0)
        result = 31 * result + (fare?.hashCode() ?: 0)
        result = 31 * result + (fareEstimate?.hashCode() ?: 0)
        result = 31 * result + (fixedFare?.hashCode() ?: 0)
        result = 31 * result + (startTs?.hashCode() ?: 0)
        result = 31 * result + (finishTs?.hashCode() ?: 0)
        result = 31 * result + (rating ?: 0)
        result = 31 * result + (arrivalEstimate ?: 0)
        result = 31 * result + (paymentError?.hashCode() ?: 0)
        result = 31 * result + (clientSecret?.hashCode() ?: 0)
        result = 31 * result + (paymentMethodId?.hashCode() ?: 0)
        result = 31 * result + services.hashCode()
        result = 31 * result + (serviceId?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        return result
    }

    // Every field is printed, including paymentFailed and clientSecret, even though equals skips
    // paymentFailed.
    override fun toString(): String {
        // The pieces are joined with no separator because each already ends in its comma. polyline
        // is shown only as whether it is non-empty (true, false or null), not as its text.
        return listOf(
            "Order(",
            "id=$id,",
            "status=$status,",
            "mode=$mode,",
            "pickup=$pickup,",
            "dropoff=$dropoff,",
            "note=$note,",
            "paymentMethod=$paymentMethod,",
            "passengerCount=$passengerCount,",
            "extras=$extras,",
            "driver=$driver,",
            "vehicle=$vehicle,",
            "polyline=${polyline?.isNotEmpty()},",
            "fare=$fare,",
            "fareEstimate=$fareEstimate,",
            "fixedFare=$fixedFare,",
            "startTs=$startTs,",
            "finishTs=$finishTs,",
            "rating=$rating,",
            "arrivalEstimate=$arrivalEstimate,",
            "paymentFailed=$paymentFailed,",
            "paymentError=$paymentError,",
            "clientSecret=$clientSecret,",
            "paymentMethodId=$paymentMethodId,",
            "services=$services,",
            "serviceId=$serviceId,",
            "version=$version",
            ")"
        ).joinToString("")
    }

    // Holds the factories that turn an OrderFragment into an Order, plus the change-description
    // helpers used for logging.
    companion object OrderDiff {

        /** This companion under the name the mappers and OrderRepository use. */
        @JvmField
        val DIFF: OrderDiff = this

        /**
         * Delegates straight to fromEntity, so a null entity gives null the same way.
         */
        fun fromNullableEntity(orderEntity: OrderFragment?): Order? = fromEntity(orderEntity)

        /** The change between two orders, as OrderRepository logs it (see diff). */
        fun debug(oldOrder: Order?, newOrder: Order?): String = diff(oldOrder, newOrder)

        /**
         * Maps each nested fragment into the matching model type and unwraps the nested fragments
         * layer by layer. A missing optional fragment yields null or an empty list rather than an
         * exception.
         */
        fun fromEntity(orderEntity: OrderFragment?): Order? {
            // Null input gives a null order, with no partial object.
            if (orderEntity == null) return null

            // Arguments are named, so their order here need not follow the declaration.
            // suggestStoreRating is not passed and always stays false for mapped orders. startTs
            // and finishTs are multiplied by 1000L, so 1_500 becomes 1_500_000, while null stays
            // null. paymentMethod and services are read without safe calls, unlike the other
            // nested fields.
            return Order(
                id = orderEntity.id,
                status = OrderStatus.parse(orderEntity.status),
                mode = AddressTitles.parse(orderEntity.mode),
                pickup = Place.fromNullableEntity(orderEntity.pickup?.fragments?.placeFragment),
                startTs = orderEntity.startTs?.times(1000L),
                dropoff = Place.fromNullableEntity(orderEntity.dropoff?.fragments?.placeFragment),
                finishTs = orderEntity.finishTs?.times(1000L),
                paymentMethod = PaymentMethod
                    .converter.fromEntity(orderEntity.paymentMethod.fragments.paymentMethodFragment),
                extras = orderEntity.extras
                    ?.map { it.fragments.extraFragment }
                    ?.map { Extra(key = it.key(), name = it.name()) }
                    ?: emptyList(),
                driver = orderEntity.driver?.fragments?.driverFragment?.let {
                    // A driver exists only when the whole driver fragment chain is present. Its
                    // location is null when the location fragment is missing, and bearing is
                    // converted to Float, staying null when absent.
                    Driver(
                        name = it.name,
                        mobile = it.mobile,
                        rating = it.rating,
                        location = it.location?.fragments?.locationFragment?.let { location ->
                            Location(
                                latitude = location.latitude(),
                                longitude = location.longitude()
                            )
                        },
                        bearing = it.bearing?.toFloat(),
                        avatarUrl = it.avatarUrl,
                    )
                },
                vehicle = orderEntity.vehicle?.fragments?.vehicleFragment?.let {
                    // A vehicle is built only when its fragment is present, and it keeps just the
                    // licence plate and description.
                    Vehicle(
                        licensePlate = it.licensePlate(),
                        description = it.description(),
                    )
                },
                fare = Money.converter.fromEntity(
                    orderEntity.fare?.fragments?.moneyFragment
                ),
                fareEstimate = Money.converter.fromEntity(
                    orderEntity.fareEstimate?.fragments?.moneyFragment
                ),
                fixedFare = Money.converter.fromEntity(
                    orderEntity.fixedFare?.fragments?.moneyFragment
                ),
                passengerCount = orderEntity.passengerCount,
                note = orderEntity.note,
                arrivalEstimate = orderEntity.arrivalEstimate,
                polyline = orderEntity.polyline,
                rating = orderEntity.rating,
                paymentFailed = orderEntity.paymentFailed,
                paymentError = orderEntity.paymentError,
                clientSecret = orderEntity.clientSecret,
                paymentMethodId = orderEntity.paymentMethodId,
                services = orderEntity.services
                    .map { it.fragments.serviceFragment }
                    .map { service ->
                        Service(
                            id = service.id,
                            name = service.name,
                            fareEstimate = service.fareEstimate?.fragments?.moneyFragment?.let {
                                // Service prices are built directly from the money fragment's
                                // amount, currency and symbol, whereas fare, fareEstimate and
                                // fixedFare above go through Money.converter.
                                Money(
                                    amount = it.amount(),
                                    currencyCode = it.currency(),
                                    symbol = it.symbol()
                                )
                            },
                            originalFareEstimate = service.originalFareEstimate?.fragments?.moneyFragment?.let {
                                // originalFareEstimate is mapped the same way, and it is null when
                                // its fragment is missing.
                                Money(
                                    amount = it.amount(),
                                    currencyCode = it.currency(),
                                    symbol = it.symbol()
                                )
                            },
                            pickupDurationEstimate = service.pickupDurationEstimate
                        )
                    },
                serviceId = orderEntity.serviceId,
                version = orderEntity.version,
            )
        }

        /**
         * Lists the changed fields as name:old->new, joined by commas. For example, a status
         * change from ACTIVE to PICKUP together with a version change from 3 to 4 gives
         * "OrderDiff(status:ACTIVE->PICKUP,version:3->4)". A null old order makes every non-null
         * field of the new one show as null->value.
         */
        fun diff(oldOrder: Order?, newOrder: Order?): String {
            // listOfNotNull drops unchanged fields, so two equal orders, or two nulls, give
            // "OrderDiff()". pickup and dropoff are compared only by name. driver, vehicle,
            // polyline, clientSecret, paymentMethodId, services and suggestStoreRating never
            // appear here.
            return "OrderDiff(${listOfNotNull(
                describeChange("id", oldOrder?.id, newOrder?.id),
                describeChange("status", oldOrder?.status, newOrder?.status),
                describeChange("mode", oldOrder?.mode, newOrder?.mode),
                describeChange("pickup", oldOrder?.pickup?.name, newOrder?.pickup?.name),
                describeChange("dropoff", oldOrder?.dropoff?.name, newOrder?.dropoff?.name),
                describeChange("paymentMethod", oldOrder?.paymentMethod, newOrder?.paymentMethod),
                describeChange(
                    "passengerCount",
                    oldOrder?.passengerCount,
                    newOrder?.passengerCount
                ),
                describeChange("extras", oldOrder?.extras, newOrder?.extras),
                describeChange("note", oldOrder?.note, newOrder?.note),
                describeChange("fareEstimate", oldOrder?.fareEstimate, newOrder?.fareEstimate),
                describeChange("fixedFare", oldOrder?.fixedFare, newOrder?.fixedFare),
                describeChange("startTs", oldOrder?.startTs, newOrder?.startTs),
                describeChange("finishTs", oldOrder?.finishTs, newOrder?.finishTs),
                describeChange("rating", oldOrder?.rating, newOrder?.rating),
                describeChange("fare", oldOrder?.fare, newOrder?.fare),
                describeChange(
                    "arrivalEstimate",
                    oldOrder?.arrivalEstimate,
                    newOrder?.arrivalEstimate
                ),
                describeChange("paymentFailed", oldOrder?.paymentFailed, newOrder?.paymentFailed),
                describeChange("paymentError", oldOrder?.paymentError, newOrder?.paymentError),
                describeChange("serviceId", oldOrder?.serviceId, newOrder?.serviceId),
                describeChange("version", oldOrder?.version, newOrder?.version),
            ).joinToString(",")})"
        }

        /**
         * Compares with equals, not identity, so two equal lists or Money values count as
         * unchanged. Both sides are printed through their toString.
         */
        fun describeChange(field: String, old: Any?, new: Any?): String? {
            return if (old != new) {
                "$field:$old->$new"
            } else {
                // Null marks an unchanged field, which diff's listOfNotNull then leaves out.
                null
            }
        }
    }
}

/** The value, or the default when the mask marks parameter [index] as left out (or the value is missing). */
private fun <T> T?.orDefault(mask: Int, index: Int, default: T): T =
    if (mask and (1 shl index) != 0) default else this ?: default
