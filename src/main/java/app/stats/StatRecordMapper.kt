package app.stats

import android.os.SystemClock
import com.netflix.cl.model.game.StatItem
import com.netflix.games.NetflixResult
import com.netflix.games.progression.stats.AggregatedStat
import com.netflix.games.progression.stats.StatRecord
import com.netflix.games.progression.stats.SubmitStatRecordResult
import com.netflix.games.progression.stats.db.Stat
import java.util.UUID

/**
 * Maps between stored Stat rows and the StatRecord and StatItem shapes; the record's value is kept
 * in the updatedAt field.
 */
object StatRecordMapper {

  fun toStat(statRecord: StatRecord, profileGuid: String): Stat = Stat(
    statKey = newRecordId(),
    profileId = profileGuid,
    category = statRecord.name,
    updatedAt = statRecord.value.toLong(),
    createdAt = now(),
    version = 0,
    syncedAt = 0L,
  )

  /**
   * The value went in as an Int widened to Long, so toInt gives it back exactly; a larger stored
   * value would be truncated.
   */
  fun toRecord(stat: Stat): StatRecord = StatRecord(stat.category, stat.updatedAt.toInt())

  fun now(): Long = SystemClock.elapsedRealtime()

  fun maxAge(): Long = StatConfig.maxAgeMillis

  /**
   * A row is valid if it was never synced (syncedAt 0) or if less than maxAge has passed since
   * syncedAt.
   */
  fun isValid(stat: Stat): Boolean {
    if (stat.syncedAt == 0L) {
      return true
    }

    // now() is elapsedRealtime, so syncedAt must come from the same clock; e.g. syncedAt 1000 and
    // maxAge 500 is valid until 1500.
    return now() < stat.syncedAt + maxAge()
  }

  fun newRecordId(): String = UUID.randomUUID().toString()

  fun toStatItem(stat: Stat) = StatItem(
    stat.category,
    stat.statKey,
    stat.updatedAt.toInt().toString()
  )

  /**
   * A non-null errorCode fails every record in the batch; an empty list gives an empty result.
   */
  fun allFailed(errorCode: Int?, stats: List<Stat>): List<NetflixResult<SubmitStatRecordResult>> =
    stats.map { wrapResult(
      errorCode,
      toRecord(it),
    ) }

  private fun wrapResult(
    errorCode: Int?,
    statRecord: StatRecord,
    aggregatedStat: AggregatedStat? = null,
  ): NetflixResult<SubmitStatRecordResult> {
    if (errorCode != null) {
      return NetflixResult.withError(
        code = errorCode
      )
    }

    return NetflixResult.withData(
      data = SubmitStatRecordResult(
        submittedStat = statRecord,
        aggregatedStat = aggregatedStat,
      ),
    )
  }

}
