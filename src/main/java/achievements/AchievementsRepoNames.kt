package achievements

import p0.AchievementsRepoImpl

/** The achievements screens name the repository of the stored achievements by these too. */
typealias AchievementsViewModelProvider = AchievementsRepoImpl

typealias ActionCoroutine = AchievementsRepoImpl
