package notification

import kotlinx.coroutines.launch

/**
 * Joins the login state to the push handler: once logged in, tokens are checked against the
 * notification permission and registered, and the stored token is registered again; after logout
 * they are only stored.
 */
internal class InnerObjectAdapter(private val handler: PushNotificationHandler) : UserStatusProvider.Callbacks {
    override fun onLoggedIn() {
        handler.checkPermissions = true
        handler.launch { handler.restoreNotificationToken() }
    }

    override fun onLoggedOut() {
        handler.checkPermissions = false
    }
}
