/*
 * Draws a rounded welcome card with a header row holding the logo and a privacy link, then a
 * centred title, a sign-in message and a full-width next button. The two callbacks are passed
 * straight to the link and the button, so the caller owns all navigation, and the composable keeps
 * no state of its own.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.button.ActionButtonType
import app.button.DefaultButton
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.mediaclient.ui.auth.welcome.kids.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.testTag
import com.netflix.nfgsdk.R
import theme.fonts.ThemeColors
import text.ThemedHawkinsText
import ui.theme.TextStyleToken

/**
 * Welcome card with a privacy link and a next button.
 */
@Composable
internal fun KidsWelcomeScreen(
    onNextButtonClick: () -> Unit,
    onPrivacyClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier comes first in the chain, followed by the rounded 16 dp background and
    // a 360 dp width.
    Box(
        modifier = modifier
            .background(
                color = ThemeColors.resolveColor(Token.Color.v3_2.e),
                shape = RoundedCornerShape(size = 16.dp)
            )
            .width(360.dp)
    ) {
        // Padding is uneven: 16 dp on each side, 20 dp on top and 24 dp at the bottom. Children
        // are stacked from the top and centred horizontally.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // SpaceBetween pushes the logo to the left and the privacy link to the right. The
            // extra 4 dp inset adds to the column's 16 dp, so both sit 20 dp in from the card
            // edge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_logo_n),
                    contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
                    modifier = Modifier
                        .testTag(_u6dau6d9u6c5u6c6u6d9u6c4_u6f8u6f0.`_۱ۉ۹ۋۉۧے`(1166))
                )

                // The link's modifier is built from minimumInteractiveComponentSize first, and the
                // test tag is chained onto that result.
                DefaultButton(
                    type = ActionButtonType.Link,
                    text = stringResource(R.string.label_welcome_dialog_privacy_link),
                    onClick = onPrivacyClick,
                    modifier = minimumInteractiveComponentSize(Modifier)
                        .testTag(u6c9u6cbu6f4u6edu6fbu6d7u6e3u6e3u6d8.`ہۡ۱ۨۥ`(1167))
                )
            }

            // Vertical gaps are 20 dp below the header row and 24 dp between each of the later
            // blocks.
            Spacer(modifier = Modifier.height(20.dp))

            ThemedHawkinsText(
                text = stringResource(R.string.label_welcome_to_netflix_games),
                modifier = Modifier
                    .testTag(_u6f0u6e8u6f2u6f5u6e6u6d5u6f2u6cbu6eeu6fau6d0u6e1u6f9.`_ۡ۳ێ_ېۂ۴`(1168)),
                color = Token.Color.g2_2.e,
                style = TextStyleToken.TextStyleTitle.Standard,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(24.dp))
            // Unlike the other elements, the sign-in message has no test tag. It uses the body
            // style and a different color token from the title.
            ThemedHawkinsText(
                text = stringResource(R.string.label_welcome_signin_message),
                color = Token.Color.j2_2.e,
                style = TextStyleToken.BodyTextStyle.Standard,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(24.dp))

            // fillMaxWidth stretches the button across the padded column, which is 360 − 2 × 16 =
            // 328 dp wide.
            DefaultButton(
                type = ActionButtonType.Primary,
                text = stringResource(R.string.button_next),
                onClick = onNextButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(_u6f1u6f3u6dcu6cfu6ebu6f5u6f3u6fc.`ۅۋۻ_ێ۴ۑۘۉ`(1171))
            )
        }
    }
}
