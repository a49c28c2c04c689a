/*
 * Immutable value pairing an unlocked count with a total, compared, hashed and printed by both
 * fields.
 */
package com.netflix.games.progression.achievements.uiInfra.api.models;

import app.resource.StringFormatter;

public final class AchievementCount {
    public final int unlocked;
    public final int total;

    /**
     * Both fields are final and set only here, so an instance's equality and hash never change
     * after construction.
     */
    public AchievementCount(int unlocked, int total) {
        this.unlocked = unlocked;
        this.total = total;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementCount)) {
            return false;
        }
        AchievementCount achievementCount = (AchievementCount) obj;
        return this.unlocked == achievementCount.unlocked && this.total == achievementCount.total;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme with unlocked weighted: unlocked 3, total 10 gives 3
        // * 31 + 10 = 103.
        return Integer.hashCode(this.total) + (Integer.hashCode(this.unlocked) * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.build(new StringBuilder("AchievementCount(unlocked=").append(this.unlocked).append(", total="), this.total, ')');
    }
}
