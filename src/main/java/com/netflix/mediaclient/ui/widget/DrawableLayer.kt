/*
 * Draws one Drawable on top of a host View and keeps the drawable's tint, state, hotspot, layout
 * direction and callback in step with that view. Bounds are worked out lazily: swapping the
 * drawable or a new measurement marks them dirty. The next draw then places the drawable by
 * gravity inside a content rectangle taken from the view's size and padding. Changing the
 * drawable, or the gravity while a drawable is set, requests a new layout.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import app.text.LogTagProvider

internal class DrawableLayer(

    private val view: View,
    private val insidePadding: Boolean = true

) : NetflixImageView.Layer {

    private val contentRect = Rect()
    /**
     * Set by a drawable swap or by onMeasured and cleared by draw, so Gravity.apply runs only
     * after something changed.
     */
    private var boundsDirty = true

    private val bounds = Rect()

    var tintList: ColorStateList? = null
        set(value) { if (field != value) {
            field = value
            drawable?.setTintList(value)
        } }

    var tintMode: PorterDuff.Mode = PorterDuff.Mode.SRC_IN
        set(value) { if (field != value) {
            field = value
            drawable?.setTintMode(value)
        } }

    var drawable: Drawable? = null
        set(value) { if (field != value) {

            // Detaching the old drawable stops it from invalidating or scheduling callbacks on
            // this view.
            field?.let {
                it.callback = null
                view.unscheduleDrawable(it)
            }
            field = value

            // The new drawable picks up the current tint, mode, callback and view state, so
            // swapping drawables keeps their look consistent.
            field?.setTintList(tintList)
            field?.setTintMode(tintMode)
            field?.callback = view

            if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
                field?.layoutDirection = view.layoutDirection
            }

            drawableStateChanged()

            boundsDirty = true
            view.requestLayout()
        } }

    var gravity = Gravity.FILL
        set(value) { if (field != value) {

            // Missing horizontal or vertical gravity defaults to start / top.
            field = when {
                // Example: CENTER_VERTICAL alone becomes CENTER_VERTICAL or START, while FILL
                // already has both axes and is kept as is.
                value and Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK == 0 ->
                    value or Gravity.START
                else ->
                    value
            }.let { field ->
                when {
                    field and Gravity.VERTICAL_GRAVITY_MASK == 0 -> field or Gravity.TOP
                    else -> field
                }
            }

            // With no drawable there is nothing to reposition, so no layout is requested.
            drawable?.let { view.requestLayout() }
        } }

    override fun draw(canvas: Canvas) {
        drawable?.let { drawable ->

            if (boundsDirty) {
                boundsDirty = false

                when {
                    // When insidePadding is true the full view rectangle is used and padding is
                    // ignored. Otherwise, a 200x100 view with padding 10 gives (10, 10, 190, 90).
                    insidePadding -> {
                        contentRect.set(0, 0, view.width, view.height)
                    }
                    else -> {
                        contentRect.set(
                            view.paddingLeft, view.paddingTop,
                            view.width - view.paddingRight, view.height - view.paddingBottom)
                    }
                }

                // The drawable's intrinsic size is placed by gravity within contentRect, and FILL
                // bits stretch it to that rectangle.
                Gravity.apply(gravity, drawable.intrinsicWidth, drawable.intrinsicHeight,
                    contentRect, bounds, view.layoutDirection)
                drawable.bounds = bounds
            }

            drawable.draw(canvas)

        }
    }

    override fun drawableHotspotChanged(x: Float, y: Float) {
        drawable?.setHotspot(x, y)
    }

    override fun drawableStateChanged() {
        drawable?.let { drawable ->
            if (drawable.isStateful) {
                // Only stateful drawables receive the view's state array.
                drawable.state = view.drawableState
            }
        }
    }

    override val layoutDirection: Int
        get() = when {
            // The view's own direction is used when there is no drawable or drawable direction is
            // unsupported.
            NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION -> drawable?.layoutDirection
            else -> null
        } ?: view.layoutDirection

    override fun jumpDrawablesToCurrentState() {
        drawable?.jumpToCurrentState()
    }

    override fun onMeasured(measuredWidth: Int, measuredHeight: Int) {
        // A new measurement can change the view size, so bounds are recomputed on the next draw.
        boundsDirty = true
    }

    override fun setLayoutDirection(value: Int) {
        if (NetflixImageView.SUPPORT_DRAWABLE_LAYOUT_DIRECTION) {
            drawable?.layoutDirection = value
        }
    }

    override fun verifyDrawable(who: Drawable): Boolean {
        // Identity check: only the current drawable is accepted, never a replaced one.
        return who === drawable
    }

    companion object : LogTagProvider(ImageDataSource.vFS(""))

}
