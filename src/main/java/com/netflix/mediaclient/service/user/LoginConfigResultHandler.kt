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
        loginManager.currentRequest = null
        loginManager.cachedConfig = response
        SharedPrefs.putString(loginManager.context, configStorageKey, JsonUtils.serializer.toJson(response))
        loginManager.onConfigLoaded(response)
    }

    override fun onConfigFailed(res: Status) {
        loginManager.currentRequest = null
        val data = loginManager.loadStoredConfig()
        if (data == null) {
            loginManager.onConfigFailed(res)
        } else {
            Log.info(configLogTag, configFallbackMessage)
            loginManager.onConfigLoaded(data)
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
