package collector

import app.performance.DefaultType
import app.performance.MainHandlerProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A started collector polls on the metrics thread and reports what it read until it is reset. */
@RunWith(RobolectricTestRunner::class)
class CurrentGameBillboardDefaultsTest {

    @Test
    fun aStartedCollectorPollsAndSummarisesUntilReset() {
        val provider = MainHandlerProvider()
        val collector = CurrentGameBillboardDefaults(provider, DefaultType, 10_000L)

        collector.start()
        shadowOf(provider.handler.looper).idle()

        assertTrue(collector.hasActive())
        assertEquals(setOf("javaHeapUsedMb", "nativeHeapAllocatedMb"), collector.snapshot().keys)
        assertTrue(collector.snapshot()["javaHeapUsedMb"]!!.toJSONObject().getLong("count") == 1L)

        collector.stop()
        provider.handler.post { collector.reset() }
        shadowOf(provider.handler.looper).idle()
        assertFalse(collector.hasActive())
    }
}
