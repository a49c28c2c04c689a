/*
 * Read-only view pairing one achievement with its status.
 */
package achievements;

import com.netflix.games.progression.achievements.Achievement;

public interface AchievementProgress {
    Achievement getAchievement();
    AchievementStatus getStatus();
}
