/*
 * Read-only view of a game's achievement list and its overall status.
 */
package achievements;

import com.netflix.games.progression.achievements.Achievement;

import java.util.List;

public interface GameProgress {
    List<Achievement> getAchievements();
    AchievementStatus getStatus();
}
