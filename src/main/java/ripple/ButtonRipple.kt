package ripple

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RippleConfiguration
import com.netflix.hawkins.consumer.tokens.Theme
import com.netflix.hawkins.consumer.tokens.Token
import theme.RippleThemeImpl

/** The ripple color of a button type: a color token, resolved against [theme]. */
class ButtonRippleColor(val theme: Theme, val token: Token.Color)

/** The ripple a button shows, built from its type's ripple color (see [RippleThemeImpl]). */
@OptIn(ExperimentalMaterial3Api::class)
fun ButtonRippleTheme(rippleColor: ButtonRippleColor): RippleConfiguration =
    RippleThemeImpl(rippleColor.token, rippleColor.theme).configuration()
