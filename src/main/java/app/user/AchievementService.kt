package app.user

import app.profiles.ProfileSelection
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.`RefreshAccountWorkflow$RefreshAccountCallback`
import tasks.UserTask

/**
 * Ends a start-up task's account refresh: whatever its outcome, the user agent is then ready.
 */
class AchievementService(private val task: UserTask) : `RefreshAccountWorkflow$RefreshAccountCallback` {
    override fun onAccountDataRefreshDone(accountData: ProfileSelection?, statusResult: Status) {
        task.userAgent.handleFlowResult()
    }
}
