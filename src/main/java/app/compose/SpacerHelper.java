/*
 * Emits a Compose Spacer whose width and height are both f dp, passing the composer and its int
 * flag through unchanged.
 */
package app.compose;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public abstract class SpacerHelper {
    public static void addSpacer(float f, Modifier.Companion companion, Composer composer, int i) {
        SpacerKt.Spacer(SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(f)), composer, i);
    }
}
