package app.gamesession;

/**
 * The string decoder the access checker's preference keys and error kind names pass through. The
 * literals it is given are blank, so it returns its input unchanged.
 */
final class AchievementErrorType {
    private AchievementErrorType() {
    }

    static String decodeString(String s) {
        return s;
    }
}
