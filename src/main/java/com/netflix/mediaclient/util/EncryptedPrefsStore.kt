/*
 * Stores string values under string keys in an EncryptedSharedPreferences file, with keys
 * encrypted by AES256-SIV and values by AES256-GCM under a master key from MasterKeys.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

class EncryptedPrefsStore(val appContext: Context) {

    /**
     * The file is opened on the first save or load, not when the store is constructed.
     */
    private val prefs: SharedPreferences by lazy {
        EncryptedSharedPreferences.create(
            WebHelper.decode(""),
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            appContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    fun save(key: String, value: String) {
        // commit writes on the calling thread, and its success flag is dropped.
        prefs.edit().putString(key, value).commit()
    }

    fun load(key: String): String? = prefs.getString(key, null)
}
