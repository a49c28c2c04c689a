package com.netflix.imageloader

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.netflix.hawkins.consumer.tokens.Token
import app.constants.ComposableSingletons
import app.constants.LocalImageRepository
import app.constants.UnsupportedImageRepository
import app.layout.renderThemedText
import ui.theme.TextStyleToken
import kotlin.coroutines.cancellation.CancellationException

/**
 * Repository used while [LocalInspectionMode] is on.
 */
private val defaultRepository = UnsupportedImageRepository()

/**
 * Returns null until fetchDrawable completes, then holds its Result.
 */
@Composable
fun rememberImageState(
    model: String,
    repository: ImageRepository,
): State<Result<Drawable>?> {
    // The remembered value is not keyed, so when model changes the previous Result stays visible
    // until the new fetch finishes, and no loading block is shown. Only model restarts the fetch;
    // a different repository alone does not trigger a reload.
    return produceState<Result<Drawable>?>(null, model) {
        fetchDrawableState(model, repository)
    }
}

private fun noOp() {}

/**
 * Loads the provided model from [repository] and displays it.
 *
 * @param model resolved by [repository] into a [Drawable]
 * @param contentDescription text used by accessibility services to describe what this image
 *  represents. This should always be provided unless this image is used for decorative purposes,
 *  and does not represent a meaningful action that a user can take. This text should be
 *  localized, such as by using [androidx.compose.ui.res.stringResource] or similar
 * @param modifier Optional [Modifier] for this layout.
 * @param loading A block that is rendered while this composable is loading the image.
 * @param onSuccess is called when the model finishes loading
 * @param error A block that is rendered if this composable fails to load the image.
 * @param alignment Optional alignment parameter used to place the [Drawable] in the given bounds
 *   defined by the width and height.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to be
 *   used if the bounds are a different size from the intrinsic size of the [Drawable].
 * @param alpha Optional opacity to be applied to the [Drawable] when rendered onscreen
 * @param colorFilter Optional ColorFilter to apply for the [Drawable] when rendered onscreen
 * @param label used instead of the image where the real painter isn't available, such as previews.
 *  defaults to a concat of [contentDescription] and [model]
 */
@Composable
fun AsyncImage(
    model: String,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    repository: ImageRepository = when {
        // This default is evaluated during composition. Outside inspection mode, a null
        // LocalImageRepository throws IllegalArgumentException.
        LocalInspectionMode.current -> defaultRepository
        else -> requireNotNull(LocalImageRepository.current) {
            """
            imageRepository is required if you're not using `ProvideLocalImageRepository`
                """.trimIndent()
        }
    },
    loading: @Composable BoxScope.() -> Unit = ComposableSingletons.instance.getBoxContent(),
    onSuccess: () -> Unit = ::noOp,
    error: @Composable BoxScope.(throwable: Throwable) -> Unit = ComposableSingletons.instance.getErrorContent(),
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    label: String? = """$contentDescription
$model""",
) {
    when {
        // In inspection mode the repository is never queried, and the label placeholder is drawn
        // instead.
        LocalInspectionMode.current -> PlaceholderWithLabel(modifier, label)
        else -> {
            val state = rememberImageState(model, repository).value
            // Null is the initial value of produceState, meaning no fetch has completed yet.
            if (state == null) {
                Box(modifier = modifier, contentAlignment = Alignment.TopStart) { loading() }
                return
            }

            state.getOrNull()?.let { drawable: Drawable ->
                Image(
                    painter = rememberDrawablePainter(drawable),
                    contentDescription = contentDescription,
                    modifier = modifier,
                    alignment = alignment,
                    contentScale = contentScale,
                    alpha = alpha,
                    colorFilter = colorFilter,
                )
                // This runs as an effect keyed on the loaded drawable, so it fires once per load.
                LaunchedEffect(drawable) { onSuccess() }
            }
            // A Result is either success or failure, so exactly one of the two blocks above
            // renders.
            state.exceptionOrNull()?.let { throwable: Throwable ->
                Box(modifier = modifier, contentAlignment = Alignment.TopStart) { error(throwable) }
            }
        }
    }
}

/**
 * Shown in place of the image in inspection mode: a broken image icon.
 *
 * @param label an optional label drawn centered over the icon.
 */
@Composable
private fun PlaceholderWithLabel(
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // The canvas fills the box, so the icon takes the size given by modifier.
        Canvas(modifier = Modifier.fillMaxSize()) { drawBrokenImageIcon() }
        if (label != null) {
            renderThemedText(
                text = label,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(8.dp),
                align = TextAlign.Center,
                color = Token.Color.Label.Default,
                style = TextStyleToken.Label
            )
        }
    }
}

/**
 * Draws an oval and a rectangle inset by half the stroke width, crossed by both diagonals.
 */
private fun DrawScope.drawBrokenImageIcon() {
    val width = size.width
    val height = size.height
    val color = Color.Green
    val stroke = Stroke(width = 2f)
    val topLeft = Offset(stroke.width/2, stroke.width/2)
    // This shadows DrawScope.size, so width and height are read first. The stroke is centred on
    // the path, so insetting by half its width keeps it inside the bounds. For a 100x50 canvas and
    // a 2f stroke, this gives topLeft (1, 1) and size 98x48.
    val size = Size(width - stroke.width, height - stroke.width)
    drawOval(color, style = stroke, topLeft = topLeft, size = size)
    drawRect(color, style = stroke, topLeft = topLeft, size = size)
    drawLine(
        color,
        strokeWidth = stroke.width,
        start = Offset.Zero,
        end = Offset(width, height),
    )
    drawLine(
        color,
        start = Offset(0f, height),
        end = Offset(width, 0f),
    )
}

/**
 * Same as rememberImageState, but it resolves model through fetchBitmap into an ImageBitmap.
 */
@Composable
fun rememberCachedImageState(
    model: String,
    repository: ImageRepository,
): State<Result<ImageBitmap>?> {
    return produceState<Result<ImageBitmap>?>(null, model) {
        value = runCatching { repository.fetchBitmap(model).asImageBitmap() }
            .onFailure { if (it is CancellationException) throw it }
    }
}

/**
 * [AsyncImage] for a model that may be missing: a null [model] shows [error] at once.
 */
@Composable
fun UrlImage(
    model: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    error: @Composable BoxScope.(throwable: Throwable) -> Unit = ComposableSingletons.instance.getErrorContent(),
) {
    if (model != null) {
        AsyncImage(model, contentDescription, modifier, error = error)
    } else {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) { error(IllegalArgumentException("url is null")) }
    }
}
