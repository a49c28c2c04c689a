/*
 * Connects the player identity screens to the platform's agents so they can check a handle, set
 * it, fetch suggested handles and list profiles. The suspend methods switch to `ioSafeContext`,
 * check for cancellation, wait for the `UserAgent`, and then either call it or pass the work to
 * the `AutoHandleManager` that `findAutoHandleAgent` finds. When an agent is missing they return a
 * `FAILED` result instead of throwing. The profile and tooltip methods register an
 * `AgentReadyListener` and report back through callbacks. The companion's `decode` unmasks every
 * log tag and message.
 */
package com.netflix.mediaclient.ui.identity

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.AgentReadyListener
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.playeridentity.network.CheckHandleAvailabilityRequest
import com.netflix.nfgsdk.internal.playeridentity.network.SetHandleRequest
import autohandle.AutoHandleManager
import autohandle.HandleAvailabilityResult
import autohandle.ResultStatus
import app.syrelix.HandleAvailabilityChecker
import app.syrelix.SuggestResult
import activity.StatusConstants
import app.agent.StorageAgent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import unnamed.StringTable9

/**
 * Every suspend method passes `ioSafeContext` to `withContext`, so by default they run on the IO
 * dispatcher with the logging handler attached.
 */
internal class IdentityRepositoryImpl(
    private val ioSafeContext: CoroutineContext = Dispatchers.IO + exceptionHandler,
) : IdentityRepository {
    companion object {
        const val TAG = ""

        /**
         * Filled on the first `decode` call and reused by all later calls; setting it back to null
         * makes the next call rebuild it.
         */
        @JvmField
        var keyTable: CharArray? = null

        // Unmasks a string by xor-ing it with a generated key table.
        @JvmStatic
        fun decode(s: String): String {
            // Builds 32767 values from a running recurrence that starts at 3, and each value falls
            // in 0..62 because of `% 63`. Inputs longer than the table throw an index exception.
            val table = keyTable ?: CharArray(32767).also { generated ->
                var key = 3
                for (i in 0 until 32767) {
                    key = (key + (key xor i) + 57) % 63
                    generated[i] = key.toChar()
                }
                keyTable = generated
            }
            val chars = s.toCharArray()
            val decoded = CharArray(s.length)
            for (i in s.indices) {
                // Each character is xor-ed with the table entry at the same index, so decoding a
                // decoded string gives back the input.
                decoded[i] = (chars[i].code xor table[i].code).toChar()
            }
            return String(decoded)
        }

        /**
         * The getter builds a new handler on each access, and it only logs the throwable.
         */
        val exceptionHandler: CoroutineExceptionHandler
            get() = CoroutineExceptionHandler { _, t ->
                Log.errorFormat(
                    "nf_IdentityRepositoryImpl",
                    StringTable9.lookup(7984),
                    t
                )
            }

        /**
         * Returns null if the platform, agent manager, map or named entry is missing. The `as`
         * cast throws if the entry is a different agent type.
         */
        private fun findAutoHandleAgent(): AutoHandleManager? =
            NetflixPlatformProvider.getNetflixPlatform()?.agentManager
                ?.agentsByName?.get(decode(""))
                ?.let { it as StorageAgent }
                ?.fileStore
    }

    /**
     * Written on each successful `getProfilesList` ready callback and passed to that callback when
     * the profile list is null.
     */
    private var currentProfile: UserProfile? = null

    override suspend fun checkHandleAvailability(handle: String) =
        withContext(ioSafeContext) {
            val TAG = decode("")
            val suffix = decode("")
            // Throws `CancellationException` before any waiting if the caller's coroutine has
            // already been cancelled.
            ensureActive()
            val result =
                NetflixPlatformProvider.waitForAgent(UserAgent::class.java)?.let { agent ->
                    HandleAvailabilityChecker(
                        agent,
                        handle
                    ).checkHandleAvailability()
                        .also { result ->
                            Log.debug(TAG,
                                decode("") + handle + suffix + result)
                        }
                } ?: CheckHandleAvailabilityRequest.Result(HandleAvailabilityResult.FAILED, null)
            result
        }

    /**
     * Waiting for the `UserAgent` only acts as a readiness gate and its value is unused. The
     * suggestion comes from the auto-handle manager, and the result is `FAILED` if either is
     * missing.
     */
    override suspend fun fetchSuggestedHandle(): SuggestResult =
        withContext(ioSafeContext) {
            ensureActive()
            NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
                ?: return@withContext SuggestResult(ResultStatus.FAILED)
            findAutoHandleAgent()?.fetchSuggestedHandle()
                ?: SuggestResult(ResultStatus.FAILED)
        }

    /**
     * Returns at once; `callback` runs later, once, from the listener that matches the agent's
     * outcome.
     */
    override fun getProfilesList(callback: (
        status: Status,
        profiles: List<UserProfile>,
        activeProfile: UserProfile?,
    ) -> Unit) {
        val TAG = decode("")
        val listener = object : AgentReadyListener {
            override fun onReady(agent: Agent) {
                // Throws `ClassCastException` if the ready agent is not a `GameUserManager`.
                agent as GameUserManager
                val profiles = agent.allProfiles?.toList()
                currentProfile = agent.currentProfile
                if (profiles != null) {
                    callback(
                        StatusConstants.OK,
                        profiles,
                        agent.currentProfile
                    )
                } else {
                    // A null profile list still reports OK, with an empty list.
                    callback(
                        StatusConstants.OK,
                        emptyList(),
                        currentProfile
                    )
                }
            }

            override fun onFailed() {
                Log.errorMessage(
                    TAG,
                    decode("")
                )
                // On failure the profile list is empty and there is no active profile.
                callback(StatusConstants.FAILURE, emptyList(), null)
            }
        }

        NetflixPlatformProvider.registerAgentReadyListener(GameUserManager::class.java, listener)
    }

    override suspend fun setHandle(handle: String) =
        withContext(ioSafeContext) {
            val TAG = decode("")
            val suffix = decode("")
            ensureActive()
            val result =
                NetflixPlatformProvider.waitForAgent(UserAgent::class.java)?.let { agent ->
                    (agent.setHandle(handle) as SetHandleRequest.Result).also { result ->
                        Log.debug(TAG,
                            decode("") + handle + suffix + result)
                        // Passes the result to the auto-handle manager, if one exists, after
                        // logging, so it sees every outcome of setting a handle.
                        findAutoHandleAgent()?.onSetHandleResult(result)
                    }
                } ?: SetHandleRequest.Result(HandleAvailabilityResult.FAILED, null, null)
            result
        }

    /**
     * Runs synchronously on the caller's thread. Example: no flags entry for the current profile
     * gives true, an entry with `autoHandleToolTipShown` true gives false, and a missing manager
     * gives false.
     */
    override fun shouldShowSuggestHandleTooltip(): Boolean {
        val autoHandleAgent = findAutoHandleAgent() ?: return false
        // This ensures the flags are loaded
        autoHandleAgent.loadFeatureFlags()
        val currentPlayerFlags =
            autoHandleAgent
                .profileFlags
                .find { it.profileGuid == autoHandleAgent.userAgent.getCurrentProfileGuid() }
        return (currentPlayerFlags?.autoHandleToolTipShown == false) ||
                currentPlayerFlags == null
    }

    /**
     * The ready agent itself is ignored; it only signals that the manager can now record that the
     * tooltip was shown. A failure is just logged.
     */
    override fun suggestHandleTooltipShown() {
        val TAG = decode("")
        val listener = object : AgentReadyListener {
            override fun onReady(agent: Agent) {
                findAutoHandleAgent()?.suggestHandleTooltipShown()
            }
            override fun onFailed() {
                Log.errorMessage(
                    TAG,
                    decode("")
                )
            }
        }
        NetflixPlatformProvider.registerAgentReadyListener(UserAgent::class.java, listener)
    }

    /**
     * Follows the same gating as `fetchSuggestedHandle`, but hands out the suggestion the manager
     * fetched earlier.
     */
    override suspend fun usePrefetchedSuggestedHandle(): SuggestResult {
        return withContext(ioSafeContext) {
            ensureActive()
            NetflixPlatformProvider.waitForAgent(UserAgent::class.java)
                ?: return@withContext SuggestResult(ResultStatus.FAILED)
            findAutoHandleAgent()?.usePrefetchedSuggestedHandle()
                ?: SuggestResult(ResultStatus.FAILED)
        }
    }
}
