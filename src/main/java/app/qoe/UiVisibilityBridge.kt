/*
 * Turns UiVisibilityManager visibility changes into the registry's foreground or background
 * notifications.
 */
package app.qoe

import com.netflix.mediaclient.ui.UiVisibilityManager

internal class UiVisibilityBridge(
    private val owner: QoeSessionManager,
) :
    UiVisibilityManager.UiVisibilityListener {
    override fun onNetflixUiVisibilityChange(visible: Boolean) {
        if (visible) owner.registry.notifyForeground()
        else owner.registry.notifyBackground()
    }
}
