/*
 * Starts a flush of pending requests on the manager each time the profile changes, passing a fixed
 * reason string; login, logout, ready and load events do nothing.
 */
package app.alrenex

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener

import unnamed.StringTable8

class LoginListener(val manager: ZenvaDexManager) : UserStatusListener {
    override fun onLogin() {}

    override fun onProfileChange(isLogin: Boolean) {
        manager.flush(StringTable8.getString(11034))
    }

    override fun onLogout(logoutReason: UserAgent.LogoutReason) {}
    override fun onProfileReady() {}
    override fun onProfileLoad(isLogin: Boolean) {}
}
