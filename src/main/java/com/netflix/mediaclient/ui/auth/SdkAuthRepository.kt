/*
 * Implements AuthRepository by forwarding each call to a GameUserManager that it obtains from the
 * platform on first use. Every suspend operation first calls waitForGameUserManager, which keeps
 * the manager in a field once a lookup succeeds. When no manager is available, each method returns
 * a result carrying INTERNAL_FAILURE instead of throwing. Login state is exposed through one
 * lazily built callback flow, which attaches a listener to the manager and detaches it when
 * collection ends.
 */
package com.netflix.mediaclient.ui.auth

import activity.StatusConstants
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.user.GameUserManager
import com.netflix.mediaclient.service.user.LoginParams
import com.netflix.mediaclient.ui.api.ProfilesResult
import com.netflix.mediaclient.ui.api.SelectProfileResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class SdkAuthRepository : AuthRepository {
    /**
     * Stays null until a lookup succeeds, so a failed lookup is retried on the next call.
     */
    private var gameUserManager: GameUserManager? = null

    /**
     * A null allProfiles becomes an empty list while the status still reports SUCCESS.
     */
    override suspend fun getProfilesList() = waitForGameUserManager()?.let { userManager ->
        ProfilesResult(
            status = StatusConstants.SUCCESS,
            profileList = userManager.allProfiles?.toList() ?: emptyList(),
            currentProfile = userManager.currentProfile
        )
    } ?: ProfilesResult(StatusConstants.INTERNAL_FAILURE, emptyList(), null)

    /**
     * Every caller gets the same flow instance, but callbackFlow is cold, so each collector runs
     * the block and registers its own callback.
     */
    override fun loggedInsStatusFlow(): Flow<Boolean> = loggedInFlow

    override suspend fun login(loginParams: LoginParams?): Status {
        // A missing manager and a null login result both collapse to INTERNAL_FAILURE.
        return waitForGameUserManager()?.login(loginParams)?.status ?: StatusConstants.INTERNAL_FAILURE
    }

    override suspend fun refreshProfiles(): Status {
        return waitForGameUserManager()?.refreshProfiles() ?: StatusConstants.INTERNAL_FAILURE
    }

    override suspend fun selectProfile(
        profileGuid: String?,
        pin: String?
    ) = waitForGameUserManager()?.let { userManger ->
        val result = userManger.selectProfile(profileGuid, pin)
        // currentProfile is read after selectProfile returns, so it reflects the manager's state
        // after the attempt, whether or not the attempt succeeded.
        SelectProfileResult(
            status = result.status,
            profile = userManger.currentProfile
        )
    } ?: SelectProfileResult(status = StatusConstants.INTERNAL_FAILURE, profile = null)

    override suspend fun fetchLoginConfig() = waitForGameUserManager()?.let { gameUserManager ->
        gameUserManager.fetchLoginConfig().let {
            AuthRepository.FetchLoginConfigResult(status = it.status, config = it.response)
        }
    } ?: AuthRepository.FetchLoginConfigResult(status = StatusConstants.INTERNAL_FAILURE, config = null)

    // Returns the cached manager, or waits for the platform to provide it.
    private suspend fun waitForGameUserManager(): GameUserManager? {
        gameUserManager?.let {
            return it
        }
        gameUserManager =
            NetflixPlatformProvider.waitForAgent<GameUserManager>(GameUserManager::class.java)
        if (gameUserManager == null) {
            Log.errorMessage(
                SdkAuthViewModelFactory.decryptString(""),
                SdkAuthViewModelFactory.decryptString("")
            )
        }
        return gameUserManager
    }

    // Emits login state changes reported by the game user manager.
    private val loggedInFlow: Flow<Boolean> by lazy {
        callbackFlow {
            val callback = object : GameUserManager.GameUserManagerCallbackAdapter() {
                override fun onLoginComplete(code: Status, errorToken: String?, mdxid: String?) {
                    super.onLoginComplete(code, errorToken, mdxid)
                    // Emits true for a successful login and false for a failed one; trySend drops
                    // the value rather than suspending when the channel cannot take it.
                    trySend(code.isSuccess)
                }

                override fun onLogoutComplete(code: Status, errorMessage: String?) {
                    super.onLogoutComplete(code, errorMessage)
                    // Failed logouts emit nothing, so collectors keep the last emitted state.
                    if (code.isSuccess) {
                        trySend(false)
                    }
                }
            }

            val manager = waitForGameUserManager()
            // With no manager, no callback is registered and the flow emits nothing until it is
            // cancelled.
            manager?.addCallback(callback)

            // Suspends the producer until collection stops; removing the callback here keeps the
            // manager from calling into a closed channel.
            awaitClose {
                Log.errorMessage(
                    SdkAuthViewModelFactory.decryptString(""),
                    "${SdkAuthViewModelFactory.decryptString("")}${manager != null}"
                )
                manager?.removeCallback(callback)
            }
        }
    }

    companion object
}
