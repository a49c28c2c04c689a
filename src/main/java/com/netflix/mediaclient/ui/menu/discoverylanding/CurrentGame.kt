package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import app.model3.PinotHawkinsButton

internal data class CurrentGame(
    val title: String,
    val topSection: ServerElementSectionData.SingleItemSectionData? = null
) {

    val buttons: List<PinotHawkinsButton>

    init {
        val buttonsFromTopSection =
            topSection?.data?.singleItemSection?.entity?.pinotUIEntity?.playGameBillboardEntityTreatment?.buttons

        buttons =
            buttonsFromTopSection?.mapNotNull { it?.pinotButton?.pinotHawkinsButton } ?: getDefaultButtonList()
    }

    companion object {
        private var titleParamName: String = LoadingState.decrypt("")

        private var toStringPrefix: String = LoadingState.decrypt("")

        private var toStringTopSectionLabel: String = LoadingState.decrypt("")
    }
}
