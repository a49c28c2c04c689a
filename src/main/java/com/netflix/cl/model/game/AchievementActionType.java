package com.netflix.cl.model.game;

/** Values of the client-logging field AchievementActionType. */
public enum AchievementActionType {
    achievementUnlock,
    listAchievements,
    achievementReadReceipt,
    showAchievementsPanel,
    showAchievementNotification
}
