/*
 * Renders the given text content and writes the width of its widest laid-out line, in whole
 * pixels, into a shared reference. The caller reads textWidthRef after layout. Until the layout
 * callback runs, the reference keeps its previous value.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextLayoutResult
import kotlin.jvm.internal.Ref
import kotlin.math.ceil

/**
 * A composable that renders the content and measures the width of the text.
 */
internal class TextWidthMeasureLambda(
    private val content: @Composable (onTextLayout: (TextLayoutResult) -> Unit) -> Unit,
    private val textWidthRef: Ref.ObjectRef<Int?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The callback handed to content runs when the text reports a layout, and each run
        // overwrites the reference with the newest width.
        content { measureMaxLineWidth(textWidthRef, it) }
    }

    private companion object {
        private fun measureMaxLineWidth(textWidthOpt: Ref.ObjectRef<Int?>, result: TextLayoutResult) {
            // A layout with zero lines throws NoSuchElementException, and no width is stored.
            val iterator = (0 until result.lineCount).iterator()
            if (!iterator.hasNext()) {
                throw NoSuchElementException()
            }
            val firstLine = iterator.nextInt()
            // A line's width is its right edge minus its left edge, rounded up. For example, edges
            // at 12.0 and 85.3 give 73.3, which is stored as 74.
            var maxWidth = ceil(result.getLineRight(firstLine) - result.getLineLeft(firstLine)).toInt()
            while (iterator.hasNext()) {
                val line = iterator.nextInt()
                val lineWidth = ceil(result.getLineRight(line) - result.getLineLeft(line)).toInt()
                if (maxWidth < lineWidth) {
                    maxWidth = lineWidth
                }
            }
            textWidthOpt.element = maxWidth
        }
    }
}
