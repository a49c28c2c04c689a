/*
 * Shows social screens in a shared bridge-backed web view, choosing the screen from a serializable
 * view type and an optional string in the launching or re-delivered intent. onCreate reads the
 * transition animation, builds the layout and borrows the web view from WebViewCompanion. It
 * points the web view's context at this activity, configures its settings, and registers listeners
 * with BridgeHolder and DisplayManager; onDestroy undoes each of those steps. The close and
 * onError bridge callbacks end the render navigation-level session once, guarded by
 * renderNotEnded. Each finish path applies the transition animation right after the platform
 * finish.
 */
package com.netflix.games.social.ui.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.hardware.display.DisplayManager
import android.os.Bundle
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.web_view.SocialWebChromeClient
import com.netflix.mediaclient.util.WindowHelper
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.text.LogTagProvider
import unnamed.StringCatalogAlpha
import unnamed.StringCatalogBeta
import unnamed.StringCatalogDelta
import unnamed.StringCatalogEpsilon
import unnamed.StringCatalogEta
import unnamed.StringCatalogGamma
import unnamed.StringCatalogTheta
import unnamed.StringCatalogZeta
import app.webbridge.BridgeHolder
import app.webbridge.BridgeWebView
import app.webbridge.NavigationListener
import app.webbridge.TransitionAnimation
import app.webbridge.ViewType
import app.webbridge.WebViewCompanion
import app.webbridge.WebBridgeListener

internal class SocialWebViewActivity : SdkBaseActivity(), NavigationListener, WebBridgeListener {
  internal var rootView: ViewGroup? = null
  internal lateinit var webView: BridgeWebView
  private lateinit var webViewContainer: FrameLayout
  private lateinit var transitionAnimation: TransitionAnimation
  private lateinit var displayListener: SafeAreaDisplayListener
  private lateinit var displayManager: DisplayManager

  /**
   * Stays true until the first of close or onError ends the render session, so the session ends
   * once, with Cancelled or Failed depending on which callback came first; later callbacks do
   * nothing.
   */
  private var renderNotEnded = true
  /**
   * Main-thread scope for back-press handling; onDestroy cancels it, so a pending BackPressHandler
   * job stops with the activity.
   */
  private val scope = MainScope()

  companion object : LogTagProvider(StringCatalogEta.fetch(6274))

  override fun onBackPressed() {
    Log.debug(logTag, StringCatalogZeta.read(315))
    // super.onBackPressed is not called; BackPressHandler runs in a coroutine and receives this
    // activity to decide what happens.
    scope.launch { BackPressHandler(activity = this@SocialWebViewActivity).handle() }
  }

  override fun onLoaded() {
    Log.debug(logTag, StringCatalogAlpha.decode(3332))
  }

  override fun close() {
    // Safe-area insets are pushed to the web view before the session-ending check, whether or not
    // the session already ended.
    webView.updateSafeAreaInsets()

    if (renderNotEnded) {
      renderNotEnded = false
      endRenderNavigationLevelSession(RenderCompletionReason.Cancelled)
    }
  }

  override fun onError() {
    if (renderNotEnded) {
      renderNotEnded = false
      endRenderNavigationLevelSession(RenderCompletionReason.Failed)
    }
  }

  override fun openUrl(url: String, openExternally: Boolean) {
    TODO("Not yet implemented")
  }

  override fun reload() {
    // Does the same two steps as the overridden finish, calling them directly.
    super.finish()
    applyTransitionAnimation()
  }

  private val activityName = NetflixActivityStateManager.NetflixActivityName.SocialWebViewActivity
  override fun getNetflixActivityName(): NetflixActivityStateManager.NetflixActivityName = activityName
  override fun getNetflixActivityResult(): NetflixActivityResult = NetflixActivityResult.EndUiFlow
  override fun getUiScreen(): AppView = AppView.webView

