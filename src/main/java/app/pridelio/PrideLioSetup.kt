/*
 * Posts the first events to a newly built menu button manager: an achievement definition bound to
 * stored data and the current gameplay session, then a social notification plugin, but only when
 * social features are enabled.
 */
package app.pridelio

import achievements.AchievementDefinition
import achievements.GamePlaySessionHolder
import action.ActionCoroutine
import app.agent.StorageAgent
import app.notification.SocialNotificationPlugin
import com.netflix.mediaclient.service.NetflixPlatformImpl
import com.netflix.mediaclient.service.NetflixPlatformProvider
import menubutton.GamesMenuButtonManager
import social.SocialHandlesFactory
import unnamed.StringTable2

object PrideLioSetup {

    fun registerNotifications(
        prideLioManager: GamesMenuButtonManager,
        socialFeatureEnabled: Boolean
    ) {
        val storage = getStorageHolder(NetflixPlatformProvider.getNetflixPlatform())
        prideLioManager.postEvent(AchievementDefinition(storage, GamePlaySessionHolder(NetflixPlatformProvider.getGamePlaySessionId())))

        if (socialFeatureEnabled) postSocialNotificationEvent(prideLioManager)
    }

    private fun postSocialNotificationEvent(prideLioManager: GamesMenuButtonManager) {
        val socialHandles = SocialHandlesFactory.create()
        val pinger = SocialNotificationPlugin(socialHandles)
        prideLioManager.postEvent(pinger)
    }

    /**
     * Looks up the storage agent by decoded name; if the platform, the agent or the cast is
     * missing, ActionCoroutine receives null storage rather than throwing.
     */
    private fun getStorageHolder(platform: NetflixPlatformImpl?): ActionCoroutine {
        val agent = (platform?.agentManager?.agentsByName?.get(StringTable2.decodeName(115)) as? StorageAgent)
        return ActionCoroutine(agent?.storage)
    }
}
