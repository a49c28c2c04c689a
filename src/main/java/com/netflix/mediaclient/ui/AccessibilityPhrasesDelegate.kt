/*
 * Adds accessibility wording to a view: a non-null action label becomes the spoken name of the
 * click action, and a non-null hint becomes the node's hint text.
 */
package com.netflix.mediaclient.ui

import android.view.View
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityPhrasesDelegate(
    actionLabel: String?,
    hintText: String?
) : AccessibilityDelegateCompat() {

    private val actionLabel: String? = actionLabel
    private val hintText: String? = hintText

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
        super.onInitializeAccessibilityNodeInfo(host, info)
        
        // A null label or hint leaves the node as the default delegate built it.
        actionLabel?.let {
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                AccessibilityNodeInfoCompat.ACTION_CLICK, it))
        }
        
        hintText?.let {
            info.hintText = it
        }
    }
}
