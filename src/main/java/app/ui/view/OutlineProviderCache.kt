/*
 * Attaches outline providers to views and turns on clipping, keeping one provider per distinct key
 * in an unbounded map. Sharing works because each provider takes all its geometry from the view
 * passed to getOutline.
 */
package app.ui.view

import android.view.View
import android.view.ViewOutlineProvider

object OutlineProviderCache {
    @JvmField
    val providerCache: LinkedHashMap<String, ViewOutlineProvider?> = LinkedHashMap()

    fun buildKey(
        tag: Int? = null,
        top: Boolean? = null,
        bottom: Boolean? = null
    ): String {
        // Null arguments appear as the text null, so omitted fields still contribute to the key.
        return (tag.toString() + "" + top + "" + bottom)
    }

    @JvmStatic
    fun clipToRoundedOutline(view: View) {
        val key: String = buildKey(bottom = true)
        val outlineProvider = providerCache.getOrPut(key) { RoundedPaddingOutlineProvider() }
        view.clipToOutline = true
        view.outlineProvider = outlineProvider
    }

    /**
     * @param inset when <= 0 resets the outline provider
     */
    @JvmStatic
    fun setOutlineInset(view: View, inset: Int) {
        val outlineProvider = if (inset > 0) {
            val key: String = buildKey(tag = inset, top = false)
            providerCache.getOrPut(key) {
                InsetOutlineProvider(
                    insetTop = false,
                    inset = inset,
                    insetBottom = false
                )
            }
        } else null

        // When the provider is cleared, clipToOutline is left as it was.
        if (outlineProvider != null)
            view.clipToOutline = true
        view.outlineProvider = outlineProvider
    }
}
