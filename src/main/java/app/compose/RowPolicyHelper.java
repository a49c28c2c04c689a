/*
 * Builds a Compose row measure policy from the given horizontal arrangement with top vertical
 * alignment, then opens a replaceable group keyed by composerFlag and returns the policy.
 */
package app.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class RowPolicyHelper {
    public static MeasurePolicy rowPolicy(Alignment.Companion companion, Arrangement.Horizontal horizontal, Composer composer, int i, int composerFlag) {
        MeasurePolicy measurePolicyRowMeasurePolicy = RowKt.rowMeasurePolicy(horizontal, companion.getTop(), composer, i);
        // The group is still open when this returns, and Compose requires the caller to close it
        // with a matching endReplaceableGroup call.
        composer.startReplaceableGroup(composerFlag);
        return measurePolicyRowMeasurePolicy;
    }
}
