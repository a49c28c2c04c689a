package ui.theme;

import com.netflix.hawkins.consumer.tokens.Theme;
import com.netflix.hawkins.consumer.tokens.Token;

import kotlin.Pair;
import kotlin.TuplesKt;

public abstract class ThemeColors {

    // Pairs the theme with a color value built from the four given values
    public static Pair<Theme, Token.Color> colorPair(int light, int dark, int highContrastLight, int highContrastDark, Theme theme) {
        Token.Color.ColorValue value = new Token.Color.ColorValue(light, dark, highContrastLight, highContrastDark);
        return TuplesKt.to(theme, value);
    }
}
