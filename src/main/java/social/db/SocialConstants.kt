/*
 * A type that cannot be instantiated, with nothing declared beyond an empty companion.
 */
package social.db

public class SocialConstants private constructor() {
    public companion object Companion
}
