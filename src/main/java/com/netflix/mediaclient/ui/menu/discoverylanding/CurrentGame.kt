/*
 * Holds the current game's title and optional top section, and derives its button list once at
 * construction from the billboard profiles nested inside that section.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.mediaclient.ui.menu.LoadingState
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import app.model3.PinotHawkinsButton

data class CurrentGame(
    val title: String,
    val topSection: ServerElementSectionData.SingleItemSectionData? = null
) {

    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy, and
     * copy recomputes it from topSection.
     */
    val buttons: List<PinotHawkinsButton>

    init {
        val buttonsFromTopSection =
            topSection?.data?.pinotSingleItemSection?.pinotUIEntity?.pinotUIEntity?.playGameBillboardEntityTreatment?.profiles

        // A null anywhere along the chain gives the default empty list. Null profiles and profiles
        // without a button are dropped, so 3 profiles with one null give 2 buttons.
        buttons =
            buttonsFromTopSection?.mapNotNull { it?.pinotButton?.pinotHawkinsButton } ?: getDefaultButtonList()
    }

    companion object {
        // A billboard with no buttons of its own shows none.
        private fun getDefaultButtonList(): List<PinotHawkinsButton> = emptyList()

        private var titleParamName: String = LoadingState.decrypt("")

        private var toStringPrefix: String = LoadingState.decrypt("")

        private var toStringTopSectionLabel: String = LoadingState.decrypt("")
    }
}
