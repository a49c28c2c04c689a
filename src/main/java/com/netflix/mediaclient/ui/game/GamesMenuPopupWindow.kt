/*
 * Hosts a GamesMenuView for a logged-in user and wires its clicks so they first notify the owner,
 * then launch the player-gate check in the given coroutine scope. show stores the user agent and
 * picks the animation style before the base show; updateContentView builds the view or reuses it;
 * showAtLocation fires onShowPopupDialog only when content exists. A companion flag shared by all
 * instances makes the welcome text animate until a posted reset clears it, and reset re-arms it.
 */
package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.content.Context
import android.view.View

import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.NetflixActivitySessionKeyGenerator
import com.netflix.mediaclient.ui.auth.parentalgate.PlayerGateDialogActivity
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.nfgsdk.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class GamesMenuPopupWindow(
  context: Context,
  val coroutineScope: CoroutineScope,
  val onShowPopupDialog: () -> Unit,
  val onMenuButtonClicked: () -> Unit
) : NetflixPopupWindow(context) {
  private var userAgent: UserAgent? = null

  override fun dismiss() {
    when (val view = this.contentView) {
      is GamesMenuView -> {
        // Clearing the listener drops the view's reference to this popup's click handler before
        // the window is dismissed.
        view.setOnClickListener(null)
        super.dismiss()
      }
      else -> super.dismiss()
    }
  }

  val isHeaderTextShowing: Boolean
    get() = when (val view = this.contentView) {
      is GamesMenuView -> view.isHeaderTextVisible
      else -> false
    }

  fun show(userAgent: UserAgent?, activity: Activity, animate: Boolean) {
    // A style of 0 disables the show animation.
    animationStyle = if (animate)
      R.style.MenuAccessButtonAnimation else 0
    // updateContentView reads this field to decide whether to build any content.
    this.userAgent = userAgent
    show(activity)
  }

  override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
    super.showAtLocation(parent, gravity, x, y)
    // The callback is skipped when no content view was created, as when the user agent is null or
    // not logged in.
    if (this.contentView != null)
      this.onShowPopupDialog()
  }

  override fun updateContentView(context: Context) {
    // No view is built for a null agent or a logged-out user; an existing content view is reused,
    // and the cast requires it to be a GamesMenuView.
    this.userAgent?.let { agent ->
      agent.takeIf(UserAgent::isUserLoggedIn)?.let { user ->
        this.contentView = this.contentView ?: GamesMenuView(context)
        (this.contentView as GamesMenuView).apply {
            this.setOnClickListener { GamesMenuPopupWindow.handleMenuButtonClick(
              this@GamesMenuPopupWindow,
              it
            ) }
            userAgent = user
            // The flag is true at class load and after reset, so the first update animates; the
            // reset is posted, so it clears after this view's queued message runs and later
            // updates skip the animation.
            if (GamesMenuPopupWindow.welcomeTextPending) {
              showAnimateWelcomeText()
            }
            post { GamesMenuPopupWindow.resetWelcomeTextPending() }
          }
      }
    }
  }

  companion object {
    private var decodeTable: CharArray? = null

    // Decodes an encoded string literal with a lazily built key table.
    fun decrypt(str: String): String {
      if (decodeTable == null) {
        decodeTable = CharArray(Short.MAX_VALUE.toInt())
        var prev = 3
        for (i in decodeTable!!.indices) {
          // Same scheme as the other decode table, but with 0x1e as the added constant.
          val n = (prev + (prev xor i) + 0x1e) % 0x3f
          decodeTable!![i] = n.toChar()
          prev = n
        }
      }

      val outp = CharArray(str.length)
      val input = str.toCharArray()
      for (i in 0 until str.length) {
        outp[i] = (outp[i].code + (input[i].code xor decodeTable!![i].code)).toChar()
      }

      return String(outp)
    }

    private var welcomeTextPending = true

    private lateinit var contextCheckMessage: String
        private set
    private lateinit var sessionKeyMessage: String
        private set
    private lateinit var invalidStateMessage: String
        private set

    init {
      initStrings(false)
    }

    private fun initStrings(required: Boolean) {
      if (required) {
        initStrings(false)
      }
      contextCheckMessage = decrypt("")
      sessionKeyMessage = decrypt("")
      invalidStateMessage = decrypt("")
    }

    private fun resetWelcomeTextPending() {
      welcomeTextPending = false
    }

    /**
     * The owner callback runs synchronously first; the gate check then runs in the popup's scope
     * with a fresh session key generated from sessionKeyMessage.
     */
    private fun handleMenuButtonClick(popup: GamesMenuPopupWindow, view: View) {
      popup.onMenuButtonClicked()
      popup.coroutineScope.launch {
        PlayerGateDialogActivity.showIfConfigured(
          view.context,
          PlayerGateLocation.GAMES_MENU,
          netflixActivitySessionKey = NetflixActivitySessionKeyGenerator.generate(
            sessionKeyMessage
          )
        )
      }
    }

    /**
     * Re-arms the welcome text so the next content update animates it again.
     */
    fun reset() {
      welcomeTextPending = true
    }
  }
}
