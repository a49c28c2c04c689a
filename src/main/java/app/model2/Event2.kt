/*
 * Describes an event tied to a topic, with a mutable, nullable label and timestamp; equality and
 * hashing follow all three fields, and the text form joins them with message strings cached in the
 * companion.
 */
package app.model2

import app.pubsub.Topic

class Event2(val owner: Topic, var label: String?, var timestamp: Long?) {
    companion object {
        private var separatorA = ""
        private var separatorB = ""
        private var prefix = ""
        private var ownerMessage = ""

        // Fills the cached message strings; a true flag runs the fill once more first.
        @JvmStatic
        fun initMessages(isSubThread: Boolean) {
            if (isSubThread) {
                initMessages(false)
            }
            separatorA = SerializedEntry.decode("")
            separatorB = SerializedEntry.decode("")
            prefix = SerializedEntry.decode("")
            ownerMessage = SerializedEntry.decode("")
        }

        /**
         * Runs when the companion is first initialized, so the cached strings are filled before
         * toString reads them.
         */
        init {
            initMessages(false)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Event2) return false

        if (owner != other.owner) return false
        if (label != other.label) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = owner.hashCode()
        // A null label or timestamp hashes as zero, so an owner hash of 2 with both null gives
        // 31*2=62, then 31*62=1922.
        result = 31 * result + label.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return StringBuilder(prefix)
            .append(owner)
            .append(separatorA)
            .append(label)
            .append(separatorB)
            .append(timestamp)
            .append(')')
            .toString()
    }
}
