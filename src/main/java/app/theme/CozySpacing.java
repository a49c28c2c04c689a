/*
 * Shared instance that passes 4 dp, 8 dp, -5.3 dp and 0 to the KeyedNodeUpdater constructor.
 */
package app.theme;

import androidx.compose.ui.unit.Dp;

public final class CozySpacing extends KeyedNodeUpdater {
    public static final CozySpacing instance = new CozySpacing();

    public CozySpacing() {
        super(Dp.constructor_impl(4), Dp.constructor_impl(8), Dp.constructor_impl(-Dp.constructor_impl((float) 5.3)), 0);
    }
}
