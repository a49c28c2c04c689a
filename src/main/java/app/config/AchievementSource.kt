package app.config

import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.SubmitStatRecordResult

/**
 * Sends a batch of stored stats and gives one result per stat, in the order of the batch
 * (see SubmitStatWorkflow and SubmitStatWorkflowFactory).
 */
interface AchievementSource {
    fun submit(): List<NetflixResult<SubmitStatRecordResult>>
}
