/*
 * Tracks the signed-in user, the cached list of profiles, which profile is current and whether
 * access to it has been granted. selectProfile records the guid in accountStore, stores the
 * profile through saveProfile, applies its language and then calls activateProfile.
 * activateProfile looks the guid up in the in-memory list and grants access according to the
 * activation mode and the PIN lock. getUserState, getGateReason and isProfileReady read that
 * state, and onLogout clears it. ensureLoggedIn either starts the login flow or reactivates the
 * user's profile and shows the profile gate; both UI flows run through launchSuspend on the IO
 * dispatcher.
 */
package com.netflix.mediaclient.service.user

import app.agent.AppServices
import app.agent.AgentRegistry
import android.content.Context
import android.os.Handler
import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.ProfileGuid
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.servicemgr.interface_.user.User
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.ProfileGateReason
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * ProfileUserAgent is a utility class for keeping track of profiles.
 *
 * It keeps track of what is the currently selected profile and offers methods for selecting and
 * saving profiles.
 */
class ProfileUserAgent(val platformContext: PlatformClientContext, handler: Handler, val storeHost: AppServices) {
    /**
     * Holds the selected guid; ensureLoggedIn writes the user guid here and reads it back as the
     * profile guid to activate.
     */
    val accountStore: CachedUserRegistry
    val appKey: String
    val context: Context
    val profileStore: PersistedStringMap
    /**
     * Null means getUserState reports NO_PROFILE; activateProfile sets it on a match and clears it
     * when the list is missing or has no match.
     */
    var currentProfile: UserProfile? = null
    /**
     * Set to true only inside activateProfile and reset only by onLogout, so a later activation
     * that is refused keeps the earlier grant.
     */
    var profileAccessGranted = false
    /**
     * Null until saveProfile loads it from shared preferences; activateProfile never loads it and
     * treats null as having no profiles.
     */
    var profiles: MutableList<UserProfile>? = null
    var user: User? = null
    val tracker = SignInTracker()

    val appPackageName: String
        get() = context.packageName

    val isLoggedIn: Boolean
        get() = user != null

    /**
     * All stores are built from the application context, so the agent does not keep the context
     * that was passed in.
     */
    init {
        val applicationContext = platformContext.getApplicationContext()
        context = applicationContext
        accountStore = CachedUserRegistry(applicationContext, storeHost)
        appKey = UserProfiles.loadUserGuid(applicationContext)
        profileStore = PersistedStringMap(applicationContext)
    }

    /**
     * Logs the user out.
     */
    fun onLogout(reason: UserAgent.LogoutReason?) {
        Log.debugFormat(logTag, logoutStartLogMessage, reason)
        // Clearing the guid is the first step of logout, before the in-memory fields are reset.
        synchronized(accountStore) {
            accountStore.setGuid(null)
        }
        currentProfile = null
        profiles = null
        user = null
        profileAccessGranted = false
        // A logout that arrived from the shared store is not written back to it; every other
        // reason, including null, writes a new logout blob.
        if (reason != UserAgent.LogoutReason.FROM_SHARED_STORE) {
            Log.debug(logTag, logoutMessage)
            val api = (storeHost as AgentRegistry).storeApi
            val appContext = context
            val logoutBlob = NgpStoreApi.LogoutStoreBlob()
            // A single timestamp is used for both the creation time and the shared sign-out time,
            // so the two always match.
            val nowMs = System.currentTimeMillis()
            logoutBlob.creationTimeInMs = nowMs
            logoutBlob.sharedSignOutTime = nowMs
            // Records this app's package name as the writer of the blob.
            logoutBlob.writer = appContext.getPackageName()
            api.writeLogoutStore(logoutBlob)
            return
        }
        Log.debug(logTag, logoutNoStoreLogMessage)
    }

    /**
     * Saves the profile handling the cases of an existing profile or no profile.
     */
    fun saveProfile(profile: UserProfile) {
        // The stored list is loaded lazily on the first save; later saves work on the in-memory
        // list.
        if (profiles == null) {
            val value = SharedPrefs.getString(context, profilesStorageKey, null)
            // An empty or missing preference skips parsing, and a parse that yields null also
            // falls back to an empty list.
            if (!StringUtils.isEmpty(value)) {
                profiles = UserProfiles.parseProfiles(value)
            }
            if (profiles == null) {
                profiles = ArrayList()
            }
        }
        // Replace-or-append by guid: with stored guids [a, b], saving b stops the loop at i = 1
        // and replaces it, while saving c ends with i = 2 = size and appends.
        profiles.let {
            val size = it!!.size

            var i = 0
            while (i < size) {
                if (StringUtils.areEqual(it[i].profileGuid, profile.profileGuid)) {
                    it[i] = profile
                    break
                }
                i++
            }
            // No stored profile with the same guid: append it
            if (i == size) {
                it.add(profile)
            }
            // The whole list is written back on every save, not just the changed entry.
            UserProfiles.saveProfiles(context, it)
        }
    }

