/*
 * Callback contract for app-wide foreground and background transitions, each receiving the
 * tracker.
 */
package activity;

public interface ActivityListener2 {
    void onForeground(ActivityHostHolder app);
    void onBackground(ActivityHostHolder app);
}
