package com.netflix.mediaclient.ui.menu

/** What MenuActivity asks of the menu fragment it hosts. */
interface MenuActivityCallbacks {
    fun fetchProfilesList()
    fun refreshProfilesList()
    fun showLoadingScreen()
    fun hideLoadingScreen()

    /** True when the menu is about to send the player through gamer-handle creation. */
    fun willStartHandleCreationFlow(): Boolean

    fun onNetworkChange()
}
