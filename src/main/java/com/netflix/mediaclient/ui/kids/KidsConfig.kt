package com.netflix.mediaclient.ui.kids

/** Whether the game runs in Kids Mode (a kids welcome instead of the regular one). */
interface KidsConfig {
    fun isKidsModeEnabled(): Boolean
}
