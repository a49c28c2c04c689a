/*
 * Renders a UrlImage with a null first argument and a label from StringTable7. It passes
 * ComposableSingletons' error placeholder as the error content, and ComposableSingletons exposes
 * it as previewContent.
 */
package app.constants

import androidx.compose.runtime.Composable
import com.netflix.imageloader.UrlImage
import unnamed.StringTable7

class ComposableImagePreview {
    @Composable
    fun renderContent() {
        val errorPlaceholderEta = ComposableSingletons.instance.getErrorPlaceholder()
        UrlImage(
            null,
            StringTable7.decodeLabel(4456),
            error = errorPlaceholderEta
        )
    }

    companion object {
        val instance = ComposableImagePreview()
    }
}
