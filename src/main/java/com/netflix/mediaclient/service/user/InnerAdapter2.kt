/*
 * Switches the session to a chosen profile inside a coroutine started by selectProfileAsync. It
 * looks up the requested GUID in the session's profile list and checks the account id. It then
 * flushes the logger and gives the profile a copy of the account's MSL entry when the profile has
 * none. Next it fetches gamer data through ProfileFetcher over the GraphQL repository. On success
 * it sets the gamer id, access token and ucid on the profile, persists the profile store as JSON
 * and selects the profile; on failure it may request an MSL logout. Each branch ends in exactly
 * one reportStatus call.
 */
package com.netflix.mediaclient.service.user

import app.agent.AgentRegistry
import app.agent.AppServices
import app.logging.LogSink
import app.logging.LoggingService
import app.login.ProfileFetcher
import app.msl.AccountService
import app.msl.MslAgent
import app.query.ApolloGraphQLRepository
import activity.StatusConstants
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/*
 * RO: Adapter pentru management-ul de profile.
 * EN: Adapter for profile management.
 */
internal class InnerAdapter2(
    userAgent: UserAgentImpl,
    @JvmField val accountService: AccountService,
    @JvmField val logSink: LogSink
) : BaseUserManager(userAgent) {
    /**
     * Returns at once; the outcome reaches the caller only through reportStatus with the given
     * callback, which may be null.
     */
    override fun selectProfileAsync(profileGuid: String?, profileData: String?, callback: UserAgentCallback?) {
        launch {
            // RO: Preia contextul de user și sesiune curent.
            // EN: Fetch current user and session context.
            val sessionContext = sessionState
            // Stays null when profiles is null or profileGuid is null or empty, so those inputs
            // end in the PROFILE_ERROR branch at the bottom.
            var selectedProfile: UserProfile? = null
            val profiles = sessionContext.profiles
            if (profiles != null && !StringUtils.isEmpty(profileGuid)) {
                // RO: Caută profilul după GUID dacă există.
                // EN: Find profile by GUID if present.
                for (candidate in profiles) {
                    // Null entries are skipped and the first matching GUID wins, so a duplicate
                    // GUID later in the list is never chosen.
                    if (candidate != null && profileGuid == candidate.profileGuid) {
                        selectedProfile = candidate
                        break
                    }
                }
            }
            if (selectedProfile != null) {
                if (profileGuid == null) {
                    // RO: Verifică validitatea parametrilor.
                    // EN: Validate parameters.
                    Log.errorMessage(TAG, NULL_PROFILE_MESSAGE)
                    val profileError = StatusConstants.PROFILE_ERROR
                    reportStatus(profileError, callback, null)
                    return@launch
                }
                // RO: Verifică validitatea contului.
                // EN: Validate account id.
                val accountId = sessionContext.accountStore.guid
                // An empty account id stops here, before any MSL store change or network fetch.
                if (StringUtils.isEmpty(accountId)) {
                    Log.errorMessage(TAG, EMPTY_ACCOUNT_PREFIX + accountId)
                    val profileError2 = StatusConstants.PROFILE_ERROR
                    reportStatus(profileError2, callback, null)
                    return@launch
                } else {
                    // RO: Flush-ul Logger-ului înainte de switch.
                    // EN: Flush logger before switching.
                    val loggingService = logSink as LoggingService
                    Log.debug(LOG_TAG, FLUSH_MESSAGE)
                    // RO: Eșuează dacă logger-ul nu a fost inițializat.
                    // EN: Fails if the logger was not initialized.
                    loggingService.logSink
                    // The flush happens before the profile switch, so pending log events are sent
                    // while the old profile is still current.
                    Logger.flush()
                    // RO: Copiază token-ul contului pentru profil dacă lipsește.
                    // EN: Copy the account token for the profile if missing.
                    val mslStore = (accountService as MslAgent).mslClient.mslStore
                    // The account's entry is copied only when the profile has none, so an existing
                    // profile entry is kept. Holding the store lock covers both the map write and
                    // save(). A failing save is swallowed and the switch goes on.
                    if (mslStore.find(profileGuid) == null) {
                        val masterToken = mslStore.find(accountId)
                        if (masterToken != null) {
                            try {
                                synchronized(mslStore) { mslStore.entries[profileGuid] = masterToken; mslStore.save() }
                            } catch (e: MslException) {
                                // RO: Ignorat.
                                // EN: Ignored.
                            }
                        }
                    }
                    // RO: Preia datele pentru player din GraphQL.
                    // EN: Fetch player data from GraphQL.
                    val provider = parent.getGraphQLRepository() as ApolloGraphQLRepository
                    // profileData goes both to the fetcher and, on success, into the profile store
                    // below.
                    val profileFetcher = ProfileFetcher(provider, profileGuid, profileData)
                    val fetchProfile = profileFetcher.fetchProfile()
                    // Both a success status and non-null profileInfo are needed; a success status
                    // with null profileInfo takes the failure branch.
                    if (fetchProfile.status.isSuccess() && fetchProfile.profileInfo != null) {
                        Log.debug(TAG, GAMER_PREFIX + fetchProfile.profileInfo)
                        selectedProfile.setGamerProfileId(fetchProfile.profileInfo.gamerProfileId)
                        selectedProfile.setGamerAccessToken(fetchProfile.profileInfo.accessToken)
                        selectedProfile.setUcid(fetchProfile.profileInfo.playerId)
                        // RO: Salvează datele profilului și le persistă ca JSON.
                        // EN: Store the profile data and persist it as JSON.
                        val store = sessionContext.profileStore
                        // The new entry is put before the JSON is built, so the persisted snapshot
                        // includes it.
                        store.entries.put(profileGuid, profileData)
                        val json = JSONObject()
                        // The map is locked while it is iterated. A JSONException ends the loop
                        // early, and whatever keys were added so far are still written.
                        synchronized(store.entries) {
                            try {
                                for (key in store.entries.keys) {
                                    json.put(key, store.entries[key])
                                }
                            } catch (e: JSONException) {
                                // RO: Ignorat.
                                // EN: Ignored.
                            }
                        }
                        // The whole map is written as one string under STORAGE_KEY, replacing the
                        // previous snapshot.
                        SharedPrefs.putString(store.context, STORAGE_KEY, json.toString())
                        // The session switches before reportStatus, so listeners and the callback
                        // see the new profile as current.
                        sessionContext.selectProfile(selectedProfile, profileGuid)
                        reportStatus(fetchProfile.status, callback, null)
                    } else {
                        // RO: Tratează eșecul și decide delogarea MSL.
                        // EN: Handle failure and decide MSL logout.
                        var err: Status = StatusConstants.FAILURE
                        // An MSL error is reported unchanged and always triggers an MSL logout.
                        if (fetchProfile.status.statusCode == StatusCode.MSL_ERROR) {
                            err = fetchProfile.status
                            Log.errorMessage(TAG, MSL_ERROR_PREFIX + fetchProfile.status)
                            parent.requestMslLogout()
                        } else {
                            // For other errors, the session survives only if the current profile
                            // has a stored entry in the agent registered under AGENT_NAME. For
                            // example, if the fetch fails with a network code and the current
                            // profile has an entry, that code is reported and there is no logout.
                            // If the profile has no entry, or there is no current profile, the
                            // generic FAILURE is reported and a logout is requested.
                            val currentProfile = sessionContext.currentProfile
                            if (currentProfile != null && currentProfile.profileGuid != null) {
                                val registry = sessionContext.storeHost as AgentRegistry
                                val agent = registry.agentsByName[AGENT_NAME] as AccountService
                                val currentProfileGuid = currentProfile.profileGuid
                                if ((agent as MslAgent).hasStoredEntry(currentProfileGuid)) {
                                    err = fetchProfile.status
                                    Log.debug(TAG, AUTH_OK_MESSAGE)
                                } else {
                                    Log.errorMessage(TAG, NO_PROFILE_MESSAGE)
                                    parent.requestMslLogout()
                                }
                            } else {
                                Log.errorMessage(TAG, NO_PROFILE_MESSAGE)
                                parent.requestMslLogout()
                            }
                        }
                        // The fetcher's localized message is passed as the detail text on every
                        // failure path, even when err is the generic FAILURE.
                        reportStatus(err, callback, fetchProfile.localizedMessage)
                    }
                    return@launch
                }
            } else {
                Log.errorMessage(TAG, PROFILE_NOT_FOUND_PREFIX + profileGuid)
                val profileError3 = StatusConstants.PROFILE_ERROR
                reportStatus(profileError3, callback, null)
                return@launch
            }
        }
    }

    /**
     * These values are computed once, when the companion is first initialized. They serve as log
     * tags and messages, the agent lookup key and the preferences key.
     */
    companion object {
        const val FLAG = 0
        private val AGENT_NAME = AccessServiceImpl.decryptString("")
        private val NO_PROFILE_MESSAGE = AccessServiceImpl.decryptString("")
        private val PROFILE_NOT_FOUND_PREFIX = AccessServiceImpl.decryptString("")
        private val GAMER_PREFIX = AccessServiceImpl.decryptString("")
        private val STORAGE_KEY = AccessServiceImpl.decryptString("")
        private val LOG_TAG = AccessServiceImpl.decryptString("")
        private val AUTH_OK_MESSAGE = AccessServiceImpl.decryptString("")
        private val FLUSH_MESSAGE = AccessServiceImpl.decryptString("")
        private val EMPTY_ACCOUNT_PREFIX = AccessServiceImpl.decryptString("")
        private val NULL_PROFILE_MESSAGE = AccessServiceImpl.decryptString("")
        private val TAG = AccessServiceImpl.decryptString("")
        private val MSL_ERROR_PREFIX = AccessServiceImpl.decryptString("")
    }
}
