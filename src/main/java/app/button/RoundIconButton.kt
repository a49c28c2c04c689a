package app.button

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.fonts.ThemeColors
import theme.fonts.ThemeComposition

/** A round, icon-only button in the colors of [type] (the same tokens as [VariantButton]). */
@Composable
fun RoundIconButton(
    type: ActionButtonType,
    contentDescription: String,
    icon: HawkinsIcon,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    size: ButtonSize = ButtonSize.Standard,
    enabled: Boolean = true,
    theme: Theme = ThemeComposition.ThemeLocal.current,
) {
    // container, content, disabled container, disabled content
    val tokens: List<Token.Color> = when (type) {
        ActionButtonType.Primary -> listOf(Token.Color.x0_2.e, Token.Color.l_2.e, Token.Color.y0_2.e, Token.Color.m_2.e)
        ActionButtonType.Secondary -> listOf(Token.Color.a1_2.e, Token.Color.n_2.e, Token.Color.b1_2.e, Token.Color.o_2.e)
        ActionButtonType.Tertiary, ActionButtonType.Link -> listOf(Token.Color.g1_2.e, Token.Color.r_2.e, Token.Color.g1_2.e, Token.Color.s_2.e)
        ActionButtonType.Outlined -> listOf(Token.Color.d1_2.e, Token.Color.p_2.e, Token.Color.e1_2.e, Token.Color.q_2.e)
        ActionButtonType.Alternate -> listOf(Token.Color.u0_2.e, Token.Color.j_2.e, Token.Color.v0_2.e, Token.Color.k_2.e)
    }
    IconButton(
        icon = icon,
        label = contentDescription,
        modifier = modifier,
        enabled = enabled,
        size = size,
        colors = ButtonDefaults.buttonColors(
            containerColor = ThemeColors.resolveColor(theme, tokens[0]),
            contentColor = ThemeColors.resolveColor(theme, tokens[1]),
            disabledContainerColor = ThemeColors.resolveColor(theme, tokens[2]),
            disabledContentColor = ThemeColors.resolveColor(theme, tokens[3]),
        ),
        variant = type,
        theme = theme,
        onClick = onClick,
    )
}
