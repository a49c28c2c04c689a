package app.color.util;

import androidx.compose.ui.graphics.Color;

/**
 * Mixes a Compose color's hash with a base and a multiplier.
 */
public abstract class ColorHashUtils {
    public static int hashColor(long v, int base, int multiplier) {
        // For example, hash 5, base 31 and multiplier 31 give (5 + 31) * 31 = 1116; larger values
        // wrap on int overflow.
        return (Color.hashCode_impl(v) + base) * multiplier;
    }
}
