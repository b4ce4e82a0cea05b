package unnamed

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * One frame the cable server sends: its type (a frame without one carries a subscription's
 * result), the subscription identifier and the result payload (ActionCable's "message").
 */
class Message {
    var type: MessageType? = MessageType.MESSAGE
    var identifier: String? = null
    @SerializedName("message")
    var data: JsonElement? = null

    override fun toString() = "Message(type=$type, identifier=$identifier, data=$data)"
}
