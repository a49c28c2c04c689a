/*
 * Mutable holder for an achievement status that starts at DEFAULT.
 */
package app.strings;

public final class StatusHolder {
   public AchievementStatus2 status = AchievementStatus2.DEFAULT;
}
