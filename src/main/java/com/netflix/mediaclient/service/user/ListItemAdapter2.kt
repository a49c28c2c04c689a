package com.netflix.mediaclient.service.user

import android.os.Handler

/** Tells the user agent's listeners of a sign-in or sign-out, on the given (main) handler. */
internal object ListItemAdapter2 {
    @JvmStatic
    fun notifyLogin(handler: Handler, listeners: Collection<UserStatusListener>) {
        handler.post {
            for (listener in listeners) listener.onLogin()
        }
    }

    @JvmStatic
    fun notifyLogout(handler: Handler, listeners: Collection<UserStatusListener>, reason: UserAgent.LogoutReason) {
        handler.post {
            for (listener in listeners) listener.onLogout(reason)
        }
    }
}
