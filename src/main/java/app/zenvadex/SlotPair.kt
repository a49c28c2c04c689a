package app.zenvadex

import com.netflix.nfgsdk.internal.zenvadex.db.Slot

/**
 * Either side may be null.
 */
data class SlotTuple(
    val local: Slot?,
    val remote: Slot?
) {
    /**
     * Same format as the default data-class string.
     */
    override fun toString(): String = "SlotTuple(local=$local, remote=$remote)"
}
