package button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.button.ActionButtonType
import app.button.RoundIconButton
import com.netflix.cl.model.TrackingInfo
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * An icon-only button in the colors of [actionType] (a [RoundIconButton] without a label).
 * [onClickTrackingInfo] is the tracking info of the screen the click belongs to; its one caller
 * passes null and nothing here logs it.
 */
@Composable
fun Button(
    onClickTrackingInfo: TrackingInfo?,
    actionType: ActionButtonType,
    icon: HawkinsIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    RoundIconButton(
        type = actionType,
        contentDescription = "",
        icon = icon,
        onClick = onClick,
        modifier = modifier,
    )
}
