/*
 * Builds CL events with InGameEventFactory.createEvent from a type name, a JSON string and a
 * session id. It checks that the event reaches a recording sender with its JSON fields and its
 * type. It also checks that data over the byte limit is refused with IllegalArgumentException. The
 * Logger is shared between tests, so it is drained before and after each one.
 */
package app.telemetry

import com.netflix.cl.RecordingSender
import com.netflix.cl.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A raw CL event (TelemetryApi.sendCLEvent) is built by InGameEventFactory and reaches the CL sender. */
@RunWith(RobolectricTestRunner::class)
class InGameEventFactoryTest {

    @Before
    @After
    fun drain() {
        // Setting a sender flushes anything queued earlier, and clearing it again leaves later
        // events waiting in the queue.
        Logger.setEventSender(RecordingSender())
        Logger.setEventSender(null)
    }

    @Test
    fun rawEventGoesOutWithItsDataAndType() {
        val event = InGameEventFactory.createEvent("game.mobile.SubGameplayStop", "{\"level\":3}", "session-1")
        // No sender is set yet, so the event only waits in the queue; setting the sender below is
        // what sends it.
        Logger.logEvent(event)
        val sender = RecordingSender()
        Logger.setEventSender(sender)

        // single() fails the test unless there was exactly one envelope holding exactly one event.
        val sentEvent = sender.sent.single().events.single()
        assertEquals(3, sentEvent.toJSONObject().getInt("level"))
        assertTrue(sentEvent.types.contains("game.mobile.SubGameplayStop"))
    }

    @Test(expected = IllegalArgumentException::class)
    fun dataOverTheByteLimitIsRefused() {
        // 3000 three-byte characters: 9000 UTF-8 bytes, over the 8000-byte limit.
        InGameEventFactory.createEvent("game.Custom", "{\"d\":\"" + "\u20ac".repeat(3000) + "\"}", null)
    }
}
