/*
 * Bridges the user agent's callback-style profile change to a suspended selectProfile call. On
 * completion it resumes the waiting continuation with the status, the manager's current profile as
 * read at that moment, and the localized message. The userId and name arguments are not used.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.api.SelectProfileResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SelectProfileCallback constructor(
    private val continuation: CancellableContinuation<SelectProfileResult>,
    private val manager: GameUserManagerImpl
) : UserAgentCallbackStub() {

    override fun onProfileChangeComplete(
        status: Status,
        userId: String?,
        name: String?,
        localizedMessage: String?
    ) {
        continuation.resume(
            SelectProfileResult(
                status, manager.currentProfile,
                localizedMessage
            )
        )
    }
}
