package com.netflix.mediaclient.service.user

import activity.StatusConstants

/*
 * RO: Adapter pentru traducerea evenimentelor de status în callback-uri.
 * EN: Adapter translating status events into callbacks.
 */
internal class UserStatusListenerAdapter(private val gameUserManager: GameUserManagerImpl, private val callback: GameUserManager.GameUserManagerCallback) : UserStatusListener {
    override fun onProfileReady() {
    }

    /*
     * RO: Notifică delogarea finalizată și reportează reason-ul.
     * EN: Notifies logout completion and reports the reason.
     */
    override fun onLogout(logoutReason: UserAgent.LogoutReason) {
        // RO: Extrage numele enum-ului pentru reason.
        // EN: Extract enum name for reason.
        val status = StatusConstants.SUCCESS
        val reasonName = logoutReason.name
        callback.onLogoutComplete(status, reasonName)
    }

    /*
     * RO: Notifică finalizarea schimbării de profil.
     * EN: Notifies profile switch completion.
     */
    override fun onProfileChange(success: Boolean) {
        if (success) {
            val userProfile = this.gameUserManager.userAgent.currentProfile
            val status = StatusConstants.SUCCESS
            val profile = this.gameUserManager.userAgent.currentProfileGuid
            this.callback.onProfileChangeComplete(status, profile, userProfile?.profileName, null)
        }
    }

    /*
     * RO: Notifică finalizarea autentificării.
     * EN: Notifies login completion.
     */
    override fun onLogin() {
        val userProfile = this.gameUserManager.userAgent.currentProfile
        val status = StatusConstants.SUCCESS
        val profile = this.gameUserManager.userAgent.currentProfileGuid
        val profileName = userProfile?.profileName
        this.callback.onLoginComplete(status, profile, profileName)
    }

    override fun onProfileLoad(success: Boolean) {
    }
}
