package com.netflix.mediaclient.ui.menu

import app.agent.StorageAgent
import com.netflix.mediaclient.service.NetflixPlatformProvider

/** Whether the game's achievements are enabled (the achievement manager found some for the profile). */
internal fun isAchievementsEnabled(): Boolean =
    (NetflixPlatformProvider.getNetflixPlatform()?.agentManager?.agentsByName?.get(MenuCL.PHT("")) as? StorageAgent)?.storage?.isEnabled == true
