package action

import achievements.AchievementManager

/** The achievement manager of the platform's StorageAgent for the notifications; null without that agent. */
class ActionCoroutine(val storage: AchievementManager?)
