package com.netflix.mediaclient.service.user

import app.profiles.ProfileSelection
import com.netflix.mediaclient.android.app.Status
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/*
 * RO: Reîmprospătează profilele și așteaptă status-ul rezultat.
 * EN: Refreshes the profiles and waits for the resulting status.
 */
internal class RefreshProfilesTimeoutBlock(private val gameUserManager: GameUserManagerImpl) {
    suspend fun run(): Status {
        return suspendCancellableCoroutine { continuation: CancellableContinuation<Status> ->
            // RO: Construiește callback-ul care reia corutina apelantă.
            // EN: Build the callback that resumes the caller coroutine.
            val callback = Callback(continuation)
            // RO: Apelează refresh-ul din UserAgent.
            // EN: Invoke profile refresh on UserAgent.
            gameUserManager.userAgent.refreshProfiles(callback)
        }
    }

    /*
     * RO: Callback care returnează un Status din callback.
     * EN: Callback returning Status from callback.
     */
    class Callback(private val continuation: CancellableContinuation<Status>) : `RefreshAccountWorkflow$RefreshAccountCallback` {
        /*
         * RO: Reia corutina cu status-ul primit.
         * EN: Resumes the coroutine with the received status.
         */
        override fun onAccountDataRefreshDone(accountData: ProfileSelection?, status: Status) {
            continuation.resume(status)
        }
    }
}
