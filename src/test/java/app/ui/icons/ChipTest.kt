package app.ui.icons

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getAllSemanticsNodes
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChipTest {

    private fun tapChip(enabled: Boolean): Int {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Chip(onClick = { clicks++ }, enabled = enabled, text = "chip") }
        shadowOf(Looper.getMainLooper()).idle()

        fun rootOf(view: View): ViewRootForTest? =
            view as? ViewRootForTest ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { rootOf(g.getChildAt(it)) } }
        val root = rootOf(activity.window.decorView)!!
        val centre = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .single { SemanticsActions.OnClick in it.config }.boundsInRoot.center
        val now = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            MotionEvent.obtain(now, now + 10 * action, action, centre.x, centre.y, 0).also { root.view.dispatchTouchEvent(it) }.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
        return clicks
    }

    @Test
    fun tappingADisabledChipDoesNotClickIt() {
        assertEquals(1, tapChip(enabled = true))
        assertEquals(0, tapChip(enabled = false))
    }
}
