/*
 * Sends stats telemetry through Logger, tagging each event with the player session id when there
 * is one. Failed aggregated-stat queries become StatEventCompleted events, and local stat rows are
 * summarized as SummarizeStatDB records. The companion holds a lazily filled XOR key table that
 * every decryptString call shares.
 */
package app.evlalia

import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.game.StatEventCompleted
import com.netflix.cl.model.event.discrete.game.SummarizeStatDB
import com.netflix.cl.model.game.StatDbRecord
import com.netflix.cl.model.game.StatItem
import com.netflix.cl.model.game.StatsService
import com.netflix.games.errors.ErrorCodes
import com.netflix.games.progression.stats.db.Stat
import app.gamesession.GameAccessAgent
import app.gamesession.GamePlayerSession

class StatsReporter(sessionProvider: GamePlayerSession?) : StatResultSink {
  val sessionProvider: GameAccessAgent? = sessionProvider

  /**
   * Null when no session provider was given.
   */
  val sessionId: String?
    get() = (sessionProvider as GamePlayerSession?)?.getSessionId()

  override fun logStatError(errorCode: Int, query: String) {
    val statItem = StatItem(query, null, "")
    // Elapsed time is reported as 0, and the error text comes from ErrorCodes.
    Logger.logEvent(StatEventCompleted(statItem, StatsService.fetchAggregatedStat, 0L, ErrorCodes.getErrorString(errorCode), sessionId))
  }

  override fun logStatsSummary(stats: ArrayList<Stat>) {
    val dbObjects = arrayListOf<StatDbRecord>()
    // Caps the summary at 50 entries: 80 stats yield 50 records, and an empty list still logs an
    // empty array.
    stats.take(stats.size.coerceAtMost(50)).forEach {
      dbObjects.add(StatDbRecord(it.syncedAt.toString(), StatItem(it.category, it.statKey, it.updatedAt.toString()), it.profileId, it.version.toLong()))
    }
    Logger.logEvent(SummarizeStatDB(dbObjects.toArray(emptyArray<StatDbRecord>()), sessionId))
  }

  companion object {

    @JvmField
    var xorKeyTable: CharArray? = null

    /**
     * Decodes [encoded] by XOR-ing each char with a lazily built key table,
     * where each table entry is derived from the previous one and its index.
     */
    @JvmStatic
    fun decryptString(
      encoded: String
    ): String {
      if (xorKeyTable == null) {
        xorKeyTable = CharArray(32767)
        var prev = 3
        for (i in 0 until 32767) {
          prev = (prev + (prev xor i) + 25) % 63
          xorKeyTable!![i] = prev.toChar()
        }
      }
      val result = CharArray(encoded.length)
      val input = encoded.toCharArray()
      for (i in encoded.indices) {
        // result starts zero-filled, so each output char is just the input char XOR its key entry.
        result[i] = (result[i].code + (input[i].code xor xorKeyTable!![i].code)).toChar()
      }
      return String(result)
    }
  }
}
