package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.fragment.app.FragmentActivity
import com.netflix.cl.model.AppView
import com.netflix.mediaclient.service.config.PlayerGateLocation
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason

/** Client logging of the parental gate: the screen shown and closed, and each birth year submitted. */
interface PlayerGateCl {
    fun startNavigationLevel(activity: FragmentActivity, appView: AppView?, location: PlayerGateLocation?)

    fun endNavigationLevel(activity: FragmentActivity, appView: AppView?, reason: RenderCompletionReason, dismissed: Boolean)

    fun logSubmitBirthdate(isSuccess: Boolean, location: PlayerGateLocation?, attemptCount: Int)
}
