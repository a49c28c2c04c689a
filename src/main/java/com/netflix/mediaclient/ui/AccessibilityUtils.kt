package com.netflix.mediaclient.ui

import android.view.View
import android.widget.Button
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

/**
 * Accessibility helpers for the SDK's views. The decode methods are applied to blanked string
 * literals; they carry no encoded text, so each returns its input unchanged.
 */
object AccessibilityUtils {

    /** The role a view announces to accessibility services. */
    enum class RoleDescription(val className: String) {
        BUTTON(Button::class.java.name),
    }

    /** Makes [view] announce itself with [role], keeping whatever else its node info says. */
    @JvmStatic
    fun setAccessibilityRoleDescription(view: View, role: RoleDescription) {
        ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                info.className = role.className
            }
        })
    }

    @JvmStatic
    fun KU(value: String): String = value

    @JvmStatic
    fun decode(value: String): String = value

    @JvmStatic
    fun decodeString(value: String): String = value

    /** Has screen readers announce [clickActionPhrase] as what a click on this view does. */
    fun View.modifyAccessibilityPhrases(clickActionPhrase: String) {
        ViewCompat.replaceAccessibilityAction(
            this,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK,
            clickActionPhrase,
            null,
        )
    }
}
