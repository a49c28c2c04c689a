package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's preferences file (the one [SharedPrefs] uses) with one editor, so that several changes
 * are written together by [commit].
 */
class PreferenceStore(context: Context) {
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(SharedPrefs.prefsName, Context.MODE_PRIVATE)

    val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun remove(key: String) {
        editor.remove(key)
    }

    fun commit() {
        editor.commit()
    }
}
