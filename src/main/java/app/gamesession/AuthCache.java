/*
 * Holds a static in-flight flag and time value that the whole process shares.
 */
package app.gamesession;

public abstract class AuthCache {
	public static boolean inFlight;
	public static Long lastTime;
}
