/*
 * Draws the suggest-handle tooltip, with its notch at the bottom centre and no close button,
 * inside a BoxScope.
 */
package com.netflix.mediaclient.ui.identity

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltip
import com.netflix.mediaclient.ui.widget.tooltip.HawkinsTooltipNotchPlacement
import com.netflix.mediaclient.ui.widget.tooltip.TooltipDismissListener
import com.netflix.nfgsdk.R

internal val lambda1: @Composable BoxScope.(listener: TooltipDismissListener) -> Unit =
    { _ ->
        HawkinsTooltip(
            tooltipText = stringResource(R.string.suggest_handle_tooltip),
            notchPlacement = HawkinsTooltipNotchPlacement.BottomCenter,
            showCloseButton = false,
        )
    }
