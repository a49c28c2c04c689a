package com.netflix.mediaclient.ui.errors

import android.content.Intent
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityResultHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The error takeover is opened in its own task and ends the waiting UI flow; a status that is no
 * error shows no screen. (An error status can't show here: the screen's message stops at StringUtils,
 * SdkErrorFragment.kt:300.)
 */
@RunWith(RobolectricTestRunner::class)
class SdkErrorActivityTest {

    @OptIn(ExperimentalCoroutinesApi::class)
    @Test
    fun takeoverForANonErrorStatusShowsNothingAndEndsTheFlow() {
        val app = RuntimeEnvironment.getApplication()
        // The status falls back to the last error code the screen kept; here it is OK.
        SdkErrorActivity.putLastErrorCodeValue(app, StatusCode.OK)
        val result = CoroutineScope(Dispatchers.Unconfined).async {
            NetflixActivityResultHolder.waitForNetflixActivityResult("error-1") {
                SdkErrorActivity.startSdkErrorActivity(app, null, it)
            }
        }

        val intent = shadowOf(app).nextStartedActivity
        assertEquals(SdkErrorActivity::class.java.name, intent.component?.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val controller = Robolectric.buildActivity(SdkErrorActivity::class.java, intent).create()
        assertTrue(controller.get().supportFragmentManager.fragments.isEmpty())
        controller.destroy()

        assertSame(NetflixActivityResult.EndUiFlow, result.getCompleted())
    }
}
