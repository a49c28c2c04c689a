package collector

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import app.metrics.MetricsCollector
import app.performance.HandlerProvider
import capture.CaptureType
import capture.MetricsListener
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Frame rate collector ([CaptureType.ACHIEVEMENT_DEFINITION], the QoE FPS tracking): a frame
 * callback on the main thread counts the frames drawn while the collector runs, and each capture
 * records the frames per second since the previous capture.
 */
class AchievementDefinition(
    context: Context,
    handler: HandlerProvider,
    listener: MetricsListener?,
    intervalMillis: Long,
) : MetricsCollector(CaptureType.ACHIEVEMENT_DEFINITION, listener, handler, intervalMillis) {

    private val frames = AtomicInteger()
    private val counting = AtomicBoolean(false)
    private var lastCaptureMillis = -1L

    // Counts one frame and asks for the next while the collector runs; it drops out once stopped.
    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            frames.incrementAndGet()
            if (running) {
                Choreographer.getInstance().postFrameCallback(this)
            } else {
                counting.set(false)
            }
        }
    }

    override fun capture() {
        if (running && counting.compareAndSet(false, true)) {
            Handler(Looper.getMainLooper()).post { Choreographer.getInstance().postFrameCallback(frameCallback) }
        }
        val now = SystemClock.elapsedRealtime()
        val counted = frames.getAndSet(0)
        if (lastCaptureMillis >= 0 && now > lastCaptureMillis) {
            recordValue("fps", counted * 1000.0 / (now - lastCaptureMillis))
        }
        lastCaptureMillis = now
    }
}
