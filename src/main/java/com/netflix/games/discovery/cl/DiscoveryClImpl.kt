/*
 * Reports game-discovery UI activity (box-art selection and presentation, game-details navigation,
 * shared metadata and network errors) as events to the Logger. The only per-instance state read
 * here is the set of tracking infos already reported as presented, which dedupes presented events
 * until clearTracked empties it. logError writes to the platform log instead, under the
 * companion's tag. The companion also holds a string decoder with a key table that is built once
 * and then shared.
 */
package com.netflix.games.discovery.cl

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.ErrorDetails
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.discrete.game.CrossPlatformSharedMetadata
import com.netflix.cl.model.event.discrete.game.ErrorOccurred
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.cl.model.game.ErrorType
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import app.errorreporting.AccessEventLoggerImpl
import app.errorreporting.ErrorReporter
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import app.text.LogTagProvider
import unnamed.StringPoolKappa

class DiscoveryClImpl: DiscoveryCl {

    /**
     * Holds each TrackingInfo already reported as presented, so sendPresented logs a given one
     * only once until clearTracked runs; duplicates are judged by the set's equality.
     */
    private val trackedInfos = mutableSetOf<TrackingInfo>()
    /** Whether the continue-to-play button was already reported as presented (it is reported once). */
    val continueToPlayPresented = AtomicBoolean(false)
    private val eventLogger = AccessEventLoggerImpl()

    private val errorEventFactory = ErrorReporter(eventLogger)

    override fun sendBoxArtSelected(trackingInfo: TrackingInfo) {
        Logger.logEvent(
            Selected(
                AppView.boxArt,
                null,
                CommandValue.SelectCommand,
                trackingInfo
            )
        )
    }

    override fun trackGameDetails(trackingInfo: TrackingInfo) {
        with(Logger) {
            // Opens the Navigate session first so the details-level session below starts and ends
            // while it is still open; it is closed last.
            val viewIntent = startSession(Navigate(
                AppView.gameDetails,
                null,
                CommandValue.ViewGameDetailsCommand,
                trackingInfo
            ))

            // Starts a NavigationLevel session and ends it at once, leaving only a marker inside
            // the open navigation.
            endSession(
                startSession(NavigationLevel(
                    AppView.gameDetails,
                    trackingInfo
                ))
            )

            // To make the viewIntent end right after we send the above events
            endSession(viewIntent)
        }

        // After both sessions close, also logs the selection as a box-art event carrying the
        // view-details command.
        Logger.logEvent(Selected(AppView.boxArt, null, CommandValue.ViewGameDetailsCommand, trackingInfo))
    }

    override fun sendSelected(view: AppView, value: CommandValue) {
        Logger.logEvent(Selected(view, null, value, null))
    }

    override fun sendPresented(trackedInfo: TrackingInfo) {
        // add returns false for an info already in the set, so repeat calls log nothing.
        if (trackedInfos.add(trackedInfo)) {
            Logger.logEvent(Presented(AppView.boxArt, false, trackedInfo))
        }
    }

    override fun sendSharedMetadata(value: String, trackingInfo: TrackingInfo) {
        Logger.logEvent(CrossPlatformSharedMetadata(value, trackingInfo))
    }

    override fun clearTracked() {
        trackedInfos.clear()
    }

    override fun generateId(): String {
        return UUID.randomUUID().toString()
    }

    override fun sendNetworkError(url: String, throwable: Throwable?) {
        val type = ErrorType.network
        val errorMessage = "GameDiscoveryNetworkError: $url"
        // A null throwable or a null message gives "Unknown"; this text fills both of the first
        // two ErrorDetails fields, and the URL appears only in the message array.
        val errorCode = throwable?.message ?: "Unknown"

        val event = ErrorOccurred(
            null,
            type,
            ErrorDetails(errorCode, errorCode, true, null, arrayOf(errorMessage)),
            NetflixPlatformProvider.getGamePlaySessionId()
        )

        Logger.logEvent(event)
    }

    override fun logError(tag: String, e: Throwable?) {
        // A null e prints as "null" in the message.
        Log.errorMessage(
            logTag,
            "$tag $e"
        )
    }


    companion object: LogTagProvider(StringPoolKappa.rightly(5671)) {

        @JvmField
        var keyTable: CharArray? = null

        // Decodes a string by XOR with a lazily generated key table
        @JvmStatic
        fun decode(input: String): String {
            // The table is built on the first call and reused by every later call.
            if (keyTable == null) {
                val table = CharArray(32767)
                keyTable = table
                var key = 3
                for (index in 0 until 32767) {
                    // The sum is never negative, so each key stays within 0..62.
                    key = (key + (key xor index) + 99) % 63
                    table[index] = key.toChar()
                }
            }
            val table = keyTable!!
            val result = CharArray(input.length)
            val chars = input.toCharArray()
            // Each char is XORed with the table entry at its position, so input may be at most
            // 32767 chars long; passing the output back through decode restores the input.
            for (index in input.indices) {
                result[index] = (chars[index].code xor table[index].code).toChar()
            }
            return String(result)
        }
    }
}
