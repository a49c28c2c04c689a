package achievements;

import java.util.List;

public interface GameProgress {
    List getAchievements();
    AchievementStatus2 getStatus();
}