    /**
     * Select [profile].
     */
    fun selectProfile(profile: UserProfile, guid: String?) {
        // The guid argument goes to accountStore as given, while activation below uses the
        // profile's own profileGuid.
        this.accountStore.setGuid(guid)
        Log.debugFormat(logTag, profileSelectLogMessage, guid)
        saveProfile(profile)
        Log.debugFormat(logTag, languageLogMessage, profile.primaryLanguage)
        UserLocaleProvider.get(context).setLanguage(profile.primaryLanguage)
        currentProfile = profile
        Log.debugFormat(logTag, profileSetLogMessage, profile)
        // saveProfile has just put the profile into profiles, so the lookup is expected to find
        // it; SELECTED mode grants access even to a PIN-locked profile.
        activateProfile(profile.profileGuid, ProfileActivationMode.SELECTED)
    }

    /**
     * Activates the stored profile with [profileGuid].
     */
    fun activateProfile(profileGuid: String?, accessLevel: ProfileActivationMode) {
        // Read once into a local, so the loop works on the list as it was at entry.
        val profileList = profiles
        if (profileList == null) {
            val errorMessage = noProfilesLogMessage
            currentProfile = null
            Log.errorMessage(logTag, errorMessage)
            return
        }
        for (profile in profileList) {
            // Kotlin == is null-safe, so a null guid matches a profile whose guid is also null.
            if (profile.profileGuid == profileGuid) {
                Log.debugFormat(logTag, profileMatchLogMessage, profileGuid)
                currentProfile = profile
                // SELECTED and RELOGIN always grant access, and PIN_CHECK grants it only to an
                // unlocked profile. For example, PIN_CHECK on a locked profile makes it current
                // but leaves profileAccessGranted unchanged.
                if (accessLevel == ProfileActivationMode.SELECTED || (accessLevel == ProfileActivationMode.PIN_CHECK && !profile.isProfilePinLocked) || accessLevel == ProfileActivationMode.RELOGIN) {
                    Log.debugFormat(logTag, sessionStartLogMessage, accessLevel)
                    profileAccessGranted = true
                    // A logging session is started on every grant, keyed by the activated profile
                    // guid.
                    Logger.startSession(ProfileGuid(profileGuid))
                } else {
                    Log.debugFormat(logTag, profileLockedLogMessage, accessLevel.name, profileAccessGranted)
                }
                // The language is applied whether or not access was granted.
                UserLocaleProvider.get(context).setLanguage(profile.primaryLanguage)
                // In PIN_CHECK mode the locked and unlocked paths differ only in what they log;
                // both return with the profile already current.
                if (accessLevel == ProfileActivationMode.PIN_CHECK) {
                    Log.debug(logTag, pinCheckLogMessage)
                    if (profile.isProfilePinLocked) {
                        Log.debug(logTag, pinLockedLogMessage)
                        return
                    }
                    Log.debug(logTag, profileReadyLogMessage)
                    return
                }
                Log.debug(logTag, profileActivatedLogMessage)
                return
            }
        }
        val errorMessage2 = profileNotFoundLogMessage
        // No profile matched the guid, so no profile stays current.
        currentProfile = null
        Log.errorMessage(logTag, errorMessage2)
    }

    /**
     * Select the reason why the profile should be reselected.
     */
    fun getGateReason(): ProfileGateReason {
        val currentProfile2 = currentProfile
        // A PIN-locked current profile always asks for reselection; otherwise, including when
        // there is no current profile, the result depends on UserProfiles.needsHandle.
        if (currentProfile2 == null || !currentProfile2.isProfilePinLocked) {
            return if (UserProfiles.needsHandle(currentProfile)) {
                ProfileGateReason.currentProfileIncomplete
            } else {
                ProfileGateReason.unknown
            }
        }
        return ProfileGateReason.checkAccessProfileReselectionRequired
    }

    /**
     * Determine the current user state of this [ProfileUserAgent].
     */
    fun getUserState(): UserAgent.UserState {
        val profile = currentProfile ?: return UserAgent.UserState.NO_PROFILE
        // READY needs both gamerProfileId and gamerAccessToken; a PIN-locked profile without a
        // grant is NOT_READY even if both are present.
        return if (profile.isProfilePinLocked && !profileAccessGranted) UserAgent.UserState.NOT_READY else if (profile.gamerProfileId != null && profile.gamerAccessToken != null) UserAgent.UserState.READY else UserAgent.UserState.NOT_READY
    }

