/*
 * Tracks whether a user is logged in and forwards login and logout to one registered callbacks
 * object. Once the platform supplies a UserAgent, its current login state is recorded and a
 * listener is attached for later login and logout events; profile events are ignored. Callbacks
 * set after a login has been seen still get onLoggedIn once, from setCallbacks.
 */
package app.notification.agent

import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import app.agent.StatusListener
import notification.UserStatusProvider

class UserStatusTracker(platform: NetflixPlatform) : UserStatusProvider {

    private var callbacks: UserStatusProvider.Callbacks? = null
    /**
     * Remembers the login state so setCallbacks can replay it, because callbacks may still be null
     * when the login arrives.
     */
    private var loggedIn = false

    init {
        val listener = object : UserStatusListener {
            override fun onProfileReady() {
            }

            override fun onLogout(logoutReason: UserAgent.LogoutReason?) {
                this@UserStatusTracker.loggedIn = false
                callbacks?.onLoggedOut()
            }

            override fun onProfileLoad(success: Boolean) {
            }

            // The user has logged in
            override fun onLogin() {
                this@UserStatusTracker.loggedIn = true
                callbacks?.onLoggedIn()
            }

            override fun onProfileChange(success: Boolean) {
            }
        }
        platform.addCallback(object : StatusListener {
            override fun onStatus(status: Status) {}
            override fun onUserAgent(userAgent: UserAgent) {
                if (userAgent.isUserLoggedIn()) {
                    loggedIn = true
                    callbacks?.onLoggedIn()
                }
                userAgent.addListener(listener)
            }
        })
    }

    override fun setCallbacks(callbacks: UserStatusProvider.Callbacks) {
        this.callbacks = callbacks
        if (loggedIn) {
            callbacks.onLoggedIn()
        }
    }
}
