/*
 * Handles a profile-selection result for the signed-in account. storeProfileFlags runs first: it
 * records the account id in shared preferences, sets helper.pendingDataDeletion, and caches the
 * profile list and user guid on the profile agent. handleProfileSelection then finds the primary
 * profile and checks the user id in the MSL credential registry to decide whether to switch the
 * selected profile through handleMslUserSwitch. notifyPrimingUrls passes the profile guids to
 * PrimingManager. All methods reach shared state through the inherited getters declared below.
 */
package com.netflix.mediaclient.service.user

import app.msl.AccountService
import app.profiles.ProfileSelection
import android.content.Context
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
import profiles.UserGuid

abstract class BaseUserAgent(
	appContext: Handler,
	_helper: UserAgentImpl,
	_lifecycleBinder: AccountService
) : UserAgentBase(appContext, _helper, _lifecycleBinder) {

	companion object

	/**
	 * Read-only aliases over inherited members; each getter reads the base value on every access,
	 * so nothing is cached in this class.
	 */
	private val tag: String get() = appPackageName
	val logPrefix: String get() = tag
	private val helper: UserAgentImpl get() = userAgent
	private val cacheManager: ProfileUserAgent get() = profileUserAgent
	private val primingSource: Context get() = context
	
	/**
	 * Flags are stored before the primary-profile check, so account and profile data are persisted
	 * even when NO_PROFILE is returned. An MslException from the registry or the switch becomes an
	 * MSL_ERROR status, and every other path returns OK.
	 */
	fun handleProfileSelection(_accountOwnerData: ProfileSelection): StatusResult {
		val logTag = AccessServiceImpl.decryptString("")
		Log.verbose(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("") +
			_accountOwnerData
		)

		storeProfileFlags(_accountOwnerData)

		val profile: UserProfile? = _accountOwnerData.findPrimaryProfile()
		if (profile == null) {
			Log.errorMessage(logTag, AccessServiceImpl.decryptString(""))
			return StatusConstants.NO_PROFILE
		}
		
		return try {
			// The cast throws ClassCastException if the registry is another type, and only
			// MslException is caught below.
			val credentialRegistry = helper.getMSLUserCredentialRegistry() as CachedUserRegistry
			val user: String? = credentialRegistry.userId
			
			// Switches only when the registry has no user id (null or empty) or one equal to the
			// fixed decrypted value; any other id is logged as a warning and returns OK without
			// changing the selection.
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
			Log.debugThrowable(
				logTag,
				"" +
				tag +
				AccessServiceImpl.decryptString(""),
				_msle
			)
			DetailedStatus(StatusCode.MSL_ERROR)
		}
	}
	
	/**
	 * Priming guids are published before selectProfile runs, and the result is always OK; only
	 * exceptions from the calls inside escape to the caller.
	 */
	private fun handleMslUserSwitch(_accountOwnerData: ProfileSelection, profile: UserProfile, mslUser: String?): StatusResult {
		val logTag = AccessServiceImpl.decryptString("")
		
		Log.verbose(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("")
		)

		notifyPrimingUrls(_accountOwnerData.profiles)
		
		Log.verbose(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("") +
			mslUser
		)
		Log.verbose(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("") +
			profile.getProfileGuid()
		)
		cacheManager.selectProfile(profile, profile.getProfileGuid())
		Log.verbose(
			logTag,
			"" +
			tag +
			AccessServiceImpl.decryptString("") +
			cacheManager.accountStore.guid
		)
		return StatusConstants.OK
	}
	
	/**
	 * Compares the stored account id with the incoming one. Example: stored "A" and incoming "B"
	 * sets pendingDataDeletion to true and stores "B"; stored "A" and incoming "A" sets it to
	 * false; nothing stored saves the id and sets false.
	 */
	private fun storeProfileFlags(_accountOwnerData: ProfileSelection) {
		val logTag = AccessServiceImpl.decryptString("")
		
		val appContext = helper.context
		val curUser = _accountOwnerData.accountId
		val userKey = AccessServiceImpl.decryptString("")
		val prevUser = SharedPrefs.getString(appContext, userKey, null)
		
		if (prevUser == null) {
			Log.errorFormat(
				logTag,
				AccessServiceImpl.decryptString(""),
				curUser
			)
			SharedPrefs.putString(appContext, userKey, curUser)
			helper.pendingDataDeletion = false
		} else if (prevUser != curUser) {
			Log.debug(logTag, AccessServiceImpl.decryptString(""))
			helper.pendingDataDeletion = true
			SharedPrefs.putString(appContext, userKey, curUser)
		} else {
			Log.debug(logTag, AccessServiceImpl.decryptString(""))
			helper.pendingDataDeletion = false
		}
		
		// A null profile list is only logged, leaving the previously cached list in place and
		// unsaved.
		val profileKey = _accountOwnerData.profiles
		if (profileKey == null) {
			Log.errorMessage(logTag, AccessServiceImpl.decryptString(""))
		} else {
			cacheManager.profiles = profileKey
			Log.verboseFormat(
				logTag,
				AccessServiceImpl.decryptString(""),
				cacheManager.accountStore.guid
			)
			Log.verbose(logTag, AccessServiceImpl.decryptString(""))
			UserProfiles.saveProfiles(cacheManager.context, cacheManager.profiles)
		}
		
		// The UserGuid is built before the emptiness check but is cached and persisted only when
		// accountId is non-empty.
		val loggedInUser = UserGuid(_accountOwnerData.accountId)
		if (StringUtils.isEmpty(_accountOwnerData.accountId)) {
			Log.errorMessage(logTag, AccessServiceImpl.decryptString(""))
		} else {
			cacheManager.user = loggedInUser
			val prefs = cacheManager.context
			val user = loggedInUser.toString()
			// The guard skips the string concatenation when logging is disabled.
			if (Log.enabled) {
				Log.verbose(logTag, AccessServiceImpl.decryptString("") + user)
			}
			SharedPrefs.putString(prefs, AccessServiceImpl.decryptString(""), user)
		}
	}

	/**
	 * A null list is a no-op. Guids are collected into a set, so duplicates collapse and null
	 * guids are dropped before PrimingManager receives them.
	 */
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
