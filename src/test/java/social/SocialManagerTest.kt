package social

import app.graphql.FakeGraphQLRepository
import app.social.inMemorySocialManager
import app.social.start
import app.webbridge.BridgeHolder
import app.webbridge.WebBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The social manager's start (doInit), which may run more than once. */
@RunWith(RobolectricTestRunner::class)
class SocialManagerTest {
    private val manager = inMemorySocialManager(RuntimeEnvironment.getApplication())

    @After
    fun close() {
        manager.dbManager.database?.close()
        WebBridge.instance = null
    }

    @Test
    fun aSecondStartRegistersTheBridgeListenerOnce() {
        val repository = FakeGraphQLRepository()
        manager.start(repository)
        manager.start(repository)

        assertEquals(1, BridgeHolder.getInstance().webBridgeListeners.count { it === manager.profileListener })
    }
}
