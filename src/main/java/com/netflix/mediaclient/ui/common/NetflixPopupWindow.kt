/*
 * Shows a non-focusable, wrap-content popup pinned to the top-right of an activity's content view.
 * Its offsets come from margins widened for rounded screen corners, plus the safe top inset. On
 * the first call, show() registers application-wide lifecycle callbacks and records the activity's
 * hash code. It then lets the subclass rebuild its content and either shows at once or hands off
 * to an attach listener. The callbacks dismiss the popup when that activity is destroyed or pauses
 * while finishing, and dismiss() unregisters them and clears the shown flag, so a later show()
 * registers again.
 */
package com.netflix.mediaclient.ui.common

import activity.ActivityLifecycleBase
import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.netflix.mediaclient.util.WindowHelper
import com.netflix.nfgsdk.R

/**
 * Custom internal PopupWindow that encapsulates safe display requirements
 *
 * Child must override updateContentView to handle dynamic behavior
 *
 */
internal abstract class NetflixPopupWindow(private val context: Context) :
    PopupWindow() {
    /**
     * Gravity plus x and y offsets passed to showAtLocation; with RIGHT or TOP gravity, x is
     * measured in from the right edge and y down from the top.
     */
    data class Location(var gravity: Int, var x: Int, var y: Int) {
        companion object {
            fun create(marginX: Int, marginY: Int): Location {
                return Location(
                    Gravity.RIGHT or Gravity.TOP,
                    marginX,
                    marginY
                )
            }

            val NONE = Location(
                -1,
                -1,
                -1
            )
        }
    }

    /**
     * Not focusable, so the popup does not take input focus from the activity window beneath it.
     */
    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = false
        animationStyle = R.style.PrideLioAnimation
    }

    private val application = context.applicationContext as Application

    private var shown = false
    /**
     * Compared with Activity.hashCode() in the lifecycle callbacks to pick out the activity this
     * popup was shown on; -1 until the first show().
     */
    private var anchorHashCode = -1

    private var location = Location.NONE

    /**
     * Registered on the Application, so it sees every activity, but only the one whose hash
     * matches anchorHashCode triggers a dismissal.
     */
    private val lifecycleCallbacks = object : ActivityLifecycleBase() {
        override fun onActivityDestroyed(activity: Activity) {
            if (activity.hashCode() == anchorHashCode) {
                this@NetflixPopupWindow.dismiss()
            }
        }

        override fun onActivityPaused(activity: Activity) {
            // A finishing activity will not resume, so the popup is dismissed at pause rather than
            // waiting for destruction.
            if (activity.isFinishing && activity.hashCode() == anchorHashCode) {
                this@NetflixPopupWindow.dismiss()
            }
        }
    }

    /**
     * Clearing shown here means the next show() registers the callbacks again after this
     * unregistration.
     */
    override fun dismiss() {
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
        shown = false
        super.dismiss()
    }

    open fun getEndMargin() =
        context.resources.getDimensionPixelSize(R.dimen.overlay_component_margin)
            .pxAdjustedForRoundedCorners(
                context,
                MarginPosition.END
            )

    open fun getTopMargin() =
        context.resources.getDimensionPixelSize(R.dimen.overlay_component_margin)
            .pxAdjustedForRoundedCorners(
                context,
                MarginPosition.TOP
            )

    /**
     * Update the content view as well as location charactersistics prior to showing
     */
    abstract fun updateContentView(context: Context)

    /**
     * Show the Popup Window.
     *
     * Shows immediately if the content view is attached to a window,
     * otherwise adds an attach state listener.
     *
     */
    fun show(activity: Activity) {
        // The guard stops repeated show() calls on a visible popup from registering the same
        // callbacks twice.
        if (!shown) {
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
            shown = true
            anchorHashCode = activity.hashCode()
        }
        // For example, an end margin of 16px, a top margin of 16px and a safe top inset of 24px
        // give Location(RIGHT or TOP, 16, 40).
        location = Location.create(
            getEndMargin(),
            getTopMargin() + WindowHelper.getSafeTopInset(activity)
        )

        // The subclass rebuilds its content before the window is shown, so the popup measures the
        // new content.
        updateContentView(activity)

        anchorHashCode = activity.hashCode()
        val contentView = activity.requireViewById<View>(android.R.id.content)
        // showAtLocation takes its window token from the parent view, so while the content view is
        // detached, showing is left to an UpdateAnchor attach-state listener.
        if (!contentView.isAttachedToWindow) {
            contentView.addOnAttachStateChangeListener(UpdateAnchor(this, contentView))
        } else {
            showAtLocation(
                contentView,
                location.gravity,
                location.x,
                location.y
            )
        }
    }

    companion object {
        const val EXTRA_ACTIVITY_HASH_CODE = ""
    }
}
