package app.telemetry

import app.errorreporting.AccessEventLoggerImpl
import app.gamesession.GamePlayerSession
import app.result.LogSink
import com.google.gson.Gson
import com.netflix.cl.Logger
import com.netflix.cl.RecordingSender
import com.netflix.games.performance.telemetry.Custom
import com.netflix.games.performance.telemetry.ProgressCheckpointComplete
import com.netflix.mediaclient.service.config.ConfigRepository
import com.netflix.nfgsdk.internal.AchievementService
import com.netflix.nfgsdk.internal.AssetConfigLoader
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.StringCatalogEpsilon

/** The game's in-game events go to client logging, and its sub-gameplay events mark the game's context. */
@RunWith(RobolectricTestRunner::class)
class TelemetryApiImplTest {

    private lateinit var appContext: GameAppContext
    private lateinit var api: TelemetryApiImpl

    @Before
    fun setUp() {
        drain()
        // The game's config as its asset gives it at launch (the asset's name is hidden here, README).
        AssetConfigLoader.cachedConfig = AchievementService("game-1", 1, "key", "backtrace")
        appContext = GameAppContext(RuntimeEnvironment.getApplication(), Gson())
        val session = GamePlayerSession(appContext, emptyList())
        val config = ConfigRepository(appContext, emptyList(), Dispatchers.Unconfined, Dispatchers.Unconfined)
        api = TelemetryApiImpl(GameEventHandler(LogSink(), AccessEventLoggerImpl(), session, appContext), AppSettingsSource(config))
    }

    @After
    fun tearDown() {
        AssetConfigLoader.cachedConfig = null
        drain()
    }

    private fun drain() = RecordingSender.drainLogger()

    @Test
    fun checkpointEventGoesToClientLoggingWithItsFields() {
        val checkpoint = ProgressCheckpointComplete(2.0, "boss", "level")
        api.logEvent(checkpoint)

        val sender = RecordingSender()
        Logger.setEventSender(sender)
        val sent = sender.sent.single().events.single()
        assertEquals("boss", sent.toJSONObject().getString("checkpointName"))
        assertTrue(sent.types.contains(checkpoint.name))
    }

    /** A raw CL event the game names and gives as JSON goes to client logging. */
    @Test
    fun rawCLEventGoesToClientLoggingWithItsData() {
        api.sendCLEvent("game.mobile.LevelUp", "{\"level\":3}")

        val sender = RecordingSender()
        Logger.setEventSender(sender)
        val sent = sender.sent.single().events.single()
        assertEquals(3, sent.toJSONObject().getInt("level"))
        assertTrue(sent.types.contains("game.mobile.LevelUp"))
    }

    @Test
    fun subGameplayStartAndStopMarkAndClearTheGame() {
        val start = JSONObject().put(StringCatalogEpsilon.resolveKey(4901), 7).toString()
        api.logEvent(Custom(StringCatalogEpsilon.resolveKey(10357), start))
        assertEquals(7, appContext.subGameplayId)

        api.logEvent(Custom("game.mobile.SubGameplayStop", "{}"))
        assertNull(appContext.subGameplayId)
    }
}
