/*
 * Declares the agent contract for game user sessions: callback registration, current and all
 * profiles, and suspending calls for login, logout, profile selection, profile refresh and
 * login-config fetch. The nested adapter gives empty bodies for every callback, so subclasses
 * override only the events they need.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.api.LoginConfigResult
import com.netflix.mediaclient.ui.api.LoginResult
import com.netflix.mediaclient.ui.api.LogoutResult
import com.netflix.mediaclient.ui.api.SelectProfileResult
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data

interface GameUserManager : Agent {
	
	abstract class GameUserManagerCallbackAdapter : GameUserManagerCallback {
		
		companion object {
			/**
			 * Set once by the companion init block; initStrings(true) runs the false pass and then
			 * assigns the same value again.
			 */
			var nullCheckMessage = ""
			init {
				initStrings(false)
			}
			
			fun initStrings(_initLifecycle: Boolean) {
				if (_initLifecycle) initStrings(false)
				nullCheckMessage = AccessServiceImpl.decryptString("")
			}
		}

		override fun onLoginComplete(status: Status, currentGameProfileId: String?, currentGameProfileNameId: String?) {
		}

		/**
		 * This hook and onRefreshProfilesComplete are not part of GameUserManagerCallback, so
		 * callers can reach them only through the adapter type.
		 */
		open fun onLoginConfigResponse(status: Status, response: Data?) {
		}

		override fun onLogoutComplete(status: Status, message: String?) {
		}

		override fun onProfileChangeComplete(status: Status, gameProfileId: String?, gameProfileNameId: String?, clientLoggingJson: String?) {
		}

		open fun onRefreshProfilesComplete(status: Status) {
		}
	}
	
	interface GameUserManagerCallback {
		fun onLoginComplete(status: Status, currentGameProfileId: String?, currentGameProfileNameId: String?)
		fun onLogoutComplete(status: Status, message: String?)
		fun onProfileChangeComplete(status: Status, gameProfileId: String?, gameProfileNameId: String?, clientLoggingJson: String?)
	}
	
	fun addCallback(callback: GameUserManagerCallback)
	fun removeCallback(callback: GameUserManagerCallback)
	val currentProfile: UserProfile?
	val allProfiles: Array<UserProfile>?
	suspend fun refreshProfiles(): Status
	suspend fun login(loginParams: LoginParams?): LoginResult
	suspend fun logout(): LogoutResult
	suspend fun selectProfile(profileGuid: String?, oscar: String?): SelectProfileResult
	suspend fun fetchLoginConfig(): LoginConfigResult
}
