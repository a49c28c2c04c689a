package com.netflix.mediaclient.ui.menu

import android.content.Intent
import com.netflix.mediaclient.ui.gdp.GdpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The SDK menu is started on the page it is asked for. (Both menu fragments look the
 * storage agent up by a hidden name and can't be built here: README "What can't work here".)
 */
@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {

    @Test
    fun menuStartedOutsideAnActivityOpensInItsOwnTaskOnTheGivenPage() {
        val app = RuntimeEnvironment.getApplication()

        MenuActivity.startMenuSettingsActivity(
            app, MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY, netflixActivitySessionKey = "session-1")

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MenuActivity::class.java.name, intent.component?.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        @Suppress("DEPRECATION")
        val values = intent.extras!!.keySet().map { intent.extras!!.get(it) }
        assertTrue(values.contains(MenuSettingType.DISCOVERY_PROFILE_GATE_PRE_PLAY))
    }

    @Test
    fun theMenuAndTheGameDetailsActivitiesAreDeclared() {
        val app = RuntimeEnvironment.getApplication()

        for (activity in listOf(MenuActivity::class.java, GdpActivity::class.java)) {
            assertNotNull(Intent(app, activity).resolveActivityInfo(app.packageManager, 0))
        }
    }
}
