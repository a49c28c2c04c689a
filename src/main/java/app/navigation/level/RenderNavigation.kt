package app.navigation.level

import android.content.Context
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/**
 * Ends the render navigation level session with [reason] when this context is a [NetflixActivity].
 * Does nothing for any other context.
 */
fun Context.endRenderNavigation(reason: RenderCompletionReason) {
    (this as? NetflixActivity)?.endRenderNavigationLevelSession(reason)
}
