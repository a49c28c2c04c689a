package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.os.Looper
import com.netflix.cl.Logger
import com.netflix.cl.RecordingSender
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.impl.SdkUICLImpl
import com.netflix.mediaclient.ui.menu.MenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The SDK menu button over the game's activity is shown, opens the menu when tapped, and is hidden. */
@RunWith(RobolectricTestRunner::class)
class GameMenuButtonManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val game: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val manager = GameMenuButtonManager(SdkUICLImpl, app)

    /** The signed-in (or not) account; the button reads nothing else of it here. */
    private fun user(loggedIn: Boolean) =
        Proxy.newProxyInstance(UserAgent::class.java.classLoader, arrayOf(UserAgent::class.java)) { _, method, _ ->
            if (method.name == "isUserLoggedIn") loggedIn else null
        } as UserAgent

    @Before
    fun drainLogger() = RecordingSender.drainLogger()

    private fun logged() = Logger.pendingEvents().map { it.javaClass.simpleName }

    @Test
    fun shownButtonOpensTheMenuWhenTappedAndHides() {
        manager.show(user(true), game, 2)
        shadowOf(Looper.getMainLooper()).idle()
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals(listOf("NetflixAccessButtonRequest", "Presented"), logged())

        popup.contentView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MenuActivity::class.java.name, shadowOf(game).nextStartedActivity.component?.className)

        manager.hide(game)
        assertFalse(popup.isShowing)
        assertEquals(listOf("NetflixAccessButtonRequest", "Presented", "Selected", "NetflixAccessButtonRequest"), logged())
    }

    @Test
    fun noButtonWithoutASignedInPlayer() {
        manager.show(user(false), game, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(app).latestPopupWindow)
        assertEquals(listOf("NetflixAccessButtonRequest"), logged())
    }
}
