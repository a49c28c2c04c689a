package com.netflix.mediaclient.util

import android.content.Context
import android.content.SharedPreferences

/** A batch of edits to the SDK's preferences (the file [SharedPrefs] uses), written at [commit]. */
class PrefsEditor(context: Context) {
    @JvmField
    val editor: SharedPreferences.Editor = context.getSharedPreferences(SharedPrefs.prefsName, Context.MODE_PRIVATE).edit()

    fun clearKey(key: String?) {
        editor.remove(key)
    }

    fun commit(): Boolean = editor.commit()
}
