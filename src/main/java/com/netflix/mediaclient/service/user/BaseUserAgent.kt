package com.netflix.mediaclient.service.user

import account.AccountData
import agents.AgentContext
import agents.ProfileAgentContext
import android.os.Handler
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.StringUtils
import com.netflix.msl.MslException
import java.util.ArrayList
import java.util.Objects
import java.util.stream.Collectors
import activity.DetailedStatus
import activity.StatusConstants
import activity.StatusResult

abstract class BaseUserAgent(
	appContext: Handler,
	_helper: UserAgentImpl,
	_lifecycleBinder: AgentContext
) : UserAgentBase(appContext, _helper, _lifecycleBinder) {

	companion object
	
	fun handleProfileSelection(_accountOwnerData: AccountData): StatusResult {
		val logTag = AccessServiceImpl.decryptString("")
		Log.trace(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("") +
			_accountOwnerData
		)

		storeProfileFlags(_accountOwnerData)

		val profile: UserProfile? = _accountOwnerData.primaryProfile()
		if (profile == null) {
			Log.errorMessage(logTag, AccessServiceImpl.decryptString(""))
			return StatusConstants.NO_PROFILE
		}
		
		return try {
			val credentialRegistry = helper.getMSLUserCredentialRegistry() as AccessServiceImpl
			val user: String? = credentialRegistry.mslUserId
			
			if (StringUtils.isEmpty(user) || AccessServiceImpl.decryptString("") == user) {
				handleMslUserSwitch(_accountOwnerData, profile, user)
			} else {
				Log.warn(
					logTag,
					AccessServiceImpl.decryptString("") + user + AccessServiceImpl.decryptString("")
				)
				StatusConstants.OK
			}
		} catch (_msle: MslException) {
			Log.traceException(
				logTag,
				_msle,
				"" +
				tag +
				AccessServiceImpl.decryptString("")
			)
			DetailedStatus(StatusCode.MSL_ERROR)
		}
	}
	
	private fun handleMslUserSwitch(_accountOwnerData: AccountData, profile: UserProfile, mslUser: String?): StatusResult {
		val logTag = AccessServiceImpl.decryptString("")
		
		Log.trace(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("")
		)

		notifyPrimingUrls(_accountOwnerData.profiles)
		
		Log.trace(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("") +
			mslUser
		)
		Log.trace(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("") +
			profile.getProfileGuid()
		)
		(lifecycleBinder as ProfileAgentContext).setCurrentProfileGuid(profile.getProfileGuid())
		cacheManager.currentProfile.update(profile.getProfileGuid())
		Log.trace(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("") +
			cacheManager.currentProfile.guid
		)
		userMgr.refresh()
		cacheManager.notifyProfileChanged(cacheManager.currentProfile.guid, ProfileChangeType.SELECTION)
		return StatusConstants.OK
	}
	
	private fun storeProfileFlags(_accountOwnerData: AccountData) {
		val logTag = AccessServiceImpl.decryptString("")
		
		val appContext = helper.context
		val curUser = _accountOwnerData.userId
		val userKey = AccessServiceImpl.decryptString("")
		val prevUser = SharedPrefs.getString(appContext, userKey, null)
		
		if (prevUser == null) {
			Log.errorFormat(
				logTag,
				AccessServiceImpl.decryptString(""),
				curUser
			)
			SharedPrefs.putString(appContext, userKey, curUser)
			helper.userChanged = false
		} else if (prevUser != curUser) {
			Log.debug(logTag, AccessServiceImpl.decryptString(""))
			helper.userChanged = true
			SharedPrefs.putString(appContext, userKey, curUser)
		} else {
			Log.debug(logTag, AccessServiceImpl.decryptString(""))
			helper.userChanged = false
		}
		
		val profileKey = _accountOwnerData.profiles
		if (profileKey == null) {
			Log.errorMessage(logTag, AccessServiceImpl.decryptString(""))
		} else {
			cacheManager.profiles = profileKey
			Log.traceFormat(
				logTag,
				AccessServiceImpl.decryptString(""),
				cacheManager.currentProfile.guid
			)
			Log.trace(logTag, AccessServiceImpl.decryptString(""))
			ProfileStorage.saveProfiles(cacheManager.context, cacheManager.profiles)
		}
		
		val loggedInUser = _accountOwnerData.userInfo
		if (loggedInUser == null) {
			Log.errorMessage(logTag, AccessServiceImpl.decryptString(""))
		} else {
			cacheManager.userInfo = loggedInUser
			val prefs = cacheManager.context
			val user = loggedInUser.toString()
			if (Log.enabled) {
				Log.trace(logTag, AccessServiceImpl.decryptString("") + user)
			}
			SharedPrefs.putString(prefs, AccessServiceImpl.decryptString(""), user)
		}
	}

	fun notifyPrimingUrls(profiles: ArrayList<UserProfile>?) {
		if (profiles == null) {
			return
		}
		val profileGuids = profiles.stream()
			.map(UserProfile::getProfileGuid)
			.filter(Objects::nonNull)
			.collect(Collectors.toSet())
		PrimingManager.get(primingSource).setProfileGuids(profileGuids)
	}
}
