/*
 * Turns a result that arrives by callback into a suspending call. waitForNetflixActivityResult
 * stores a callback in the shared map under a session key, then runs activitySetup with that key.
 * Later, notifyResult removes that callback and invokes it, which resumes the waiting coroutine
 * with the result.
 */
package com.netflix.mediaclient.ui

import android.os.SystemClock
import com.netflix.mediaclient.Log
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object NetflixActivityResultHolder {
    // Pending result callbacks, keyed by activity session key
    private val netflixActivityResultCallbacks: MutableMap<String?, (NetflixActivityResult) -> Unit> = LinkedHashMap<String?, (NetflixActivityResult) -> Unit>()

    fun notifyResult(netflixActivitySessionKey: String, result: NetflixActivityResult) {
        // Removing before invoking makes each callback fire once; an unknown or already delivered
        // key does nothing.
        netflixActivityResultCallbacks.remove(netflixActivitySessionKey)?.invoke(result)
    }

    suspend fun waitForNetflixActivityResult(netflixActivitySessionKey: String,  activitySetup: (String) -> Unit): NetflixActivityResult =
        suspendCancellableCoroutine<NetflixActivityResult> { continuation ->
            Log.debug(AccessibilityUtils.KU(""), StringBuilder(AccessibilityUtils.KU("")).append(netflixActivitySessionKey).toString())
            // Uses monotonic elapsed time, so the logged wait duration is unaffected by wall-clock
            // changes.
            val initialElapsedTime = SystemClock.elapsedRealtime()
            // A second wait with the same key replaces the earlier callback.
            netflixActivityResultCallbacks[netflixActivitySessionKey] = {
                val elapsedTime: Long = (SystemClock.elapsedRealtime() - initialElapsedTime)
                Log.debug(AccessibilityUtils.KU(""), StringBuilder(AccessibilityUtils.KU("")).append(netflixActivitySessionKey).append(AccessibilityUtils.KU("")).append(elapsedTime).append(AccessibilityUtils.KU("")).toString())
                continuation.resume(it)
            }
            // Runs only after the callback is stored, so a result delivered during setup still
            // finds it.
            activitySetup.invoke(netflixActivitySessionKey)
        }
}
