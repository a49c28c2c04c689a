package ui.progress;

import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.platform.InspectionModeKt;

import com.netflix.hawkins.consumer.tokens.Theme;
import com.netflix.hawkins.consumer.tokens.Token$Color;

import theme.fonts.ThemeColors;
import theme.fonts.ThemeComposition;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public abstract class LoadingIndicator {
    public static final Unit CircularLoader(Modifier modifier, Theme theme, ColorStyle colorStyle, float f, int i, int i2, Composer composer, int i3) {
        CircularLoaderContent(modifier, theme, colorStyle, f, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final void CircularLoaderContent(Modifier modifier, Theme theme, ColorStyle colorStyle, float f, Composer composer, int i, int i2) {
        int i4 = i;
        Composer startRestartGroup = composer.startRestartGroup(1185654536);
        int i5 = i2 & 1;
        Modifier modifier2;
        if (i5 != 0) {
            i4 = i | 6;
            modifier2 = modifier;
        } else if ((i & 14) == 0) {
            modifier2 = modifier;
            i4 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        Theme theme2;
        if ((i & 112) == 0) {
            int i3;
            if ((i2 & 2) == 0) {
                theme2 = theme;
                if (startRestartGroup.changed(theme)) {
                    i3 = 32;
                } else {
                    i3 = 16;
                }
            } else {
                theme2 = theme;
                i3 = 16;
            }
            i4 |= i3;
        } else {
            theme2 = theme;
        }
        int i6 = i2 & 4;
        ColorStyle colorStyle2;
        if (i6 != 0) {
            i4 |= 384;
            colorStyle2 = colorStyle;
        } else if ((i & 896) == 0) {
            colorStyle2 = colorStyle;
            i4 |= startRestartGroup.changed(colorStyle) ? 256 : 128;
        } else {
            colorStyle2 = colorStyle;
        }
        if ((i & 7168) == 0) {
            int i3;
            if ((i2 & 8) == 0 && startRestartGroup.changed(f)) {
                i3 = 2048;
            } else {
                i3 = 1024;
            }
            i4 |= i3;
        }
        if ((i4 & 5851) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            startRestartGroup.startDefaults();
            if ((i & 1) != 0 && !startRestartGroup.getDefaultsInvalid()) {
                startRestartGroup.skipToGroupEnd();
                if ((i2 & 2) != 0) {
                    i4 &= -113;
                }
                if ((i2 & 8) != 0) {
                    i4 &= -7169;
                }
            } else {
                if (i5 != 0) {
                    modifier2 = Modifier.Companion;
                }
                if ((i2 & 2) != 0) {
                    theme2 = (Theme) startRestartGroup.consume(ThemeComposition.localTheme);
                    i4 &= -113;
                }
                if (i6 != 0) {
                    colorStyle2 = ColorStyle.PRIMARY;
                }
                if ((i2 & 8) != 0) {
                    f = ProgressIndicatorDefaults.INSTANCE.getCircularStrokeWidth_D9Ej5fM();
                    i4 &= -7169;
                }
            }
            startRestartGroup.endDefaults();
            startRestartGroup.startReplaceableGroup(1631409942);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if ((i4 & 896) == 256 || rememberedValue == Composer.Companion.getEmpty()) {
                int ordinal = colorStyle2.ordinal();
                Token$Color token$Color;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw new NoWhenBranchMatchedException();
                    }
                    token$Color = Token$Color.IndicatorSecondary.INSTANCE;
                } else {
                    token$Color = Token$Color.IndicatorPrimary.INSTANCE;
                }
                rememberedValue = Color.box_impl(ThemeColors.resolveColor(theme2, token$Color));
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            long unbox_impl = ((Color) rememberedValue).unbox_impl();
            startRestartGroup.endReplaceableGroup();
            boolean booleanValue = ((Boolean) startRestartGroup.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue();
            if (booleanValue) {
                // Previews show a fixed progress value instead of the endless animation
                startRestartGroup.startReplaceableGroup(-965597594);
                ProgressIndicatorKt.CircularProgressIndicator_DUhRLBM(0.75f, modifier2, unbox_impl, f, 0L, 0, startRestartGroup, ((i4 << 3) & 112) | 6 | (i4 & 7168), 48);
            } else {
                startRestartGroup.startReplaceableGroup(-965325352);
                ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(modifier2, unbox_impl, f, 0L, 0, startRestartGroup, (i4 & 14) | ((i4 >> 3) & 896), 24);
            }
            startRestartGroup.endReplaceableGroup();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            Modifier modifier3 = modifier2;
            Theme theme3 = theme2;
            ColorStyle colorStyle3 = colorStyle2;
            float f2 = f;
            endRestartGroup.updateScope((composer2, changed) -> CircularLoader(modifier3, theme3, colorStyle3, f2, i, i2, composer2, changed));
        }
    }
}
