/*
 * Holds one process-wide QoE session component plus a string decoder that shares a lazily built
 * key table. init finds the config agent through the platform's agent registry, copies the app QoE
 * sampling percentages into a QoeConfig and stores the resulting QoeSessionManager as the cached
 * holder, which getCache then returns. init returns early without caching when a holder already
 * exists, when the agent is absent or when the settings carry no QoE config, so a later call can
 * try again.
 */
package app.platform2

import android.content.Context
import app.agent.AgentRegistry
import app.qoe.QoeSessionManager
import app.settings.ConfigAgent
import com.netflix.mediaclient.service.NetflixPlatform
import com.netflix.mediaclient.service.config.ConfigRepository

object CacheInitializer {
    @JvmField
    var keyTable: CharArray? = null

    private var cache: AppComponentHolder? = null

    // Decodes a string by XOR-ing each char with a lazily generated key table.
    @JvmStatic
    fun decode(s: String): String {
        // The key table is filled only on the first call and reused by every later one.
        if (keyTable == null) {
            keyTable = CharArray(32767)
            var st = 3
            for (i in 0 until 32767) {
                st = (st + (st xor i) + 21) % 63
                keyTable!![i] = st.toChar()
            }
        }
        val out = CharArray(s.length)
        val c = s.toCharArray()
        for (i in s.indices) {
            // Each output char is the input char XOR the key at the same index, so input length
            // must stay within the table size.
            out[i] = out[i] + (c[i].code xor keyTable!![i].code)
        }
        return String(out)
    }

    fun getCache(): AppComponentHolder? = cache

    fun init(
        context: Context,
        platform: NetflixPlatform
    ) {
        // Once a holder is cached, repeated calls leave it unchanged.
        if (cache != null) return
        val sigmaConfig = (platform.getAgentManager() as AgentRegistry)
            .getAgent(ConfigAgent::class.java) ?: return

        val qoeSettings = (sigmaConfig as ConfigRepository)
            .configStore.value
            .getSettings()
            .appQoeConfig

        // The return inside the argument leaves init before construction, so cache stays null when
        // the QoE config is missing.
        cache = QoeSessionManager(
            context,
            platform,
            qoeSettings?.let { QoeConfig(
                it.batteryTrackingSamplePercentage,
                it.cpuTrackingSamplePercentage,
                it.fpsPerfTrackingSamplePercentage,
                it.memoryTrackingSamplePercentage,
                it.navigationLevelTrackingSamplePercentage,
                it.networkPerfTrackingSamplePercentage
            ) } ?: return
        )
    }
}
