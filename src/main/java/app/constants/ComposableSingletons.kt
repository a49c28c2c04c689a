package app.constants

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

/**
 * Creates each composable lambda once, so callers always receive the same instances instead of new
 * lambdas.
 */
class ComposableSingletons {
    /**
     * Composable lambda for the empty image box content
     */
    private val boxContentEta: @Composable BoxScope.() -> Unit = {
        ComposableBoxContent.instance.renderContent(this)
    }

    /**
     * Composable lambda for the empty image load error content
     */
    private val errorContentEta: @Composable BoxScope.(Throwable) -> Unit = { throwable ->
        ComposableErrorContent.instance.renderContent(this, throwable)
    }

    /**
     * Composable lambda object for the image loaded from a fixed URL
     */
    val imagePreview: @Composable () -> Unit = {
        ComposablePreviewContent.instance.renderContent()
    }

    /**
     * Composable lambda object for the image without a URL, using the error placeholder
     */
    val previewContent: @Composable () -> Unit = {
        ComposableImagePreview.instance.renderContent()
    }

    /**
     * Composable lambda object for the red image load error placeholder
     */
    private val errorPlaceholderEta: @Composable BoxScope.(Throwable) -> Unit =
        { throwable ->
            ComposableErrorPlaceholder.instance.renderContent(this, throwable)
        }

    /**
     * These getters return the stored lambdas, never new ones, so their identity stays stable.
     */
    fun getBoxContent(): @Composable BoxScope.() -> Unit {
        return boxContentEta
    }

    fun getErrorContent(): @Composable BoxScope.(Throwable) -> Unit {
        return errorContentEta
    }

    /**
     * ComposableImagePreview reads this only while composing, after the singleton is fully built.
     */
    fun getErrorPlaceholder(): @Composable BoxScope.(Throwable) -> Unit {
        return errorPlaceholderEta
    }

    companion object {
        val instance = ComposableSingletons()
    }
}
