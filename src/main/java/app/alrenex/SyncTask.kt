/*
 * Holds one request for a profile slot. execute logs it, adds it to the queue manager with its
 * key, uuid and payload, then asks the manager to process that profile's slot.
 */
package app.alrenex

import com.netflix.mediaclient.Log

import unnamed.StringCatalogNu
import unnamed.StringTable3
import unnamed.StringTable7

class SyncTask(
    val profileGuid: String,
    val requestType: OperationType,
    val slotId: String,
    val client: OperationQueueManager,
    val reqUuid: String,
    val requestKey: String?,
    val payload: Any?
) {
    suspend fun execute() {
        Log.debug(
            StringCatalogNu.getString(12111),
            StringBuilder(StringTable3.getString(12110)).append(profileGuid)
                .append(' ').append(requestType)
                .append(StringTable7.getString(129)).append(slotId).toString()
        )
        // A null payload throws NullPointerException here, before anything is queued or processed.
        client.enqueueOperation(
            profileGuid, requestType, slotId,
            requestKey, reqUuid, payload!!
        )
        client.processOperation(profileGuid, slotId)
    }
}
