/*
 * Selects a profile asynchronously after a fixed chain of checks. The profile must exist in the
 * session state and have a gamer access token, and the access checker must hold an entry for its
 * guid. The account guid must not be empty, and a pin-locked profile needs a matching stored pin.
 * The first failed check reports its status code and stops. On success, pending log events are
 * flushed, the session state switches to the profile and OK is reported.
 */
package com.netflix.mediaclient.service.user

import activity.StatusConstants
import app.logging.LogSink
import app.logging.LoggingService
import app.msl.MslAgent
import app.msl.AccountService
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StringUtils
import kotlinx.coroutines.launch

class SelectProfileHandler(
    userAgentImpl: UserAgentImpl,
    private val accessChecker: AccountService,
    private val sessionStore: LogSink
) : BaseUserManager(userAgentImpl) {
    private companion object {
        /**
         * Log texts are resolved once, when the companion object is initialised, and not on each
         * call.
         */
        private val logTag = CachedUserRegistry.decryptString("")
        private val logTagSession = CachedUserRegistry.decryptString("")
        private val logPinMismatch = CachedUserRegistry.decryptString("")
        private val logPinVerified = CachedUserRegistry.decryptString("")
        private val logNoPinLock = CachedUserRegistry.decryptString("")
        private val logFlushMessage = CachedUserRegistry.decryptString("")
        private val logNullGuid = CachedUserRegistry.decryptString("")
        private val logPrefixProfileNotFound = CachedUserRegistry.decryptString("")
        private val logPrefixNotAllowed = CachedUserRegistry.decryptString("")
        private val logPrefixGamerToken = CachedUserRegistry.decryptString("")
        private val logPrefixAccountId = CachedUserRegistry.decryptString("")
        private val logPrefixStart = CachedUserRegistry.decryptString("")
    }

    override fun selectProfileAsync(
        profileGuid: String?,
        profilePin: String?,
        callback: UserAgentCallback?
    ) {
        // The work runs in a launched coroutine, so this method returns before the callback fires;
        // every path that returns normally reports exactly one status.
        launch {
            Log.errorMessage(logTag, logPrefixStart + profileGuid)

            // Yields null when the profile list is null, when the guid is empty, or when no
            // profile matches. For example, an empty guid fails the takeIf and ends in
            // SELECT_PROFILE_FAILED.
            val profile = sessionState.profiles
                ?.takeIf { !StringUtils.isEmpty(profileGuid) }
                ?.firstOrNull { it?.profileGuid == profileGuid }

            if (profile == null) {
                Log.errorMessage(logTag, logPrefixProfileNotFound + profileGuid)
                reportStatus(StatusConstants.SELECT_PROFILE_FAILED, callback, null)
                return@launch
            }

            // Narrows profileGuid to a non-null type for the calls below.
            if (profileGuid == null) {
                Log.errorMessage(logTag, logNullGuid)
                reportStatus(StatusConstants.SELECT_PROFILE_FAILED, callback, null)
                return@launch
            }

            if (profile.gamerAccessToken == null) {
                Log.errorMessage(logTag, logPrefixGamerToken + profileGuid)
                reportStatus(StatusConstants.MISSING_GAMER_TOKEN, callback, null)
                return@launch
            }

            // The cast throws if the injected AccountService is not an MslAgent.
            if (!(accessChecker as MslAgent).hasStoredEntry(profileGuid)) {
                Log.errorMessage(logTag, logPrefixNotAllowed + profileGuid)
                reportStatus(StatusConstants.PROFILE_NOT_ALLOWED, callback, null)
                return@launch
            }

            val accountId = sessionState.accountStore.guid

            if (StringUtils.isEmpty(accountId)) {
                Log.errorMessage(logTag, logPrefixAccountId + accountId)
                reportStatus(StatusConstants.SELECT_PROFILE_FAILED, callback, null)
                return@launch
            }

            if (profile.isProfilePinLocked) {
                val storedPin = sessionState.profileStore.entries[profile.profileGuid]
                // A missing stored pin fails even when no pin was given; otherwise the strings
                // must be equal, so stored "1234" against given "1243" reports
                // INVALID_PROFILE_PIN.
                if (storedPin == null || storedPin != profilePin) {
                    Log.errorMessage(logTag, logPinMismatch)
                    reportStatus(StatusConstants.INVALID_PROFILE_PIN, callback, null)
                    return@launch
                }

                Log.debug(logTag, logPinVerified)
            } else {
                Log.debug(logTag, logNoPinLock)
            }

            // The cast throws if the injected LogSink is not a LoggingService.
            val logSink = sessionStore as LoggingService
            Log.debug(logTagSession, logFlushMessage)
            // Fails if the logging service has not been set up yet.
            logSink.logSink
            // The flush runs before selectProfile, while the session state still holds the earlier
            // selection.
            Logger.flush()
            sessionState.selectProfile(profile, profileGuid)

            reportStatus(StatusConstants.OK, callback, null)
        }
    }
}
