/*
 * Shows the current profile's avatar and a welcome header in a view inflated from GamesMenuBinding
 * into this NotificationsView. Assigning userAgent loads the avatar with Glide and sets the header
 * from the full handle or the profile name, skips that work when the hosting activity is
 * destroyed, and logs any exception instead of throwing. The header stays hidden until
 * showAnimateWelcomeText shows it, and it hides again after 3000 ms.
 */
package com.netflix.mediaclient.ui.game

import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.ContextUtils
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView

import app.views.GamesMenuBinding

/**
 * A view that will be displayed in [GamesMenuPopupWindow]
 */
class GamesMenuView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : NotificationsView(context, attrs, defStyleAttr) {
  private val avatarView: ImageView
  private val headerTextView: TextView
  override val backgroundColor: Int
    get() = ContextCompat.getColor(context, R.color.netflix_button_background)

  var userAgent: UserAgent? = null
    set(value) {
      field = value
      // Assigning null only stores it and leaves the current avatar and header as they are.
      value?.let { userAgent ->
        if (userAgent.isUserLoggedIn) {
          userAgent.currentProfileGuid
        }
        userAgent.currentProfile?.let { profile ->
          try {
            // When the hosting activity is destroyed, only a debug message is logged and neither
            // the avatar nor the text is touched.
            if (ContextUtils.isActivityDestroyed(context)) {
              Log.debug(
                GamesMenuPopupWindow.decrypt(""),
                GamesMenuPopupWindow.decrypt("")
              )
            } else {
              context?.let {
                Glide.with(it)
                  .load(profile.getAvatarUrl())
                  .into(avatarView)
                // A null or blank full handle falls back to the profile name.
                val fullHandle =
                  if (!profile.getFullHandle().isNullOrBlank())
                    profile.getFullHandle()
                  else profile.getProfileName()

                // A context that does not resolve to an Activity fails this cast, which is caught
                // below and logged as a warning.
                val resources = (ContextUtils.getActivity(it) as Activity).resources

                // The welcome_header string is filled with the handle and parsed as legacy-mode
                // HTML, and the content description copies the result for accessibility.
                headerTextView.text =
                  Html.fromHtml(resources.getString(R.string.welcome_header, fullHandle), Html.FROM_HTML_MODE_LEGACY)
                contentDescription = headerTextView.text
                requestLayout()
              }
            }
          } catch (e: Exception) {
            Log.warn(GamesMenuPopupWindow.decrypt(""), "${GamesMenuPopupWindow.decrypt("")}$e")
          }
        }
      }
    }

  val isHeaderTextVisible: Boolean
    get() = headerTextView.visibility == VISIBLE

  fun showAnimateWelcomeText() {
    headerTextView.visibility = VISIBLE
    // Each call posts its own hide, so a second call within 3000 ms is still hidden by the first
    // call's timer.
    postDelayed({ hideHeaderText(this) }, ANIMATE_COLLAPSE_TIME_MS)
  }

  companion object {
    const val ANIMATE_COLLAPSE_TIME_MS = 3000L
    const val INTERPOLATOR_ANIMATION_TENSION = 2.0f
    const val TAG = ""

    private fun hideHeaderText(gamesMenu: GamesMenuView) {
      gamesMenu.headerTextView.visibility = GONE
    }
  }

  init {
    val binding: GamesMenuBinding = GamesMenuBinding.inflate(LayoutInflater.from(context), this)
    avatarView = binding.profileIcon
    headerTextView = binding.messageHeader

    // Clipping to the outline makes the avatar image take the shape of the view's background.
    avatarView.clipToOutline = true
  }
}
