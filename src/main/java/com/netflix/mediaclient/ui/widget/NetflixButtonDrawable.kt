/*
 * Builds a button's ripple background from one attributes object: companion helpers derive the
 * ripple color, a filled rounded background and a rounded mask, which are passed straight to the
 * RippleDrawable constructor. When borderlessRipple is set, the background and mask are both null,
 * so only the ripple is drawn, with nothing to bound it.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import app.text.LogTagProvider

/**
 * NetflixButton 的 Drawable
 */
class NetflixButtonDrawable(attr: NetflixButtonAttributes) : RippleDrawable(
    createRippleColor(attr),
    createBackgroundDrawable(attr),
    createRippleMask(attr)
) {

    /**
     * 用于日志记录
     */
    companion object : LogTagProvider(ImageDataSource.vFS("")) {

        /**
         * 创建水波颜色
         */
        private fun createRippleColor(attr: NetflixButtonAttributes) = ColorStateList.valueOf(attr.rippleColor)

        /**
         * 创建背景 drawable
         */
        private fun createBackgroundDrawable(attr: NetflixButtonAttributes): Drawable? {
            if (attr.borderlessRipple) return null
            return GradientDrawable().apply {
                // A stroke is added only for a positive width, so zero leaves the shape without a
                // border.
                if (attr.strokeWidth > 0) setStroke(attr.strokeWidth, attr.strokeColor)
                setColor(attr.buttonColor)
                // The mask uses the same radius, so the ripple's clip matches the background's
                // corners.
                cornerRadius = attr.cornerRadius.toFloat()
            }
        }

        /**
         * 创建水波屏蔽 mask drawable
         */
        private fun createRippleMask(attr: NetflixButtonAttributes): Drawable? {
            if (attr.borderlessRipple) return null
            return ShapeDrawable().apply {
                val radius = attr.cornerRadius.toFloat()
                // RoundRectShape takes an x and a y radius for each of the four corners, hence
                // eight values. A cornerRadius of 8 gives every corner an 8 by 8 arc, and the null
                // inner rectangle keeps the shape solid.
                val outerRadiiBuffer = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
                shape = RoundRectShape(outerRadiiBuffer, null, null)
            }
        }
    }
}
