package app.crashreport

import app.errorreporting.AccessEventLoggerImpl
import com.netflix.cl.Logger
import com.netflix.cl.RecordingSender
import com.netflix.cl.model.event.discrete.ExceptionOccurred
import com.netflix.games.performance.crashreporting.CrashReporterConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The engine's crash reporter reads its config here and is told of every change. */
@RunWith(RobolectricTestRunner::class)
class CrashReporterFacadeTest {
    private val reporter = NoOpCrashReporterImpl(NoOpCrashReporterImpl.NO_OP_TAG)
    private val facade = CrashReporterFacade(
        CrashReporterWrapper(RuntimeEnvironment.getApplication(), reporter, AccessEventLoggerImpl())
    )

    @Test
    fun listenerHearsPlayerAndForegroundChanges() {
        reporter.config = CrashReporterConfig("project", "app", "1.0", "1", "model", "35", null, true)
        val seen = ArrayList<CrashReporterConfig>()
        facade.registerConfigChangeListener { seen.add(it) }

        reporter.setPlayerId("player-1")
        reporter.onBackground(null)

        assertEquals(2, seen.size)
        assertEquals("player-1", seen[0].playerId)
        assertEquals(false, seen[1].applicationIsInForeground)
        assertEquals(seen[1], facade.getCrashReporterConfig())
    }

    @Test(expected = RuntimeException::class)
    fun forceCrashThrows() {
        facade.forceCrash()
    }

    @Before
    @After
    fun drain() = RecordingSender.drainLogger()

    /** A handled exception the game reports goes to client logging as ExceptionOccurred. */
    @Test
    fun handledExceptionGoesToClientLogging() {
        facade.logHandledException(IllegalStateException("boom"))

        val sender = RecordingSender()
        Logger.setEventSender(sender)
        val sent = sender.sent.single().events.single()
        assertTrue(sent is ExceptionOccurred)
        assertTrue(sent.toJSONObject().toString().contains("boom"))
    }
}