    /**
     * Ensures that user is logged in and there's a current profile for this user.
     */
    fun ensureLoggedIn() {
        val user2 = user
        // With no user, only the login flow is started and no profile is activated.
        if (user2 == null) {
            Log.warn(logTag, noUserLogMessage)
            launchSuspend {
                platformContext.getUiFlowController().completeLoginPasswordUIFlow()
            }
            return
        }
        Log.warnFormat(logTag, loginStateLogMessage, currentProfile)
        Log.debugFormat(logTag, userLoginLogMessage, user2.getUserGuid())
        // The user guid doubles as the profile guid, so the RELOGIN activation below grants access
        // if a stored profile has that guid.
        accountStore.setGuid(user2.getUserGuid())
        Log.debugFormat(logTag, userGuidLogMessage, accountStore.guid)
        activateProfile(accountStore.guid, ProfileActivationMode.RELOGIN)
        Log.debug(logTag, profileGateLogMessage)
        // The profile gate is shown after every reactivation attempt, whether or not a matching
        // profile was found.
        launchSuspend {
            platformContext.getUiFlowController().completeShowProfileGateFlow(ProfileGateReason.currentProfileDeletedElsewhere)
        }
    }

    /**
     * A refresh of the account failed while the session was not to be kept: the stored profiles
     * stay as they were, and the failure is logged.
     */
    fun handleRefreshFailure() {
        // Only logs the current guid; profiles, currentProfile and the access grant are left as
        // they are.
        Log.warnFormat(logTag, noProfilesLogMessage, accountStore.guid)
    }

    fun isProfileReady(): Boolean =
        getUserState() == UserAgent.UserState.READY && !UserProfiles.needsHandle(currentProfile)

    /**
     * The strings below are lateinit and are filled by initStaticStrings when the companion is
     * first loaded; reading one before that throws UninitializedPropertyAccessException.
     */
    companion object {
        private lateinit var storeParamName: String

        /**
         * Tag for logging.
         */
        private lateinit var logTag: String

        /**
         * Store key for profiles.
         */
        private lateinit var profilesStorageKey: String

        private lateinit var noProfilesLogMessage: String

        private lateinit var logoutMessage: String

        private lateinit var logoutNoStoreLogMessage: String

        private lateinit var loginStateLogMessage: String

        private lateinit var profileSelectLogMessage: String

        private lateinit var profileActivatedLogMessage: String

        private lateinit var profileSetLogMessage: String

        private lateinit var profileGateLogMessage: String

        private lateinit var languageLogMessage: String

        private lateinit var profileNotFoundLogMessage: String

        private lateinit var noUserLogMessage: String

        private lateinit var profileMatchLogMessage: String

        private lateinit var sessionStartLogMessage: String

        private lateinit var pinCheckLogMessage: String

        private lateinit var profileReadyLogMessage: String

        private lateinit var userGuidLogMessage: String

        private lateinit var userLoginLogMessage: String

        private lateinit var profileLockedLogMessage: String

        private lateinit var pinLockedLogMessage: String

        private lateinit var contextParamName: String

        private lateinit var logoutStartLogMessage: String

        init {
            initStaticStrings(false)
        }

        fun initStaticStrings(isInit: Boolean) {
            // With isInit true, the nested call with false does every assignment first, and then
            // they all run again.
            if (isInit) {
                initStaticStrings(false)
            }
            storeParamName = CachedUserRegistry.decryptString("")
            logTag = CachedUserRegistry.decryptString("")
            profilesStorageKey = CachedUserRegistry.decryptString("")
            noProfilesLogMessage = CachedUserRegistry.decryptString("")
            logoutMessage = CachedUserRegistry.decryptString("")
            logoutNoStoreLogMessage = CachedUserRegistry.decryptString("")
            loginStateLogMessage = CachedUserRegistry.decryptString("")
            profileSelectLogMessage = CachedUserRegistry.decryptString("")
            profileActivatedLogMessage = CachedUserRegistry.decryptString("")
            profileSetLogMessage = CachedUserRegistry.decryptString("")
            profileGateLogMessage = CachedUserRegistry.decryptString("")
            languageLogMessage = CachedUserRegistry.decryptString("")
            profileNotFoundLogMessage = CachedUserRegistry.decryptString("")
            noUserLogMessage = CachedUserRegistry.decryptString("")
            profileMatchLogMessage = CachedUserRegistry.decryptString("")
            sessionStartLogMessage = CachedUserRegistry.decryptString("")
            pinCheckLogMessage = CachedUserRegistry.decryptString("")
            profileReadyLogMessage = CachedUserRegistry.decryptString("")
            userGuidLogMessage = CachedUserRegistry.decryptString("")
            userLoginLogMessage = CachedUserRegistry.decryptString("")
            profileLockedLogMessage = CachedUserRegistry.decryptString("")
            pinLockedLogMessage = CachedUserRegistry.decryptString("")
            contextParamName = CachedUserRegistry.decryptString("")
            logoutStartLogMessage = CachedUserRegistry.decryptString("")
        }

        fun launchSuspend(block: suspend () -> Any?) {
            // Runs in GlobalScope on the IO dispatcher, so the caller returns at once and the
            // coroutine is not tied to this agent's lifetime.
            GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT) {
                block()
            }
        }
    }
}
