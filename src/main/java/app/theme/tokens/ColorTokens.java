/*
 * Defines theme color slots and one shape token as constants. The static block assigns each color
 * slot from the slot just before it in one long chain, so every color slot ends up holding the
 * same token as primaryColor. Between these assignments the block also calls Dp and text style
 * builders.
 */
package app.theme.tokens;

import androidx.compose.ui.unit.Dp;

import com.netflix.hawkins.consumer.tokens.Token$Color;

import ui.theme.TextStyleToken;

import theme.fonts.TextStyles;

public abstract class ColorTokens {
    /**
     * primaryColor is the only color slot with its own initializer; the static block carries its
     * value into every other color slot.
     */
    public static final Token$Color.t3_2 primaryColor = Token$Color.t3_2.e;
    public static final Token$Color.t3_2 onPrimaryColor;
    public static final Token$Color.t3_2 primaryContainerColor;
    public static final ShapeToken shapeToken;
    public static final Token$Color.t3_2 secondaryColor;
    public static final Token$Color.t3_2 onSecondaryColor;
    public static final Token$Color.t3_2 secondaryContainerColor;
    public static final Token$Color.t3_2 tertiaryColor;
    public static final Token$Color.t3_2 onTertiaryColor;
    public static final Token$Color.t3_2 tertiaryContainerColor;
    public static final Token$Color.t3_2 errorColor;
    public static final Token$Color.t3_2 onErrorColor;
    public static final Token$Color.t3_2 errorContainerColor;
    public static final Token$Color.t3_2 surfaceColor;
    public static final Token$Color.t3_2 onSurfaceColor;
    public static final Token$Color.t3_2 surfaceVariantColor;
    public static final Token$Color.t3_2 onSurfaceVariantColor;
    public static final Token$Color.t3_2 outlineColor;
    public static final Token$Color.t3_2 inverseSurfaceColor;
    public static final Token$Color.t3_2 inverseOnSurfaceColor;
    public static final Token$Color.t3_2 inversePrimaryColor;
    public static final Token$Color.t3_2 surfaceTintColor;
    public static final Token$Color.t3_2 scrimColor;
    public static final Token$Color.t3_2 backgroundColor;
    public static final Token$Color.t3_2 onBackgroundColor;
    public static final Token$Color.t3_2 outlineVariantColor;
    public static final Token$Color.t3_2 surfaceBrightColor;
    public static final Token$Color.t3_2 surfaceDimColor;
    public static final Token$Color.t3_2 surfaceContainerColor;
    public static final Token$Color.t3_2 surfaceContainerHighColor;
    public static final Token$Color.t3_2 surfaceContainerLowColor;

    static {
        // Order matters here. Each line reads the slot assigned just before it, and Java rejects
        // reading a blank static final by its simple name before it is assigned, so moving a line
        // ahead of its source will not compile.
        float oneDp = (float) 1.0d;
        Dp.constructor_impl(oneDp);
        onPrimaryColor = primaryColor;
        primaryContainerColor = onPrimaryColor;
        Dp.constructor_impl((float) 56.0d);
        // shapeToken is the only constant that is not a color, and it takes no part in the color
        // chain.
        shapeToken = ShapeToken.DEFAULT;
        secondaryColor = primaryContainerColor;
        Dp.constructor_impl(oneDp);
        onSecondaryColor = secondaryColor;
        secondaryContainerColor = onSecondaryColor;
        tertiaryColor = secondaryContainerColor;
        onTertiaryColor = tertiaryColor;
        tertiaryContainerColor = onTertiaryColor;
        // Giving one slot a different token also changes every slot after it. For example, setting
        // errorColor to another token would make onErrorColor through surfaceContainerLowColor
        // follow it, while the slots before it keep primaryColor.
        errorColor = tertiaryContainerColor;
        onErrorColor = errorColor;
        errorContainerColor = onErrorColor;
        surfaceColor = errorContainerColor;
        onSurfaceColor = surfaceColor;
        surfaceVariantColor = onSurfaceColor;
        onSurfaceVariantColor = surfaceVariantColor;
        outlineColor = onSurfaceVariantColor;
        Dp.constructor_impl((float) 2.0d);
        inverseSurfaceColor = outlineColor;
        inverseOnSurfaceColor = inverseSurfaceColor;
        inversePrimaryColor = inverseOnSurfaceColor;
        surfaceTintColor = inversePrimaryColor;
        scrimColor = surfaceTintColor;
        Dp.constructor_impl(oneDp);
        backgroundColor = scrimColor;
        TextStyleToken.BodyTextStyle2 bodyTextStyle2 = TextStyleToken.BodyTextStyle2.INSTANCE;
        TextStyles.toTextStyle(bodyTextStyle2);
        onBackgroundColor = backgroundColor;
        outlineVariantColor = onBackgroundColor;
        surfaceBrightColor = outlineVariantColor;
        surfaceDimColor = surfaceBrightColor;
        TextStyles.toTextStyle(bodyTextStyle2);
        surfaceContainerColor = surfaceDimColor;
        Dp.constructor_impl((float) 20.0d);
        surfaceContainerHighColor = surfaceContainerColor;
        TextStyles.toTextStyle(bodyTextStyle2);
        surfaceContainerLowColor = surfaceContainerHighColor;
        Dp.constructor_impl((float) 24.0d);
    }
}
