/*
 * No-op implementation of both callbacks, so a subclass overrides only the transition it needs.
 */
package activity;

public abstract class ActivityListenerAdapter implements ActivityListener2 {
    @Override
    public void onForeground(final ActivityHostHolder app) {}

    @Override
    public void onBackground(final ActivityHostHolder app) {}
}
