/*
 * Reads two string extras from a broadcast and, when both are present, passes them as the
 * credentials of a sign-in through the user agent given at construction.
 */
package com.netflix.mediaclient.service.user

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.netflix.mediaclient.Log
import unnamed.StringTable1

/**
 * In headless mode, signs in with the e-mail and password a test harness broadcasts
 * (the game's doTestLogin).
 */
class HeadlessAuthReceiver(private val userAgent: UserAgentImpl) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val email = intent.getStringExtra(StringTable1.decodeChunk1(2458))
        val password = intent.getStringExtra(StringTable1.decodeChunk1(4414))
        // If either extra is missing, this only logs a warning and returns; no sign-in starts.
        if (email == null || password == null) {
            Log.warn(logTag, CachedUserRegistry.decryptString(""))
            return
        }
        val params = LoginParams(email, password, null, null, true, 0, null, null, null)
        // The anonymous callback overrides nothing of UserAgentCallbackStub, so this receiver does
        // not act on the outcome.
        userAgent.loginUser(params, object : UserAgentCallbackStub() {})
    }

    companion object {
        private val logTag = CachedUserRegistry.decryptString("")
    }
}
