package app.health;

/** One condition a {@code net.prilatia.CheckPoller} checks; true when it is met. */
public interface HealthCheck {
    boolean check(int checkCount, long startTime);
}
