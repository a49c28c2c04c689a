/*
 * Listens for display changes and, on each change, has the activity's web view refresh its safe
 * area insets, then works out the display cutout insets itself and logs them. Only
 * onDisplayChanged does any work, and the values it computes are used only for the log line.
 */
package com.netflix.games.social.ui.webview

import android.graphics.Insets
import android.hardware.display.DisplayManager
import android.os.Build
import com.netflix.mediaclient.Log
import kotlin.math.max
import kotlin.math.roundToInt
import unnamed._u6f0_u6f7u6f9_u6c5u6c3u6e0u6db
import unnamed._u6f3_u6ceu6dcu6cdu6f1
import unnamed._u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1
import unnamed.u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7

internal class SafeAreaDisplayListener(private val activity: SocialWebViewActivity) :
    DisplayManager.DisplayListener {
  override fun onDisplayAdded(displayId: Int) {}

  override fun onDisplayChanged(displayId: Int) {
    updateSafeAreaInsets()
  }

  override fun onDisplayRemoved(displayId: Int) {}

  private fun updateSafeAreaInsets() {
    // The web view refreshes itself here, so the values computed below never reach it.
    activity.webView.updateSafeAreaInsets()
    // Safe area insets in density-independent pixels; zero when no cutout is known.
    var left = 0
    var right = 0
    var top = 0
    var bottom = 0
    val apiVersion = Build.VERSION.SDK_INT
    // Cutouts need API 29 (Q), so on older devices all four sides stay zero.
    if (apiVersion >= Build.VERSION_CODES.Q) {
      // A null root view, display or cutout leaves every side at zero.
      val displayCutout = activity.rootView?.display?.cutout
      if (displayCutout != null) {
        var waterfall = Insets.NONE
        // Waterfall insets exist only from API 30 (R); before that, Insets.NONE leaves the safe
        // inset to win each max.
        if (apiVersion >= Build.VERSION_CODES.R) {
          waterfall = displayCutout.waterfallInsets
        }
        val density = activity.resources.displayMetrics.density
        // Each side takes the larger of its two pixel values, divided by density, so a 96 px top
        // inset at density 2.75 gives 34.9, rounded to 35.
        left = (max(displayCutout.safeInsetLeft,
            waterfall.left) / density).roundToInt()
        right = (max(displayCutout.safeInsetRight,
            waterfall.right) / density).roundToInt()
        top = (max(displayCutout.safeInsetTop,
            waterfall.top) / density).roundToInt()
        bottom = (max(displayCutout.safeInsetBottom,
            waterfall.bottom) / density).roundToInt()
      }
    }
    // The sides are logged in the order top, right, bottom, left.
    Log.debug(SocialWebViewActivity.logTag,
        _u6f0_u6f7u6f9_u6c5u6c3u6e0u6db.`_ۡ۳ێ_ېۂ۴`(6269) + top +
            _u6f3_u6ceu6dcu6cdu6f1.`ۅۋۻ_ێ۴ۑۘۉ`(6270) + right +
            _u6f3_u6d2u6d8u6ccu6c4u6d1u6ccu6dcu6e7u6e2u6eau6f9u6edu6e1.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6271) + bottom +
            u6ffu6eeu6dfu6cfu6e8u6f3u6fau6c6_u6cau6f1u6f7.`یۄ۷۵۟ۓ_ے۪ۈۙ`(6272) + left)
  }
}
