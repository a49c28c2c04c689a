package app.performance

import com.netflix.cl.model.AppView
import com.netflix.cl.model.NetlixAppState
import com.netflix.cl.model.SummaryStatistics
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.StringCatalogEpsilon
import unnamed.StringTable9

/** The recorder turns begun and ended traces into the trace events of one published report. */
@RunWith(RobolectricTestRunner::class)
class PerformanceTraceRecorderTest {

    private fun traces(recorder: PerformanceTraceRecorder): JSONArray {
        val data = recorder.publish(SystemPerformanceTraceFactory()).getData()
        return data.getJSONArray(data.keys().next())
    }

    @Test
    fun anEndedTraceIsPublishedAsATimingEventWithItsDuration() {
        val recorder = PerformanceTraceRecorder()
        recorder.beginTrace("query")
        Thread.sleep(20)
        recorder.recordTimingEvent("query")

        val events = traces(recorder)
        assertEquals(1, events.length())
        assertTrue(events.getJSONObject(0).getLong(StringTable9.decode(4365)) >= 20_000L)
        assertTrue(events.getJSONObject(0).toString().contains("\"query\""))
    }

    @Test
    fun aSampleCarriesTheSummariesRecordedUnderItsName() {
        // The sample trace has one fixed name, the one CorePerformanceMetrics begins.
        val name = StringCatalogEpsilon.decode(4576)
        val recorder = PerformanceTraceRecorder()
        recorder.beginTrace(name)
        recorder.summaryStats.getOrPut(name) { mutableMapOf() }["fps"] = SummaryStatistics(50.0, 60.0, null, 2L, 110.0)
        recorder.sample(NetlixAppState.foreground, AppView.login, null)

        val args = traces(recorder).getJSONObject(0).toString()
        assertTrue(args.contains("\"summaryStatistics\":{\"fps\":{\"min\":50,\"max\":60,\"count\":2,\"sum\":110}}"))
        assertTrue(args.contains("\"view\":\"login\""))
    }

    @Test(expected = IllegalStateException::class)
    fun aNameCannotBeBegunTwice() {
        val recorder = PerformanceTraceRecorder()
        recorder.beginTrace("query")
        recorder.beginTrace("query")
    }
}
