/*
 * Implements the telemetry APIs by building JsonInGameEvent objects, passing them to
 * GameEventHandler and to Logger.logEvent, and logging each outcome. logEvent and sendCLEvent both
 * take the session id from the handler's session provider. Both catch IllegalArgumentException,
 * for example from data over the size limit, and log its message instead of throwing. The
 * player-attribution check reads the settings held through AppSettingsSource.
 */
package app.telemetry

import app.result.LogSink
import app.valralio.logTaggedMessage
import app.valralio.logWarningMessage
import com.netflix.cl.Logger
import com.netflix.games.performance.telemetry.InGameEvent
import com.netflix.games.performance.telemetry.TelemetryApi
import com.netflix.games.performance.telemetry.TelemetryExtendedApi
import com.netflix.mediaclient.service.config.ConfigRepository
import unnamed._u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2
import unnamed.u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2
import unnamed.u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8

class TelemetryApiImpl(handler: GameEventHandler, settings: AppSettingsSource) : TelemetryApi, TelemetryExtendedApi {
    /**
     * Both fields are typed as interfaces, but the methods cast them back to GameEventHandler and
     * AppSettingsSource. These casts hold because the constructor only accepts those classes and
     * the fields are final.
     */
    @JvmField
    val handler: AchievementSource = handler

    @JvmField
    val settings: PlayerFlowCallable = settings

    companion object {
        @JvmField
        var keyTable: CharArray? = null

        // XOR-decodes a string against a lazily generated key table.
        @JvmStatic
        fun decryptString(encrypted: String): String {
            // Uses the same scheme as StringDecryptor, but with its own table and a different
            // additive constant, so the two tables differ.
            var secret = keyTable
            if (secret == null) {
                secret = CharArray(32767)
                keyTable = secret
                var initSeed = 3
                for (i in 0 until 32767) {
                    initSeed = (initSeed + (initSeed xor i) + 62) % 63
                    secret[i] = initSeed.toChar()
                }
            }
            val decrypted = CharArray(encrypted.length)
            val codeValues = encrypted.toCharArray()
            for (i in 0 until encrypted.length) {
                decrypted[i] = (codeValues[i].code xor secret[i].code).toChar()
            }
            return String(decrypted)
        }
    }

    override fun logEvent(event: InGameEvent) {
        val tag = _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`_۱ۉ۹ۋۉۧے`(10358)
        val handler = handler as GameEventHandler
        var event2: JsonInGameEvent
        try {
            // Here the handler sees the event before Logger.logEvent; sendCLEvent uses the
            // opposite order.
            event2 = InGameEventFactory.createEvent(event, handler.sessionProvider.getSessionId())
            handler.handleEvent(event2)
            Logger.logEvent(event2)
            val logger = handler.logger
            val sb = StringBuilder()
            // The success message includes the original event's toString, not the converted JSON.
            sb.append(u6c7u6e5u6e7u6cbu6cfu6f1u6dcu6dfu6ca_u6c5u6e7u6d8.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10367)).append(event.name).append(" class: ").append(event)
            (logger as LogSink).logWarningMessage(tag, sb.toString())
        } catch (e: IllegalArgumentException) {
            val logger = handler.logger
            var tmp = e.message
            // A null exception message is logged as an empty string.
            if (tmp == null) {
                tmp = ""
            }
            (logger as LogSink).logTaggedMessage(tag, tmp)
        }
    }

    override fun sendCLEvent(name: String, jsonData: String) {
        val tag = _u6e4u6cbu6e2u6ed_u6c3u6c3u6cau6efu6efu6dc.`ۆۀۓ`(10358)
        val handler = handler as GameEventHandler
        var event: JsonInGameEvent
        try {
            // Unlike logEvent, this path takes a raw name and JSON string, so no gson step and no
            // second context type are involved.
            event = InGameEventFactory.createEvent(name, jsonData, handler.sessionProvider.getSessionId())
            Logger.logEvent(event)
            handler.handleEvent(event)
            val logger = handler.logger
            val sb = StringBuilder()
            sb.append(u6c1_u6f2_u6cdu6cdu6eau6e8u6cbu6c2.`یۄ۷۵۟ۓ_ے۪ۈۙ`(10369)).append(name).append(" json : ").append(jsonData)
            (logger as LogSink).logWarningMessage(tag, sb.toString())
        } catch (e: IllegalArgumentException) {
            val logger = handler.logger
            val message = e.message!!
            (logger as LogSink).logTaggedMessage(tag, message)
        }
    }

    override fun shouldEnablePlayerAttribution(): Boolean {
        // The == true comparison returns true only for a true setting, so a null value, if the
        // setting allows one, counts as disabled.
        return ((settings as AppSettingsSource).config as ConfigRepository).settingsStore.value
            .getSettings().isPlayerAttributionEnabled == true
    }
}
