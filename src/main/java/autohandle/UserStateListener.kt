package autohandle

import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.UserStatusListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Refreshes the prefetched handles when a user logs in after the manager was initialized. */
class UserStateListener(
    private val manager: AutoHandleManager,
    private val agent: UserAgent,
) : UserStatusListener {
    override fun onLogin() {
        CoroutineScope(Dispatchers.IO).launch {
            manager.checkAndRefreshOnUserAuth(agent, "onLogin")
        }
    }
}
