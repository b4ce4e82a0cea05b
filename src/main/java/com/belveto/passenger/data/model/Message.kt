/*
 * Carries one chat message, read from JSON by Gson and passed through Parcels. writeToParcel and
 * CREATOR share one field order, and each nullable timestamp or type is preceded by a 0/1 presence
 * flag, so the two methods must change together.
 */
package com.belveto.passenger.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.MessageType

data class Message(
  @SerializedName("id")
  val id: String,

  @SerializedName("author")
  val author: String? = null,

  @SerializedName("content")
  val content: String? = null,

  @SerializedName("ts")
  val timestamp: Int? = null,

  @SerializedName("delivered")
  val delivered: Boolean = false,

  @SerializedName("read")
  val read: Boolean = false,

  @SerializedName("messageType")
  var messageType: MessageType? = null
) : Parcelable {

  /** The mappers' form (ResponseMapper.java): a mask bit 6 leaves messageType at its default. */
  constructor(id: String, author: String?, content: String?, timestamp: Int?, delivered: Boolean, read: Boolean, defaults: Int) :
    this(id, author, content, timestamp, delivered, read, null)

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(id)
    out.writeString(author)
    out.writeString(content)
    // nullable values are written as a presence flag followed by the value
    if (timestamp == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(timestamp)
    }
    out.writeInt(if (delivered) 1 else 0)
    out.writeInt(if (read) 1 else 0)

    // The local copy lets the compiler smart-cast, since the var property could change between the
    // null check and its use.
    val messageType = messageType
    if (messageType == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      // The type is stored by enum name, and valueOf throws IllegalArgumentException for a name
      // that matches no constant.
      out.writeString(messageType.name)
    }
  }

  companion object CREATOR : Parcelable.Creator<Message> {
    /**
     * Kotlin evaluates arguments left to right, so each flag is read just before the value it
     * guards.
     */
    override fun createFromParcel(parcel: Parcel) = Message(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        messageType = if (parcel.readInt() == 0) null else MessageType.valueOf(parcel.readString()!!)
    )

    override fun newArray(size: Int) = arrayOfNulls<Message>(size)
  }
}
