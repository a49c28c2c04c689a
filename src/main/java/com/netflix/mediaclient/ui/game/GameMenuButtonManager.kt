package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.impl.SdkUICL
import com.netflix.mediaclient.util.ContextUtils
import com.netflix.nfgsdk.internal.sdknotification.api.GamesMenuButtonInfoProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.WeakHashMap

/**
 * The SDK's menu button over the game's activities: one [GamesMenuPopupWindow] per activity, shown and hidden
 * on the game's calls, which it logs; it tells the notification popups where the button stands.
 */
class GameMenuButtonManager(
    private val sdkUILogger: SdkUICL,
    private val application: Application,
) : GamesMenuButtonInfoProvider {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private val popups = WeakHashMap<Activity, GamesMenuPopupWindow>()

    fun show(userAgent: UserAgent, activity: Activity, location: Int): NetflixResult<Unit> {
        sdkUILogger.logShowNetflixAccessButtonApi()
        val popup = popups.getOrPut(activity) {
            GamesMenuPopupWindow(
                application,
                scope,
                onShowPopupDialog = { sdkUILogger.logNetflixAccessButtonPresented() },
                onMenuButtonClicked = { sdkUILogger.logNetflixAccessButtonSelected() },
            )
        }
        // The button slides in the first time it is shown over this activity.
        popup.show(userAgent, activity, !popup.isShowing)
        return NetflixResult.withData(Unit)
    }

    fun hide(activity: Activity): NetflixResult<Unit> {
        sdkUILogger.logHideNetflixAccessButtonApi()
        popups.remove(activity)?.dismiss()
        return NetflixResult.withData(Unit)
    }

    /** Dismisses the button over every activity. */
    fun clearAll() {
        popups.values.forEach { it.dismiss() }
        popups.clear()
    }

    /** The next button shown greets the player again. */
    fun reset() {
        GamesMenuPopupWindow.reset()
    }

    override fun getLocation(context: Context): Rect {
        val view = popups[ContextUtils.getActivity(context)]?.contentView ?: return Rect()
        val position = IntArray(2)
        view.getLocationOnScreen(position)
        return Rect(position[0], position[1], position[0] + view.width, position[1] + view.height)
    }
}
