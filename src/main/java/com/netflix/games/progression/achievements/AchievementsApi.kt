/*
 * Game-facing achievements: list or unlock them through callbacks, or open the achievements panel.
 */
package com.netflix.games.progression.achievements

import com.netflix.games.Callback

interface AchievementsApi {
    fun getAchievements(callback: Callback<List<Achievement>>)

    fun unlockAchievement(achievementName: String, callback: Callback<Achievement>)

    fun showAchievementsPanel()
}
