/*
 * Receives the result of a login-configuration query and hands a configuration to the
 * LoginConfigManager's success or failure notification. On success the response is stored on the
 * manager and written as JSON to shared preferences. On failure a cached configuration, if the
 * manager has one, is delivered as a success instead. Both paths clear the manager's loginManager
 * reference before notifying.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.Log
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.JsonUtils
import com.netflix.mediaclient.util.SharedPrefs
import com.netflix.nfgsdk.internal.graphql.data.NgpLoginConfigurationQuery
import app.login.LoginConfigCallback

class LoginConfigResultHandler(
    private val loginManager: LoginConfigManager
) : LoginConfigCallback {

    override fun onConfigLoaded(response: NgpLoginConfigurationQuery.Data) {
        // Cleared before notifying on both paths, so listeners never see loginManager still set.
        loginManager.loginManager = null
        loginManager.loginConfig = response
        SharedPrefs.putString(loginManager.context, configStorageKey, JsonUtils.serializer.toJson(response))
        loginManager.notifySuccess(response)
    }

    override fun onConfigFailed(res: Status) {
        loginManager.loginManager = null
        // A null result means nothing usable is cached, so the original failure status is
        // reported; otherwise the failure is logged and the cached data is delivered as a success.
        val data = loginManager.loadCachedConfig()
        if (data == null) {
            loginManager.notifyFailure(res)
        } else {
            Log.info(configLogTag, configFallbackMessage)
            loginManager.notifySuccess(data)
        }
    }

    companion object {
        private lateinit var configFallbackMessage: String
        private lateinit var configLogTag: String
        private lateinit var configStorageKey: String

        init {
            initStrings(false)
        }

        private fun initStrings(reinit: Boolean) {
            if (reinit)
                initStrings(false)
            configFallbackMessage = StringDecoder.decode("")
            configLogTag = StringDecoder.decode("")
            configStorageKey = StringDecoder.decode("")
        }
    }
}
