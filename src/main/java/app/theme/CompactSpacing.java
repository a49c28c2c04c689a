/*
 * Shared instance that passes 8 dp, 12.5 dp, -8.4 dp and 0 to the KeyedNodeUpdater constructor.
 */
package app.theme;

import androidx.compose.ui.unit.Dp;

public final class CompactSpacing extends KeyedNodeUpdater {
    public static final CompactSpacing instance = new CompactSpacing();

    public CompactSpacing() {
        super(Dp.constructor_impl(8), Dp.constructor_impl((float) 12.5), Dp.constructor_impl(-Dp.constructor_impl((float) 8.4)), 0);
    }
}
