/*
 * Renders a UrlImage for one fixed background image address, labelled with text from
 * StringPoolDelta. ComposableSingletons exposes this composable as imagePreview.
 */
package app.constants

import androidx.compose.runtime.Composable
import com.netflix.imageloader.UrlImage
import unnamed.StringPoolDelta

class ComposablePreviewContent {
    @Composable
    fun renderContent() {
        UrlImage(
            "https://assets.example/siteui/background_large.jpg",
            StringPoolDelta.decodeText(4456)
        )
    }

    companion object {
        val instance = ComposablePreviewContent()
    }
}
