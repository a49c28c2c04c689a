package com.netflix.cl.util

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.NavigationLevel
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded

/**
 * Follows the navigation level sessions the logger opens and closes; the current level is the
 * latest one still open.
 */
object NavigationLevelCollector {
    private val openLevels = ArrayList<NavigationLevel>()
    private var listener: SessionListener? = null

    /** Starts following the logger's sessions; later calls do nothing. */
    @JvmStatic
    @Synchronized
    fun initListener() {
        if (listener != null) return
        val sessionListener = object : SessionListener {
            override fun onStartSession(session: Session) {
                if (session is NavigationLevel) synchronized(this@NavigationLevelCollector) { openLevels.add(session) }
            }

            override fun onEndSession(session: Session, sessionEnded: SessionEnded) {
                if (session is NavigationLevel) synchronized(this@NavigationLevelCollector) { openLevels.remove(session) }
            }
        }
        listener = sessionListener
        Logger.addSessionListeners(sessionListener)
    }

    @JvmStatic
    @Synchronized
    fun getCurrentNavigationLevel(): NavigationLevel? = openLevels.lastOrNull()
}
