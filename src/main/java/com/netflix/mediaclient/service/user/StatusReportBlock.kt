package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status

/*
 * RO: Bloc de raportare status către listeners și callback.
 * EN: Status reporting block for listeners and callback.
 */
internal class StatusReportBlock(
    private val manager: BaseUserManager,
    private val status: Status,
    private val callback: UserAgentCallback?,
    private val profileGuid: String?,
    private val profileName: String?,
    private val details: String?
) {
    suspend fun run() {
        // RO: Notifică listenerii despre succesul/eșecul încărcării profilului.
        // EN: Notify listeners about profile loading success/failure.
        val iterator = manager.parent.listeners.iterator()
        while (iterator.hasNext()) {
            iterator.next().onProfileLoad(!status.isError())
        }
        val iterator2 = manager.parent.listeners.iterator()
        while (iterator2.hasNext()) {
            // RO: Notifică schimbarea profilului și, la succes, profilul gata.
            // EN: Notify the profile change and, on success, the ready profile.
            val statusListener = iterator2.next()
            statusListener.onProfileChange(!status.isError())
            if (status.isSuccess() && manager.parent.sessionState.isProfileReady()) {
                statusListener.onProfileReady()
            }
        }
        if (callback != null) {
            callback.onProfileChangeComplete(status, profileGuid, profileName, details)
        }
    }
}
