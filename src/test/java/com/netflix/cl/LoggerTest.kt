package com.netflix.cl

import app.logging.LoggingTaskSetup
import com.netflix.cl.model.event.discrete.DebugEvent
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock

/** Logger queues events until a sender is set, then sends them in batches. */
@RunWith(RobolectricTestRunner::class)
class LoggerTest {

    /** Sends away whatever earlier tests left queued, then leaves the logger without a sender. */
    @Before
    @After
    fun drain() = RecordingSender.drainLogger()

    @Test
    fun eventsWaitForTheSenderAndGoOutInOneEnvelope() {
        Logger.logEvent(DebugEvent(JSONObject()))
        Logger.logEvent(DebugEvent(JSONObject()))

        val sender = RecordingSender()
        Logger.setEventSender(sender)

        assertEquals(1, sender.sent.size)
        assertEquals(2, sender.sent[0].numberOfEvents)
        assertTrue(Logger.pendingEvents().isEmpty())
    }

    @Test
    fun aFullBatchIsSentWithoutAFlush() {
        val sender = RecordingSender()
        Logger.setEventSender(sender)
        repeat(Logger.BATCH_SIZE) { Logger.logEvent(DebugEvent(JSONObject())) }

        assertEquals(1, sender.sent.size)
        assertEquals(Logger.BATCH_SIZE, sender.sent[0].numberOfEvents)
    }

    @Test
    fun fewerThanABatchGoOutSixtySecondsAfterTheTimerStarts() {
        val timer = LoggingTaskSetup().apply { refresh() }
        val sender = RecordingSender()
        Logger.setEventSender(sender)
        Logger.logEvent(DebugEvent(JSONObject()))

        timer.hasPendingWork()
        assertEquals(0, sender.sent.size)

        ShadowSystemClock.advanceBy(Duration.ofSeconds(61))
        timer.hasPendingWork()
        assertEquals(1, sender.sent.size)
    }
}
