package com.netflix.mediaclient.ui.widget

/**
 * Holder of the decode step the widgets apply to their blanked log-tag literals. The literals
 * carry no encoded text, so the input is returned unchanged.
 */
internal object ImageDataSource {
    @JvmStatic
    fun vFS(value: String): String = value
}
