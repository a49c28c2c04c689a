/*
 * Suspends a coroutine until an activity accepted by a predicate is resumed, returning the
 * tracker's current activity at once if it already qualifies. awaitActivity checks the current
 * activity first, then registers a resume listener inside suspendCancellableCoroutine, wrapped in
 * withTimeout, and resumes with the first matching activity. The finally block unregisters that
 * listener whether the wait matched, timed out or failed. The companion keeps a lazily built
 * character table shared by every decryptString call, and each output character comes from the
 * input character and the table entry at the same index.
 */
package app.activity

import android.app.Activity
import activity.ActivityHostHolder
import activity.ActivityListener
import activity.ActivityTracker
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.util.ContextUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import kotlin.coroutines.cancellation.CancellationException
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6edu6cbu6c9_
import unnamed._u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8
import unnamed.u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0
import unnamed.u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

/**
 * timeoutMillis caps how long awaitActivity waits. context is returned as coroutineContext, so
 * coroutines launched from this scope run on it.
 */
class WaitForActivityHelper(
    tracker: ActivityTracker,
    @JvmField val timeoutMillis: Long,
    @JvmField val context: CoroutineContext
) : CoroutineScope {

    /**
     * Defaults to a 5000 ms wait on Dispatchers.Default.
     */
    constructor(tracker: ActivityTracker) : this(
        tracker = tracker,
        timeoutMillis = 5000L,
        context = Dispatchers.Default
    )

    /**
     * Holds the constructor's tracker, so the casts back to ActivityTracker in awaitActivity
     * succeed.
     */
    @JvmField
    val host: ActivityHostHolder = tracker

    override val coroutineContext: CoroutineContext
        get() = context

    suspend fun awaitActivity(
        predicate: (Activity) -> Boolean
    ): Activity? {
        // Declared outside the suspending block so finally can unregister the same listener
        // instance.
        var listener: ActivityListener? = null
        val tag = u6eeu6fbu6e8u6d3u6f8u6d9u6dcu6cau6fbu6c6u6e0.`ۆۀۓ`(13670)
        val errorPrefix = u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ۆۀۓ`(13683)
        val cleanupMessage = _u6edu6cbu6c9_.`یۄ۷۵۟ۓ_ے۪ۈۙ`(13684)

        val current = (host as ActivityTracker).getCurrentActivity()
        // A null current activity, one the predicate rejects, or one already destroyed all fall
        // through to waiting for a later resume.
        if (current != null) {
            if (predicate(current) && !ContextUtils.isActivityDestroyed(current)) {
                Log.debug(tag, "${_u6edu6fbu6edu6c0u6d5u6d8u6c3u6ccu6f8u6c0u6d8u6dcu6cf.`ۆۀۓ`(13671)}${current.componentName}")
                return current
            }
            Log.debug(tag, "${_u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`ہۡ۱ۨۥ`(13689)}$current${_u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`ۆۀۓ`(13691)}")
        }

        // The timeout's TimeoutCancellationException is an Exception, so it is caught and a
        // timeout yields null rather than propagating. Cancellation of the caller is rethrown.
        return try {
            withTimeout(timeoutMillis) {
                suspendCancellableCoroutine<Activity> { continuation ->
                    val newListener = object : ActivityListener {
                        override fun onActivityResumed(activity: Activity) {
                            val message = "${u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ۅۋۻ_ێ۴ۑۘۉ`(13669)}${activity.componentName}"
                            val listenerTag = u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`ہۡ۱ۨۥ`(13670)
                            Log.debug(listenerTag, message)
                            // The listener stays registered until finally runs, so another
                            // matching resume can arrive after the first. The isActive check keeps
                            // resume from being called twice on the same continuation, which would
                            // throw.
                            if (predicate(activity) && continuation.isActive) {
                                Log.debug(listenerTag, "${u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`ہۡ۱ۨۥ`(13671)}${activity.componentName}")
                                continuation.resume(activity)
                            }
                        }
                    }
                    listener = newListener
                    (host as ActivityTracker).resumeListeners.add(newListener)
                    Log.debug("nf_WaitForActivityHelper", u6efu6f3u6f8u6e3u6f5u6c5u6dcu6ebu6ffu6d9u6dbu6f1u6e7u6c6.`ۅۋۻ_ێ۴ۑۘۉ`(13673))
                }
            }
        } catch (e: Exception) {
            if (e is CancellationException && e !is TimeoutCancellationException) throw e
            Log.errorMessage(tag, "$errorPrefix${e.message}")
            null
        } finally {
            // Runs after a match, a timeout or an error, so the tracker never keeps a listener
            // after this call returns.
            listener?.let { (host as ActivityTracker).resumeListeners.remove(it) }
            Log.debug(tag, cleanupMessage)
        }
    }

    companion object {
        // Lazily filled key table used by decryptString.
        @JvmField
        var xorKeyTable: CharArray? = null

        init {
            // Predicate that skips SDK activities; created here but never used.
            val excludeSdkActivities: (Activity) -> Boolean = { it !is SdkBaseActivity }
        }

        /**
         * With a predicate that accepts everything, this returns any non-destroyed current
         * activity, else the next resumed one, or null after the timeout.
         */
        @JvmStatic
        suspend fun waitForActivity(helper: WaitForActivityHelper): Activity? =
        helper.awaitActivity { true }

        @JvmStatic
        fun decryptString(encoded: String): String {
            // Built on the first call and cached in xorKeyTable. Each entry is state mod 63, so it
            // lies in 0..62 because state never goes negative.
            val keys = xorKeyTable ?: run {
                val arr = CharArray(32767)
                var state = 3
                for (i in arr.indices) {
                    state = (state + (state xor i) + 87) % 63
                    arr[i] = state.toChar()
                }
                xorKeyTable = arr
                arr
            }

            // dst starts zero-filled, so each slot ends up holding only the XOR result added
            // below.
            val dst = CharArray(encoded.length)
            val src = encoded.toCharArray()
            for (i in src.indices) {
                // Each output character is the input code XORed with the key at the same index.
                dst[i] = dst[i] + (src[i].code xor keys[i].code)
            }
            return String(dst)
        }
    }
}
