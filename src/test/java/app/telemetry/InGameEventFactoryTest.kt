package app.telemetry

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** InGameEventFactory refuses event data over its byte limit (both TelemetryApi.logEvent and sendCLEvent build through it). */
@RunWith(RobolectricTestRunner::class)
class InGameEventFactoryTest {

    @Test(expected = IllegalArgumentException::class)
    fun dataOverTheByteLimitIsRefused() {
        // 3000 three-byte characters: 9000 UTF-8 bytes, over the 8000-byte limit.
        InGameEventFactory.createEvent("game.Custom", "{\"d\":\"" + "\u20ac".repeat(3000) + "\"}", null)
    }
}
