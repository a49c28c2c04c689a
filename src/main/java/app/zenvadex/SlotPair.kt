/*
 * Holds an optional local and remote Slot; toString labels it SlotTuple.
 */
package app.zenvadex

import com.netflix.nfgsdk.internal.zenvadex.db.Slot

data class SlotPair(
    val localSlot: Slot?,
    val remoteSlot: Slot?
) {
    override fun toString(): String = "SlotTuple(local=$localSlot, remote=$remoteSlot)"
}
