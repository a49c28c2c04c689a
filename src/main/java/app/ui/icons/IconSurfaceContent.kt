/*
 * Holds every setting for a selectable tag and renders it as a Material3 Surface with a Tag
 * inside. Content reads the two State colors while composing. As a result, a change to either
 * color recomposes the tag, while the other settings stay fixed for the instance.
 */
package app.ui.icons

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.netflix.hawkins.consumer.icons.HawkinsIcon

class IconSurfaceContent(
    private val cornerRadius: Dp,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val backgroundColor: State<Color>,
    private val style: TagStyle,
    private val tint: Color,
    private val enabled: Boolean,
    private val size: TagSize,
    private val icon: HawkinsIcon?,
    private val text: String?,
    private val iconColor: State<Color>
) {

    /**
     * Draws the tag inside a selectable [Surface] with rounded corners.
     */
    @Composable
    fun Content() {
        // The same cornerRadius shapes the Surface and is passed to the Tag, so the clickable area
        // and the tag outline keep matching corners.
        Surface(
            selected = selected,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = RoundedCornerShape(cornerRadius),
            color = backgroundColor.value
        ) {
            // Receives the same enabled and selected flags as the Surface, so the tag's look stays
            // in step with its click state. It uses tint as the border color and the current
            // iconColor as the content color.
            Tag(
                type = style,
                borderColor = tint,
                cornerRadius = cornerRadius,
                enabled = enabled,
                selected = selected,
                size = size,
                icon = icon,
                text = text,
                contentColor = iconColor.value
            )
        }
    }
}
