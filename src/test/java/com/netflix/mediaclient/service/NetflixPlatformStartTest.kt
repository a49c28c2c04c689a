package com.netflix.mediaclient.service

import activity.StatusConstants
import android.os.Looper
import app.agent.AgentBase
import app.agent.AgentDependencyListener
import com.google.gson.Gson
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.ui.impl.SdkUiImpl
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.util.Collections
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The start's rules as each agent keeps them: an agent may start only once every dependency it names has resolved, and
 * it reports ready or failed to the platform's resolver and to its listeners. (NetflixPlatformImpl itself can't be made
 * here: its constructor logs through StringUtils, ActivityTracker.java:34 and AgentGraph.java:44.)
 */
@RunWith(RobolectricTestRunner::class)
class NetflixPlatformStartTest {

    private val platformContext = object : PlatformClientContext {
        override fun getContext() = RuntimeEnvironment.getApplication()
        override fun getSdkKey() = "sdk"
        override fun getCreatedAt() = 0L
        override fun getGson() = Gson()
        override fun getPackageName(): String = getContext().packageName
        override fun getSupportedPlatformFeaturesCodes(): Int? = null
        override fun getUiImpl(): SdkUiImpl? = null
    }

    private inner class TestAgent(private val name: String, deps: List<String>, private val result: Status) :
        AgentBase(platformContext, deps) {
        override fun getAgentName() = name
        override fun initialize() = updateStatus(result)
    }

    /** Hears an agent as the platform's resolver (status) and as a waiting part (ready/failed) would. */
    private class Recorder : AgentDependencyListener, AgentReadyListener {
        val statuses: MutableList<Status> = Collections.synchronizedList(ArrayList())
        var ready: Agent? = null
        var failed = false
        override fun onAgentStatus(agent: Agent, res: Status) {
            statuses.add(res)
        }
        override fun onReady(agent: Agent) {
            ready = agent
        }
        override fun onFailed() {
            failed = true
        }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done()) {
            if (System.currentTimeMillis() > deadline) fail("the agent did not report")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
    }

    @Test
    fun anAgentStartsOnceEveryDependencyHasResolvedAndReportsReady() {
        val user = TestAgent("user", listOf("net", "config"), StatusConstants.OK)
        assertFalse(user.addDependencyResolved("net"))
        assertTrue(user.addDependencyResolved("config"))

        val recorder = Recorder()
        user.start(recorder)
        idleUntil { recorder.statuses.isNotEmpty() }
        assertEquals(listOf<Status>(StatusConstants.OK), recorder.statuses)

        // A listener added after the agent is ready is told at once.
        user.addListener(recorder)
        idleUntil { recorder.ready != null }
        assertSame(user, recorder.ready)
    }

    @Test
    fun aListenerAddedWhileTheAgentIsPendingIsToldOnceItIsReady() {
        val user = TestAgent("user", emptyList(), StatusConstants.OK)
        val recorder = Recorder()
        // Every worker of the default dispatcher is kept busy until the status is out.
        val workers = Runtime.getRuntime().availableProcessors().coerceAtLeast(2)
        val busy = CountDownLatch(workers)
        val gate = CountDownLatch(1)
        repeat(workers) { CoroutineScope(Dispatchers.Default).launch { busy.countDown(); gate.await() } }
        busy.await()
        try {
            user.addListener(recorder)
            user.updateStatus(StatusConstants.OK)
        } finally {
            gate.countDown()
        }
        idleUntil { recorder.ready != null }
        assertSame(user, recorder.ready)
    }

    @Test(expected = IllegalArgumentException::class)
    fun aDependencyTheAgentDoesNotNameIsRefused() {
        TestAgent("user", listOf("net"), StatusConstants.OK).addDependencyResolved("absent")
    }

    @Test
    fun aFailingAgentReportsItsFailureAndItsListenersAreToldItFailed() {
        val base = TestAgent("base", emptyList(), StatusConstants.DRM_FAILURE)
        val recorder = Recorder()
        base.start(recorder)
        idleUntil { recorder.statuses.isNotEmpty() }

        assertEquals(listOf<Status>(StatusConstants.DRM_FAILURE), recorder.statuses)
        assertFalse(base.isReady())
        base.addListener(recorder)
        idleUntil { recorder.failed }
        assertEquals(null, recorder.ready)
    }
}
