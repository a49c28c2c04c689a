/*
 * Picks the AchievementSource for a stat submission: cachedWorkflow when set, otherwise a new
 * SubmitStatWorkflow.
 */
package app.config

import com.netflix.games.progression.stats.db.Stat
import com.netflix.mediaclient.service.user.UserAgent

class SubmitStatWorkflowFactory {
    companion object {
        var cachedWorkflow: AchievementSource? = null

        fun createWorkflow(
            userAgent: UserAgent,
            statList: List<Stat>,
            profileGuid: String?,
        ): AchievementSource {
            // A set cachedWorkflow is returned regardless of the arguments, ignoring this call's
            // stat list.
            return when {
                cachedWorkflow != null -> cachedWorkflow as AchievementSource
                else -> SubmitStatWorkflow(userAgent, statList, profileGuid)
            }
        }
    }
}
