/*
 * Value type pairing an optional name with an application id; equality and hashing use both
 * fields. On serialization, writeReplace swaps in SerializedForm. Its readResolve rebuilds an
 * AppIdentity through the normal constructor, so the empty-name rule runs again when the object is
 * read back.
 */
package unnamed

import java.io.ObjectStreamException
import java.io.Serializable

class AppIdentity(name: String?, applicationId: String) : Serializable {
    val name: String?
    val applicationId: String

    init {
        // An empty name is stored as null, so ("", id) and (null, id) compare equal and hash
        // alike.
        if (name.isNullOrEmpty()) {
            this.name = null
        } else {
            this.name = name
        }
        this.applicationId = applicationId
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AppIdentity) {
            return false
        }
        return (other.name == name && other.applicationId == applicationId)
    }

    override fun hashCode(): Int {
        // A null name contributes 0 to the xor, so (null, "x") hashes to exactly "x".hashCode().
        return (name?.hashCode() ?: 0) xor applicationId.hashCode()
    }

    /** Replaces this object with its serialized form. */
    @Throws(ObjectStreamException::class)
    private fun writeReplace(): Any {
        return SerializedForm(name, applicationId)
    }

    class SerializedForm(val name: String?, val applicationId: String) :
        Serializable {
        /** Restores the original object from its serialized form. */
        @Throws(ObjectStreamException::class)
        private fun readResolve(): Any {
            return AppIdentity(name, applicationId)
        }

        companion object {
            private const val serialVersionUID = -2488473066578201069L
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
