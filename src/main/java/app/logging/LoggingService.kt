/*
 * Runs the client-logging agent. initialize() builds a NetflixEventSender, gives it a
 * single-thread scheduled executor, registers it with Logger and with its own config store, and
 * points its fileStore at a DiskCache directory under filesDir before reporting READY. The same
 * executor runs checkState every minute and runs start2 once after 30 seconds; start2 marks the
 * service running and decides whether to submit the sender's loadRunnable. Because state is
 * lateinit, initialize() must run before logSink, reinitLogger or either scheduled task reads it.
 */
package app.logging

import activity.StatusConstants
import app.agent.AgentBase
import app.agent.AgentRegistry
import app.cache.DiskCache
import app.drm.auth.AuthStore
import com.netflix.cl.ExtLogger
import com.netflix.cl.Logger
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.StateUtils
import com.netflix.nfgsdk.internal.PlatformClientContext
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

class LoggingService(
    context: PlatformClientContext,
    private val config: ClientConfig,
    dependencies: List<String>
) : AgentBase(context, dependencies), LogSink {

    companion object {
        @JvmField
        val DEFAULT_FACTORY = NamedThreadFactory()

        /**
         * The running flag, checked and set under its own monitor, lets only the first call get
         * past this block; later calls log a warning and return. After that the load is skipped
         * while the last run is under a day old, and otherwise it is submitted now, or 15 seconds
         * later if taskRunner asks for a delay.
         */
        private fun start2(service: LoggingService) {
            synchronized(service.running) {
                if (service.running.get()) {
                    Log.warn(
                        StringDecoder.decryptString(""),
                        StringDecoder.decryptString("")
                    )
                    return
                }

                Log.debug(
                    StringDecoder.decryptString(""),
                    StringDecoder.decryptString("")
                )
                service.running.set(true)
            }

            val sender = service.state
            sender.taskRunner.refresh()
            // lastRun is read before getStorage(), while the check below re-reads lastRunTime. A
            // value of zero or less counts as never run and falls through to loading.
            val lastRun = sender.lastRunTime
            sender.getStorage()
            // 0x5265c00 is 86,400,000 ms. Example: with lastRun = 1,000,000 and a current time of
            // 50,000,000, 50,000,000 < 87,400,000, so start2 returns without loading.
            val dayMs = 0x5265c00.toLong()
            if (sender.lastRunTime <= 0L) {
                Log.debug(
                    StringDecoder.decryptString(""),
                    StringDecoder.decryptString("")
                )
            } else if (System.currentTimeMillis() < lastRun + dayMs) {
                // This branch builds its message only when Log.enabled; the else branch below
                // builds it every time.
                if (Log.enabled) {
                    val sb = StringBuilder(StringDecoder.decryptString(""))
                    sb.append(1 * lastRun / 0x36ee80)
                    sb.append(StringDecoder.decryptString(""))
                    Log.debug(
                        StringDecoder.decryptString(""),
                        sb.toString()
                    )
                }
                Log.debug(
                    StringDecoder.decryptString(""),
                    StringDecoder.decryptString("")
                )
                return
            } else {
                val sb = StringBuilder(StringDecoder.decryptString(""))
                sb.append(1 * lastRun / 0x36ee80)
                sb.append(StringDecoder.decryptString(""))
                Log.debug(
                    StringDecoder.decryptString(""),
                    sb.toString()
                )
            }

            // A delayed load goes through the same executor 15 seconds later, and nothing
            // re-checks running or lastRunTime before it runs.
            if (sender.taskRunner.shouldDelay()) {
                sender.executor.schedule(
                    sender.loadRunnable,
                    15L,
                    TimeUnit.SECONDS
                )
                return
            }

            sender.executor.execute(sender.loadRunnable)
        }

        /**
         * Runs every minute on the scheduler. It only logs, adding one message when taskRunner
         * reports pending work, and changes no state.
         */
        private fun checkState(service: LoggingService) {
            Log.debug(
                StringDecoder.decryptString(""),
                StringDecoder.decryptString("")
            )
            val sender = service.state

            if (sender.taskRunner.hasPendingWork()) {
                Log.debug(
                    StringDecoder.decryptString(""),
                    StringDecoder.decryptString("")
                )
            }

            Log.debug(
                StringDecoder.decryptString(""),
                StringDecoder.decryptString("")
            )
        }
    }

    @JvmField
    val counter = AtomicInteger()
    /**
     * Only start2 sets this flag, and this class never clears it, so the load decision in start2
     * runs at most once per instance.
     */
    private val running = AtomicBoolean(false)
    private lateinit var scheduler: ScheduledExecutorService
    private lateinit var state: NetflixEventSender

    /** The sender this agent made; it posts the client-logging events. */
    val logSink: NetflixEventSender
        get() = state

    /**
     * Captures this, so the scheduled check always reads this instance's sender.
     */
    private val periodicTask = Runnable { checkState(this) }


    @JvmField
    val store = AuthStore()


    override fun getAgentName() = StringDecoder.decryptString("")

    override fun initialize() {
        Log.debug(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        // The sender is created first because every later step in initialize configures it.
        state = NetflixEventSender(context, registry)
        Log.debug(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        scheduler = Executors.newSingleThreadScheduledExecutor(DEFAULT_FACTORY)
        Log.debug(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        // Initial delay and period are both 60,000 ms. The executor has one thread, so checkState
        // and start2 never overlap.
        scheduler.scheduleWithFixedDelay(
            periodicTask,
            1 * 1 * 60000.toLong(),
            1 * 1 * 60000.toLong(),
            TimeUnit.MILLISECONDS
        )

        scheduler.schedule(
            { start2(this) },
            30L,
            TimeUnit.SECONDS
        )

        // The sender's executor is assigned after both tasks are scheduled, but their 30 and 60
        // second delays leave it set before start2 uses it.
        state.executor = scheduler
        Logger.setEventSender(state)

        Log.debug(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        state.configStore.addListener(state)

        Log.debug(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        Log.debug(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )

        val filesDir = state.context.filesDir
        val directory = File(
            filesDir,
            StringDecoder.decryptString("")
        )
        // The result of mkdirs is ignored, so an existing directory is accepted and a failure is
        // not detected here.
        directory.mkdirs()

        state.fileStore = DiskCache(directory)
        Log.debug(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        checkNotNull(config) { StringDecoder.decryptString("") }
        val activityTracker = (registry as AgentRegistry).getActivityTracker()
        // READY is reported only after the sender, scheduler and file store are in place; an
        // exception earlier leaves the status unchanged.
        updateStatus(StatusConstants.READY)
        Log.debug(StringDecoder.decryptString(""), StringDecoder.decryptString(""))
    }

    /**
     * StateUtils is reset before ExtLogger.reinitForVppa() is called.
     */
    fun reinitLogger() {
        Log.debug(
            StringDecoder.decryptString(""),
            StringDecoder.decryptString("")
        )
        synchronized(StateUtils::class.java) {}
        StateUtils.reset()
        // Throws if the sender was never initialized
        val sender = state
        ExtLogger.reinitForVppa()
    }
}
