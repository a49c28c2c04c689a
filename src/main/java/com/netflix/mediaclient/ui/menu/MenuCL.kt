package com.netflix.mediaclient.ui.menu

import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected

/**
 * Client logging of the SDK menu, made for the game play session the menu belongs to.
 * The decode methods are applied to blanked string literals; they carry no encoded text, so each
 * returns its input unchanged.
 */
class MenuCL(private val gamePlaySessionId: String?) {

    /** The achievements entry of the menu was tapped. */
    fun logAchievementsTapped() {
        Logger.logEvent(
            Selected(AppView.achievementsList, AppView.netflixGameMenu, CommandValue.SelectCommand, null)
        )
    }

    companion object {
        @JvmStatic
        fun PHT(value: String): String = value

        @JvmStatic
        fun decrypt(value: String): String = value

        @JvmStatic
        fun decodeString(value: String): String = value
    }
}
