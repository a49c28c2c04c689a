/*
 * Merges child and parent accessibility actions, preferring child fields.
 */
package app.layout

import androidx.compose.ui.semantics.AccessibilityAction

object AccessibilityActionMerger {

    fun <T : Function<Boolean>> merge(
        childAction: AccessibilityAction<T>?,
        parentAction: AccessibilityAction<T>
    ): AccessibilityAction<T> {
        // Fields fall back independently: a child with a null label still gets the parent's label.
        return AccessibilityAction(
            label = childAction?.label ?: parentAction.label,
            action = childAction?.action ?: parentAction.action
        )
    }
}
