/*
 * Performs one account refresh: fetches account data, merges it into the session state and reports
 * the outcome on the main thread. On an OK result with profiles, the list replaces the session's
 * profiles and the list is saved. The profile whose guid matches the stored account guid becomes
 * the current profile, after taking any gamer profile id or access token it lacks from the
 * previous current profile. A non-OK result calls handleRefreshFailure unless keepSession is set.
 * The callback is notified on every path that reaches the end, failure included.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import app.login.AccountDataFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class RefreshAccountCoroutine(
    private val fetcher: AccountDataFetcher,
    private val workflow: RefreshAccountWorkflow,
    private val packageName: String,
    private val keepSession: Boolean,
    private val callback: `RefreshAccountWorkflow$RefreshAccountCallback`?
) {

    suspend fun run() {
        // Runs inside the coroutine that RefreshAccountWorkflow launches on Dispatchers.IO, so the
        // fetch happens off the main thread.
        val result = fetcher.fetchAccount()

        if (result.statusCode() == StatusCode.OK) {
            Log.debug(refreshLogTag, accountDataPrefix + result.accountData())
            val state = workflow.userService.sessionState
            // An OK status is taken to carry non-null account data; a null here throws before the
            // callback is notified.
            val accountData = result.accountData()!!
            val profiles = accountData.profiles
            if (profiles != null) {
                state.profiles = profiles
                Log.debugFormat(workflowLogTag, currentProfileLog, state.accountStore.guid)
                var matched = false
                val iterator = profiles.iterator()
                while (iterator.hasNext()) {
                    val profile = iterator.next() as UserProfile
                    // Profiles with a null guid are skipped, and the break means only the first
                    // matching profile is used.
                    if (profile.getProfileGuid() != null && profile.getProfileGuid().equals(state.accountStore.guid)) {
                        Log.debugFormat(workflowLogTag, matchedProfileLog, profile)
                        // The old current profile's values are read before state.currentProfile is
                        // replaced, so they can fill fields the fresh profile lacks. Example: the
                        // fresh profile has a gamer id but no token and the old one has both, so
                        // the fresh id is kept and the old token is copied in.
                        val userProfile = state.currentProfile
                        val gamerProfileId = userProfile?.getGamerProfileId()
                        val gamerAccessToken = state.currentProfile?.getGamerAccessToken()
                        if (profile.getGamerProfileId() != null) {
                            Log.debugFormat(workflowLogTag, gamerProfileIdExistingLog, profile.getGamerProfileId())
                        } else {
                            Log.debugFormat(workflowLogTag, gamerProfileIdFallbackLog, gamerProfileId)
                            profile.setGamerProfileId(gamerProfileId)
                        }
                        if (profile.getGamerAccessToken() != null) {
                            // TOKEN_MASK stands in for the token; in the fallback branch null is
                            // logged when the old profile has no token either.
                            Log.debugFormat(workflowLogTag, existingGamerAccessTokenLog, TOKEN_MASK)
                        } else {
                            Log.debugFormat(
                                workflowLogTag,
                                gamerAccessTokenFallbackLog,
                                if (gamerAccessToken != null) TOKEN_MASK else null
                            )
                            profile.setGamerAccessToken(gamerAccessToken)
                        }
                        state.currentProfile = profile
                        matched = true
                        break
                    }
                }
                // No profile in the new list matches the stored guid, so ensureLoggedIn is called
                // instead of setting a current profile.
                if (!matched) {
                    state.ensureLoggedIn()
                }
                // Saved after the loop, so any gamer id or token copied in is part of what is
                // persisted.
                UserProfiles.saveProfiles(state.context, state.profiles)
            } else {
                // Without profiles the session state is left as it was, yet the refresh is still
                // logged as succeeded below.
                Log.errorMessage(workflowLogTag, missingProfilesLog)
            }
            Log.debugFormat(refreshLogTag, refreshSucceededMessage, packageName)
        } else {
            Log.errorFormat(refreshLogTag, refreshFailedMessage, packageName)
            // keepSession true keeps the existing session after a failed fetch; false hands the
            // failure to handleRefreshFailure.
            if (!keepSession) {
                workflow.userService.sessionState.handleRefreshFailure()
            }
        }
        // Switching to Dispatchers.Main means the callback runs on the main thread for both
        // success and failure.
        withContext(Dispatchers.Main) {
            RefreshDoneNotifier(callback, result).deliver()
        }
    }

    companion object {
        // Access tokens are not written to the log.
        private const val TOKEN_MASK = "***"

        private lateinit var accountDataPrefix: String
        private lateinit var currentProfileLog: String
        private lateinit var gamerProfileIdExistingLog: String
        private lateinit var refreshSucceededMessage: String
        private lateinit var refreshFailedMessage: String
        private lateinit var refreshLogTag: String
        private lateinit var matchedProfileLog: String
        private lateinit var existingGamerAccessTokenLog: String
        private lateinit var gamerAccessTokenFallbackLog: String
        private lateinit var workflowLogTag: String
        private lateinit var gamerProfileIdFallbackLog: String
        private lateinit var missingProfilesLog: String

        init {
            initStrings(false)
        }

        // Decodes the log strings when the class is loaded.
        private fun initStrings(reinit: Boolean) {
            if (reinit)
                initStrings(false)
            accountDataPrefix = StringDecoder.decode("")
            currentProfileLog = StringDecoder.decode("")
            gamerProfileIdExistingLog = StringDecoder.decode("")
            refreshSucceededMessage = StringDecoder.decode("")
            refreshFailedMessage = StringDecoder.decode("")
            refreshLogTag = StringDecoder.decode("")
            matchedProfileLog = StringDecoder.decode("")
            existingGamerAccessTokenLog = StringDecoder.decode("")
            gamerAccessTokenFallbackLog = StringDecoder.decode("")
            workflowLogTag = StringDecoder.decode("")
            gamerProfileIdFallbackLog = StringDecoder.decode("")
            missingProfilesLog = StringDecoder.decode("")
        }
    }
}
