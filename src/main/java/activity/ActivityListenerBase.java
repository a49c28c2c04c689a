/*
 * Abstract base that supplies no bodies, so any concrete subclass must implement both callbacks.
 */
package activity;

public abstract class ActivityListenerBase implements ActivityListener2 {}
