/*
 * Keeps at most one pending language request for the current profile, stores it in shared
 * preferences under a key built from the profile guid, and replays it later with retries. The
 * constructor loads the stored request into an atomic reference. processQueue picks an action
 * based on whether the stored language is empty, then hands it to executeWithRetries. The retry
 * loop stops on success or interruption, when the reference no longer holds the same request, when
 * the active profile differs, or after maxRetries attempts. savePendingMutation only writes to
 * storage, so callers must set the reference themselves.
 */
package app.games.identity

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceStore
import com.netflix.mediaclient.util.StringUtils
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed._u6e1u6d8u6e4u6c3u6ec
import unnamed._u6e3u6cdu6ffu6dcu6f6
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed.u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8
import unnamed.u6cbu6dfu6ceu6e7u6f1u6dbu6d2

internal class OfflineLanguageRequestProcessor(
    private val preferences: PreferenceStore,
    private val userAgent: UserAgent,
    private val mutationExecutor: SuspendingProfileLoader,
    private val mutationSender: PreferredLanguageApi,
    override val coroutineContext: CoroutineContext = Dispatchers.IO,
    private val maxRetries: Int = 5,
    private val retryDelayMillis: Long = 30_000
) : CoroutineScope {

    val queueMutex = Mutex()
    /**
     * Holds the request that processQueue will run. The compareAndSet calls below check it, so a
     * newer request placed here during retries is not wiped out.
     */
    val pendingMutation = AtomicReference<QueuedRequest?>(null)

    init {
        // Runs at construction, so a request saved before a restart is picked up. This only works
        // if a profile is active at that moment.
        pendingMutation.set(loadPendingMutation())
    }

    private fun loadPendingMutation(): QueuedRequest? {
        // Returns null when no profile is active, the key is empty, the read throws, or nothing is
        // stored. Otherwise it pairs the stored string with the current profile guid.
        return userAgent.currentProfileGuid?.let { profileGuid ->
            val key = preferenceKeyFor(_u6e1u6d8u6e4u6c3u6ec.`ۅۋۻ_ێ۴ۑۘۉ`(11811), profileGuid)
            val tag = _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_۱ۉ۹ۋۉۧے`(11812)
            val language = if (StringUtils.isEmpty(key)) {
                Log.warn(tag, "Name is null!")
                null
            } else {
                try {
                    preferences.sharedPreferences.getString(key, null)
                } catch (e: Throwable) {
                    Log.error(tag, "Failed to get preferences!", e)
                    null
                }
            }
            language?.let {
                QueuedRequest(it, profileGuid)
            }
        }
    }

    fun savePendingMutation(pendingMutation: QueuedRequest) {
        val key = preferenceKeyFor(
            _u6dau6d6u6f8_u6ceu6c0u6d3u6c4u6c8_u6e4u6dcu6ce.`_۱ۉ۹ۋۉۧے`(11811),
            pendingMutation.profileGuid
        )
        val tag = _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ۅۋۻ_ێ۴ۑۘۉ`(11812)
        if (StringUtils.isEmpty(key)) {
            Log.warn(tag, "Name is null!")
        } else {
            try {
                preferences.editor.putString(key, pendingMutation.languageSetTo)
            } catch (e: Throwable) {
                Log.error(tag, "Failed to save to preferences!", e)
            }
        }
        // Commits even when the key was empty or putString threw.
        preferences.commit()
    }

    fun clearQueuedMutation(profileGuid: String) {
        // Clears the reference whatever request it holds, not only the one for profileGuid.
        pendingMutation.set(null)
        preferences.remove(preferenceKeyFor(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(11811), profileGuid))
        preferences.commit()
    }

    // The queued language is stored per profile under a prefixed key.
    private fun preferenceKeyFor(base: String, profileGuid: String) = "$base$profileGuid"

    suspend fun processQueue() {
        Log.debug(
            _u6e3u6cdu6ffu6dcu6f6.`ۆۀۓ`(11766),
            _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`یۄ۷۵۟ۓ_ے۪ۈۙ`(11807)
        )

        // With nothing queued, the elvis branch only logs.
        pendingMutation.get()?.let {
            // An empty language calls mutationExecutor.load() instead of sending a language. Any
            // other value goes to fetchLanguage.
            when (it.languageSetTo) {
                "" -> executeWithRetries(it) {
                    mutationExecutor.load()
                }
                else -> executeWithRetries(it) { queuedMutation ->
                    mutationSender.fetchLanguage(queuedMutation.languageSetTo)
                }
            }
        } ?: "OfflineLanguageRequestProcessor".also {
            Log.debug(it, "No queued mutation to process")
        }
    }

    private suspend fun executeWithRetries(
        pendingMutation: QueuedRequest?,
        mutator: suspend (QueuedRequest) -> LoadResult
    ) {
        val tag = u6cbu6dfu6ceu6e7u6f1u6dbu6d2.`_ۡ۳ێ_ېۂ۴`(11814)
        if (pendingMutation == null) {
            Log.debug(tag, "No mutation to process")
            return
        }

        // The limit is checked at the top of the loop, so with maxRetries 5 the action runs at
        // most five times. The sixth pass gives up.
        var attempts = 1
        while (true) {
            if (attempts > maxRetries) {
                // compareAndSet clears storage only if no newer request has replaced this one.
                if (this.pendingMutation.compareAndSet(pendingMutation, null)) clearQueuedMutation(pendingMutation.profileGuid)
                break
            }

            // Uses equals, so a different request with equal contents does not abort the retries.
            if (pendingMutation != this.pendingMutation.get()) {
                Log.debug(tag, "Mutation has changed, aborting retries")
                return
            }

            if (pendingMutation.profileGuid != userAgent.currentProfileGuid) {
                Log.debug(tag, "Profile has changed, clearing queued mutation")
                // Clears the old profile's stored value and nulls the reference.
                clearQueuedMutation(pendingMutation.profileGuid)
                return
            }

            // Any result other than SUCCESS or INTERRUPTED counts as a failure. With the defaults,
            // the waits after failures one to five are 30, 60, 90, 120 and 150 seconds.
            when (mutator(pendingMutation)) {
                LoadResult.SUCCESS -> {
                    Log.debug(tag, "Mutation was successful, finishing retries")
                    if (this.pendingMutation.compareAndSet(pendingMutation, null)) clearQueuedMutation(pendingMutation.profileGuid)
                    return
                }

                // Leaves both the reference and storage in place, so a later processQueue call
                // starts again from attempt one.
                LoadResult.INTERRUPTED -> {
                    Log.debug(tag, "Mutation was interrupted. The queue will be processed at a later time.")
                    return
                }

                else -> {
                    // The wait grows linearly with the number of attempts.
                    delay(retryDelayMillis * attempts)
                    attempts++
                }
            }
        }

        // Reached only through the break after all attempts are used up.
        Log.errorMessage(tag, "Failed to execute mutation after $maxRetries attempts")
    }
}
