/*
 * Builds a Compose column measure policy from the given vertical arrangement with start horizontal
 * alignment, then opens a replaceable group keyed by composerFlag and returns the policy.
 */
package app.compose;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class ColumnPolicyHelper {
    public static MeasurePolicy columnPolicy(Alignment.Companion companion, Arrangement.Vertical vertical, Composer composer, int i, int composerFlag) {
        MeasurePolicy measurePolicyColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(vertical, companion.getStart(), composer, i);
        // The group is still open when this returns, and Compose requires the caller to close it
        // with a matching endReplaceableGroup call.
        composer.startReplaceableGroup(composerFlag);
        return measurePolicyColumnMeasurePolicy;
    }
}
