/*
 * A button whose look comes from a NetflixButtonAttributes value, with the label measured to
 * decide whether it fits. Assigning the attributes property rebuilds the background, text color,
 * auto-size presets, icon tint and rounded outline in one pass. The same attributes are read again
 * whenever compound drawables are set, so icons pick up the current iconColor and iconSize. During
 * layout, iconCentered shifts the icon bounds so that icon and label sit together near the middle.
 * A changed label requests a new layout so this offset is recomputed.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.netflix.mediaclient.util.ViewUtils
import com.netflix.nfgsdk.R
import app.text.LogTagProvider

open class NetflixTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.netflixTextViewStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Holds the text the superclass constructor already applied from the layout, so
     * setLabelVisibility can restore it after blanking it.
     */
    private val initialText: CharSequence? = text

    /**
     * Backs the attributes property and is read by the drawable setters and onLayout.
     */
    private var buttonAttributes = NetflixButtonAttributes()
    /**
     * Scratch rects reused by measuring and layout so that no Rect is allocated per pass.
     */
    private val labelBounds = Rect()
    private val iconBounds = Rect()

    // Moves absolute left/right drawables into the relative start/end slots.
    private fun mirrorCompoundDrawables() {
        // A relative start drawable wins; otherwise the absolute side that reads as start is used,
        // e.g. under RTL an icon set on the right becomes the start icon.
        val start = when {
            compoundDrawablesRelative[0] != null -> compoundDrawablesRelative[0]
            layoutDirection == View.LAYOUT_DIRECTION_RTL -> compoundDrawables[2]
            else -> compoundDrawables[0]
        }
        val end = when {
            compoundDrawablesRelative[2] != null -> compoundDrawablesRelative[2]
            layoutDirection == View.LAYOUT_DIRECTION_RTL -> compoundDrawables[0]
            else -> compoundDrawables[2]
        }
        setCompoundDrawablesRelative(
            start,
            compoundDrawablesRelative[1],
            end,
            compoundDrawablesRelative[3]
        )
    }

    /**
     * Resolves the attributes against a theme wrapped with the given style and applies them
     * through the attributes setter.
     */
    fun applyFrom(style: Int) {
        attributes = NetflixButtonAttributes.fromStyle(ContextThemeWrapper(context, style), style)
    }

    fun attributes(): NetflixButtonAttributes {
        return buttonAttributes
    }

    /**
     * Compares only the painted text width with the given width, ignoring padding and icons; for
     * example, a 120 px label against a width of 100 returns false.
     */
    fun doesLabelFit(width: Int): Boolean {
        if (TextUtils.isEmpty(text)) {
            labelBounds.setEmpty()
        } else {
            paint.getTextBounds(text.toString(), 0, text.length, labelBounds)
        }
        return labelBounds.width() <= width
    }

    /**
     * Applies visual attributes to this button
     */
    internal var attributes: NetflixButtonAttributes
        get() = buttonAttributes
        set(attributes) {
            buttonAttributes = attributes
            // A new background drawable is built from the attributes on every assignment, so
            // updateAttributes and applyFrom both restyle the background.
            background = NetflixButtonDrawable(attributes)
            setTextColor(attributes.textColor)

            // Uniform auto-size is replaced by two preset sizes, the current minimum and the
            // current text size, so text can only take one of those two sizes.
            if (TextViewCompat.getAutoSizeTextType(this) == TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM) {
                TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(
                    this,
                    intArrayOf(
                        TextViewCompat.getAutoSizeMinTextSize(this),
                        Math.round(textSize)
                    ), 0
                )
            }
            // Re-setting the drawables here passes them back through the overridden setters, so
            // existing icons are tinted with the new iconColor and iconSize.
            mirrorCompoundDrawables()

            // The outline takes the measured size at the time it is queried and the current
            // cornerRadius, and it turns on clipping so content is cut to the rounded shape.
            outlineProvider = object : ViewOutlineProvider() {

                val rect = Rect()
                override fun getOutline(view: View?, outline: Outline?) {
                    rect.right = measuredWidth
                    rect.bottom = measuredHeight
                    outline?.setRoundRect(rect, cornerRadius.toFloat())
                    clipToOutline = true
                }
            }
        }

    /**
     * This runs after the superclass constructor and after the fields above are initialized, so
     * the setter can use labelBounds and the drawable overrides see non-null attributes.
     */
    init {
        attributes = NetflixButtonAttributes.fromAttributeSet(context, attrs)
    }

    val cornerRadius: Int
        get() {
            return buttonAttributes.cornerRadius
        }

    /**
     * Moves absolute icons set in XML into relative slots before the superclass finishes
     * inflating.
     */
    override fun onFinishInflate() {
        mirrorCompoundDrawables()
        super.onFinishInflate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // With space to spare, the left icon is moved so that icon plus label are centered, e.g.
        // availableSpace 200, label 80, icon 20 and no right padding offset give a margin of (200
        // - 100) / 2 = 50, so the icon starts at 50 minus compoundDrawablePadding.
        if (buttonAttributes.iconCentered) {
            // Center TextView icon and text if there's enough space for it,
            // by offsetting the icon on the horizontal axis.

            val text = text
            if (TextUtils.isEmpty(text)) {
                labelBounds.setEmpty()
            } else {
                paint.getTextBounds(text.toString(), 0, text.length, labelBounds)
            }

            val availableSpace = width - paddingLeft - paddingRight
            val drawables = compoundDrawables
            if (drawables[0] != null) {
                drawables[0]?.copyBounds(iconBounds)
                // When icon plus label do not fit in the space inside the padding, the drawable
                // keeps its existing bounds.
                if (availableSpace > labelBounds.width() + iconBounds.width()) {
                    val margin =
                        (availableSpace + rightPaddingOffset - (labelBounds.width() + iconBounds.width())) / 2
                    iconBounds.offsetTo(margin - compoundDrawablePadding, 0)
                    drawables[0]?.bounds = iconBounds
                }
            }
            if (drawables[2] != null) {
                drawables[2]?.copyBounds(iconBounds)
                if (availableSpace > labelBounds.width() + iconBounds.width()) {
                    val margin =
                        (labelBounds.width() + iconBounds.width() + leftPaddingOffset - availableSpace) / 2
                    iconBounds.offsetTo(margin + compoundDrawablePadding, 0)
                    drawables[2]?.bounds = iconBounds
                }
            }
        }
    }

    /**
     * The superclass constructor can call this before buttonAttributes is assigned, so the safe
     * call falls through to the untinted path on that early call; later calls tint and size each
     * side.
     */
    override fun setCompoundDrawables(
        left: Drawable?,
        top: Drawable?,
        right: Drawable?,
        bottom: Drawable?
    ) {
        buttonAttributes?.run {
            super.setCompoundDrawables(
                ViewUtils.tintDrawable(left, iconColor, iconSize),
                ViewUtils.tintDrawable(top, iconColor, iconSize),
                ViewUtils.tintDrawable(right, iconColor, iconSize),
                ViewUtils.tintDrawable(bottom, iconColor, iconSize)
            )
            return
        }
        super.setCompoundDrawables(left, top, right, bottom)
    }

    override fun setCompoundDrawablesRelative(
        start: Drawable?,
        top: Drawable?,
        end: Drawable?,
        bottom: Drawable?
    ) {
        buttonAttributes?.run {
            super.setCompoundDrawablesRelative(
                ViewUtils.tintDrawable(start, iconColor, iconSize),
                ViewUtils.tintDrawable(top, iconColor, iconSize),
                ViewUtils.tintDrawable(end, iconColor, iconSize),
                ViewUtils.tintDrawable(bottom, iconColor, iconSize)
            )
            return
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom)
    }

    /**
     * Resolves each resource id with ContextCompat and hands the results to the Drawable overload;
     * an id of 0 means no drawable on that side.
     */
    override fun setCompoundDrawablesRelativeWithIntrinsicBounds(
        start: Int, top: Int, end: Int,
        bottom: Int
    ) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(
            if (start != 0) ContextCompat.getDrawable(context, start) else null,
            if (top != 0) ContextCompat.getDrawable(context, top) else null,
            if (end != 0) ContextCompat.getDrawable(context, end) else null,
            if (bottom != 0) ContextCompat.getDrawable(context, bottom) else null
        )
    }

    override fun setCompoundDrawablesWithIntrinsicBounds(
        left: Int, top: Int, right: Int,
        bottom: Int
    ) {
        setCompoundDrawablesWithIntrinsicBounds(
            if (left != 0) ContextCompat.getDrawable(context, left) else null,
            if (top != 0) ContextCompat.getDrawable(context, top) else null,
            if (right != 0) ContextCompat.getDrawable(context, right) else null,
            if (bottom != 0) ContextCompat.getDrawable(context, bottom) else null
        )
    }

    /**
     * Shows the label captured at construction when it fits, otherwise clears it and leaves only
     * the icon.
     */
    fun setLabelVisibility(fit: Boolean) {
        val visibleText = if (fit) initialText else ""
        text = visibleText
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val previousText = getText()
        super.setText(text, type)
        // The isInLayout check keeps label changes made during a layout pass, such as from
        // setLabelVisibility, from requesting another layout.
        if (previousText != text && !isInLayout) {
            // Recalculate margins and layout elements if label has changed.
            requestLayout()
        }
    }

    /**
     * Each argument defaults to the current value, so callers change only the named fields and the
     * rest are carried over.
     */
    fun updateAttributes(
        strokeColor: ColorStateList = buttonAttributes.strokeColor,
        buttonColor: ColorStateList = buttonAttributes.buttonColor,
        textColor: ColorStateList = buttonAttributes.textColor,
        iconColor: ColorStateList = buttonAttributes.iconColor,
        iconCentered: Boolean = buttonAttributes.iconCentered,
        rippleColor: Int = buttonAttributes.rippleColor,
        cornerRadius: Int = buttonAttributes.cornerRadius,
        strokeWidth: Int = buttonAttributes.strokeWidth,
        iconSize: Int = buttonAttributes.iconSize,
        borderlessRipple: Boolean = buttonAttributes.borderlessRipple
    ) {
        // A new attributes object goes through the setter, so the background, colors and icons are
        // all rebuilt, not just the changed fields.
        attributes = NetflixButtonAttributes(
            strokeColor = strokeColor,
            buttonColor = buttonColor,
            textColor = textColor,
            iconColor = iconColor,
            rippleColor = rippleColor,
            cornerRadius = cornerRadius,
            strokeWidth = strokeWidth,
            iconSize = iconSize,
            iconCentered = iconCentered,
            borderlessRipple = borderlessRipple
        )
    }

    companion object : LogTagProvider(ImageDataSource.vFS(""))
}
