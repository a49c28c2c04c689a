package com.netflix.cl.util

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.session.NavigationLevel
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The current navigation level follows the logger's level sessions: the latest one still open. */
@RunWith(RobolectricTestRunner::class)
class NavigationLevelCollectorTest {

    @Test
    fun endingTheLatestLevelGivesBackTheOneBelow() {
        NavigationLevelCollector.initListener()
        val menu = NavigationLevel(AppView.netflixGameMenu, null)
        val login = NavigationLevel(AppView.login, null)

        Logger.startSession(menu)
        Logger.startSession(login)
        assertSame(login, NavigationLevelCollector.getCurrentNavigationLevel())

        Logger.endSession(login.sessionId)
        assertSame(menu, NavigationLevelCollector.getCurrentNavigationLevel())
        Logger.endSession(menu.sessionId)
    }
}
