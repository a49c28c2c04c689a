/*
 * Starts a login-configuration load through LoginConfigLoader, backed by a
 * LoginConfigResultHandler that wraps this manager. Waiting callbacks are queued in
 * pendingCallbacks, and notifySuccess or notifyFailure drains the queue and fans the result out on
 * the main thread. loadCachedConfig serves the in-memory config or parses a JSON copy from shared
 * preferences.
 */
package com.netflix.mediaclient.service.user

import app.agent.AgentBase
import app.login.LoginConfigLoader
import app.msl.AccountService
import app.query.ApolloGraphQLRepository
import android.content.Context
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.JsonUtils
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.mediaclient.util.ThreadUtils
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery.Data

/**
 * Manages NGP login configuration fetch and caching.
 * Ensures only one fetch is active at a time.
 */
class LoginConfigManager(
	val context: Context,
	val agent: AccountService
) {
	companion object {
		var statusLogPrefix = ""
		var cacheKey = ""
		var listSizeSuffix = ""
		var nullStatusMessage = ""
		var dataLogPrefix = ""
		var agentNullMessage = ""
		var cachedDataLog = ""
		var nullDataMessage = ""
		var parseErrorLog = ""
		var logTag = ""
		var contextNullMessage = ""
		var alreadyRunningMessage = ""
		var callbackListNullMessage = ""
		init {
			initStrings(false)
		}

		fun initStrings(_initLifecycle: Boolean) {
			if (_initLifecycle) initStrings(false)
			statusLogPrefix = AccessServiceImpl.decryptString("")
			cacheKey = AccessServiceImpl.decryptString("")
			listSizeSuffix = AccessServiceImpl.decryptString("")
			nullStatusMessage = AccessServiceImpl.decryptString("")
			dataLogPrefix = AccessServiceImpl.decryptString("")
			agentNullMessage = AccessServiceImpl.decryptString("")
			cachedDataLog = AccessServiceImpl.decryptString("")
			nullDataMessage = AccessServiceImpl.decryptString("")
			parseErrorLog = AccessServiceImpl.decryptString("")
			logTag = AccessServiceImpl.decryptString("")
			contextNullMessage = AccessServiceImpl.decryptString("")
			alreadyRunningMessage = AccessServiceImpl.decryptString("")
			callbackListNullMessage = AccessServiceImpl.decryptString("")
		}
		
		/**
		 * Runs on the main handler and calls each callback in list order.
		 */
		fun notifyFailureToAll(
			callbacks: List<UserAgent.NgpLoginConfigCallback>,
			status: Status
		) {
			for (cb in callbacks) cb.onLoginConfigFail(status)
		}

		
		fun notifySuccessToAll(
			callbacks: List<UserAgent.NgpLoginConfigCallback>,
			data: Data
		) {
			for (cb in callbacks) cb.onLoginConfigSuccess(data)
		}
	}
	
	/**
	 * While this is non-null, startFetch only logs and does not create another loader.
	 */
	var loginManager: LoginConfigLoader? = null

	var loginConfig: Data? = null
	
	var active = true
	
	var fetchInProgress = false
	
	/**
	 * Guards loginManager and pendingCallbacks; both startFetch and drainCallbacks synchronize on
	 * it.
	 */
	val lock = Any()
	
	val pendingCallbacks = ArrayList<UserAgent.NgpLoginConfigCallback>()

	fun startFetch() {
		synchronized(lock) {
			if (loginManager == null) {
				val repo = (agent as AgentBase).getGraphQLRepository()
				val handler = LoginConfigResultHandler(this)
				val fetcher = LoginConfigLoader(
					context,
					repo as ApolloGraphQLRepository,
					handler
				)
				loginManager = fetcher
				fetcher.load()
			} else {
				Log.debug(logTag, alreadyRunningMessage)
			}
		}
	}

	/**
	 * Callbacks are drained before posting, so any callback added after the drain waits for a
	 * later result.
	 */
	fun notifyFailure(status: Status) {
		Log.debug(logTag, statusLogPrefix + status)
		val callbacks = drainCallbacks()
		ThreadUtils.mainHandler.post { notifyFailureToAll(callbacks, status) }
	}

	fun notifySuccess(data: Data) {
		Log.debug(
			logTag,
			dataLogPrefix +
					data.ngpLoginConfiguration +
					listSizeSuffix +
					data.countries?.size
		)
		val callbacks = drainCallbacks()
		ThreadUtils.mainHandler.post { notifySuccessToAll(callbacks, data) }
	}
	
	/**
	 * Copies the queue under the lock and clears it, so each queued callback is handed out once.
	 * The main-thread loop then iterates a private copy that concurrent adds cannot change.
	 */
	fun drainCallbacks(): ArrayList<UserAgent.NgpLoginConfigCallback> {
		val callbacks = ArrayList<UserAgent.NgpLoginConfigCallback>()
		synchronized(lock) {
			callbacks.addAll(pendingCallbacks)
			pendingCallbacks.clear()
		}
		return callbacks
	}

	/**
	 * Memory is checked first. A missing preference returns null, and a parse failure logs and
	 * leaves loginConfig null, so the next call tries parsing again.
	 */
	fun loadCachedConfig(): Data? = loginConfig?.also { Log.debug(logTag, cachedDataLog) } ?: run {
		val json = SharedPrefs.getString(context, cacheKey, null)
		if (json != null) {
			loginConfig = try {
				JsonUtils.gson.fromJson(json, Data::class.java)
			} catch (_t: Throwable) {
				Log.errorMessage(logTag, parseErrorLog)
				null
			}
		}
		loginConfig
	}
}
