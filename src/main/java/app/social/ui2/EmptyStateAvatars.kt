/*
 * Shows an empty-state card with an illustration, a centred heading, a centred body line and a
 * primary button that calls onAddFriendsClicked. Everything sits in one full-width Column that is
 * padded, clipped to 8dp rounded corners and evenly spaced, so a caller supplies only an optional
 * modifier and the click callback.
 */
package app.social.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ActionButtonType
import app.button.DefaultButton
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.nfgsdk.R
import text.ThemedHawkinsText
import ui.theme.TextStyleToken
import unnamed._u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0
import unnamed.u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb

@Composable
public fun EmptyStateAvatarsContent(modifier: Modifier = Modifier, onAddFriendsClicked: () -> Unit) {
    // This one value sets both the outer padding and the gap between children, so the margin and
    // the inner spacing always stay equal.
    val spacing = 12.dp
    // Padding comes before clip, so the 8dp rounded clip sits inside the 12dp margin rather than
    // at the outer edge.
    Column(
        modifier = modifier.fillMaxWidth().padding(spacing).clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.spacedBy(spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the illustration as
        // decorative and skip it.
        Image(painter = painterResource(R.drawable.empty_state_avatars), contentDescription = null)
        // The heading semantics let screen-reader users jump to this title as a heading.
        ThemedHawkinsText(
            text = u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.ۆۀۓ(12053),
            modifier = Modifier.semantics { heading() },
            color = Token.Color.g2_2.e,
            style = TextStyleToken.Heading,
            textAlign = TextAlign.Center,
        )
        ThemedHawkinsText(
            text = _u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.ۆۀۓ(12054),
            color = Token.Color.j2_2.e,
            style = TextStyleToken.Body,
            textAlign = TextAlign.Center,
        )
        // The arguments are positional: button type, label text, then the click callback that is
        // passed in unchanged.
        DefaultButton(
            ActionButtonType.Primary,
            u6d2u6ceu6c2u6db__u6ebu6f4_u6ecu6d8u6d0u6f4u6fb.`ہۡ۱ۨۥ`(4695),
            onAddFriendsClicked,
        )
    }
}