  override fun onCreate(savedInstanceState: Bundle?) {
    // Must run before super.onCreate and every applyTransitionAnimation call, because the lateinit
    // field is read there; an intent without this extra makes the cast throw.
    transitionAnimation =
        intent.getSerializableExtra(StringCatalogEpsilon.lookup(6289))
            as TransitionAnimation
    super.onCreate(savedInstanceState)
    applyTransitionAnimation ()

    WindowHelper.enableEdgeToEdge(this)

    // Debugging is enabled for debuggable builds only
    WebView.setWebContentsDebuggingEnabled(
        (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)

    setContentView(R.layout.social_webview_container_activity)
    rootView = findViewById<ViewGroup>(android.R.id.content)

    // The !! makes a layout without this container fail here rather than later.
    webViewContainer = findViewById<FrameLayout>(R.id.webview_container)!!

    webView = WebViewCompanion.getInstance(context = this@SocialWebViewActivity)
    (webView.context as MutableContextWrapper).baseContext = this
    webView.id = R.id.social_webview
    webViewContainer.addView(webView)
    webView.setBackgroundColor(Color.TRANSPARENT)

    webView.settings.run {
      javaScriptEnabled = true
      setSupportZoom(false) // Disable zoom controls
      builtInZoomControls = false // Hide zoom controls
      allowFileAccess = false // Disable file access
      allowUniversalAccessFromFileURLs = false // Prevent cross-origin access
      javaScriptCanOpenWindowsAutomatically = false // Prevent popup windows
      setSupportMultipleWindows(false) // Prevent multiple windows
      allowContentAccess = false // Prevent content provider access
      saveFormData = false // Don't save form data
      savePassword = false // Don't save passwords
    }

    // If the bridge is already ready, onLoaded is called at once, because that state was reached
    // before this activity registered.
    BridgeHolder.getInstance().run {
      if (bridgeReady) onLoaded()

      webBridgeListeners.add(element = this@SocialWebViewActivity)
      gameListeners.add(element = this@SocialWebViewActivity)
    }

    displayListener = SafeAreaDisplayListener(activity = this)
    displayManager = (getSystemService(Context.DISPLAY_SERVICE) as DisplayManager)
    // A null handler delivers display callbacks on the calling thread's looper; onDestroy
    // unregisters the same listener.
    displayManager.registerDisplayListener(displayListener, null)

    val intent = intent
    if (intent == null) {
      Log.warn("SdkBaseActivity", "Started with no intent! It should no happen!")
      super.finish()
      applyTransitionAnimation ()
    } else {
      // A missing extra, or one that is not a ViewType, shows nothing and leaves the activity open
      // with an empty container.
      intent.getSerializableExtra(StringCatalogAlpha.lookup(6293))?.let {
        if (it is ViewType) {
          val data = intent.getStringExtra(StringCatalogEpsilon.fetch(6294))
          showView(viewType = it, data = data)
        }
      }
    }
  }

  override fun onDestroy() {
    // Cancelling first stops back-press work before the web view is detached and the listeners are
    // removed.
    scope.cancel()

    (webView.context as MutableContextWrapper).baseContext = applicationContext
    // Detaching releases the shared web view from this activity's view hierarchy.
    webViewContainer.removeView(webView)

    BridgeHolder.getInstance().webBridgeListeners.remove(element = this)
    BridgeHolder.getInstance().gameListeners.remove(element = this)
    displayManager.unregisterDisplayListener(displayListener)

    super.onDestroy()
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)

    Log.debug(StringCatalogAlpha.read(6287), StringCatalogGamma.text(6297))

    // Uses the same extra keys as onCreate, so a re-delivered intent switches the screen in the
    // existing web view without re-creating the activity.
    intent.getSerializableExtra(StringCatalogDelta.lookup(6293))?.let {
      if (it is ViewType) {
        val data = intent.getStringExtra(StringCatalogTheta.resolve(6294))
        showView(viewType = it, data = data)
      }
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  private fun showView(viewType: ViewType, data: String?) {
    Log.debug(logTag, "${StringCatalogEpsilon.resolve(6284)}$viewType${StringCatalogBeta.decode(6286)}$data")

    // Setting the client and touch listener on each call replaces the previous ones instead of
    // stacking them.
    webView.webChromeClient = SocialWebChromeClient()
    webView.setOnTouchListener { view, ev ->
      when (ev?.action) {
        MotionEvent.ACTION_DOWN,
        MotionEvent.ACTION_UP -> {
          // Requesting focus on touch down and up lets the web page receive keyboard input;
          // returning false leaves the event to the web view's own handling.
          if (!view.hasFocus()) view.requestFocus()
        }
      }
      false
    }

    // FRIENDS_LIST and SETTINGS both open the friends list. PLAYER_ACTION_VIEW needs data as the
    // contact id; if data is null, an error is logged and nothing opens.
    when (viewType) {
      // data is not used
      ViewType.FRIENDS_LIST,
      ViewType.SETTINGS -> webView.openFriendsList()

      // data = ID of the selected player (target)
      ViewType.PLAYER_ACTION_VIEW -> {
        if (data != null) {
          webView.openSocialActionSheet(contactId = data)
        } else {
          Log.errorMessage(StringCatalogGamma.read(6287), "Player ID is missing for player action view")
        }
      }

      else -> Log.errorMessage(StringCatalogGamma.read(6287), "Unknown view type: $viewType")
    }
  }

  /**
   * Applies the enter and exit animations for the selected transition
   */
  private fun applyTransitionAnimation () {
    // FADING pairs the platform fade_in and fade_out. SLIDING_RIGHT pairs the local slide_left
    // enter with the platform slide_out_right exit.
    val (enterAnim, exitAnim) = when (transitionAnimation) {
      TransitionAnimation.FADING -> android.R.anim.fade_in to android.R.anim.fade_out
      TransitionAnimation.SLIDING_RIGHT -> R.anim.slide_left to android.R.anim.slide_out_right
    }

    // Called right after finish or during onCreate, so the platform uses these animations for that
    // transition.
    overridePendingTransition(enterAnim, exitAnim)
  }

  override fun finish() {
    // Overriding finish gives every caller the exit animation, including code in BackPressHandler
    // that finishes this activity.
    super.finish()
    applyTransitionAnimation()
  }
}
