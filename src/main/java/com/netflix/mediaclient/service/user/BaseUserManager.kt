/*
 * Base for user managers that run as a coroutine scope, which defaults to the IO dispatcher, and
 * share the parent agent's session state. reportStatus reads the current profile and logs the
 * status. It then passes the status, callback and profile details to a StatusReportBlock on the
 * main dispatcher. Subclasses supply the asynchronous profile selection.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import unnamed.StringCatalogAlpha

abstract class BaseUserManager constructor(
    val parent: UserAgentImpl,
    override val coroutineContext: CoroutineContext = Dispatchers.IO
) : CoroutineScope {

    /**
     * Captured once at construction, so this keeps the object the parent held at that moment.
     */
    val sessionState = parent.sessionState

    // Profile and log are taken on the caller's dispatcher; only the report runs on the main thread.
    suspend fun reportStatus(status: Status?, callback: UserAgentCallback?, errorReason: String?): Unit {
        val guid = sessionState.currentProfile?.getProfileGuid()
        val name = sessionState.currentProfile?.getProfileName()
        val message = FeedbackData.decryptString("") + status + FeedbackData.decryptString("") + name
        Log.debug(FeedbackData.decryptString(""), message)
        // Suspends until the block finishes on the main thread, then resumes the caller on its own
        // context.
        return withContext(Dispatchers.Main) {
            StatusReportBlock(
                this@BaseUserManager,
                status!!,
                callback,
                guid,
                name,
                errorReason
            ).run()
        }
    }

    abstract fun selectProfileAsync(
        profileGuid: String?,
        miniProfile: String?,
        callback: UserAgentCallback?
    )

    companion object
}
