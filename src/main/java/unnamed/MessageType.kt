package unnamed

import com.google.gson.annotations.SerializedName

/** The cable frame types under their wire names; a type not listed here reads as null. */
enum class MessageType {
    @SerializedName("welcome")
    WELCOME,

    @SerializedName("ping")
    PING,

    MESSAGE,

    @SerializedName("confirm_subscription")
    CONFIRMATION,

    @SerializedName("reject_subscription")
    REJECTION,

    @SerializedName("disconnect")
    DISCONNECT,
}
