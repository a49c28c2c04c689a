/*
 * Holds three strings that are filled at class load and returns one of them by index. Index 1 and
 * index 2 each pick their own label, and any other index, including 0 or a negative one, gets the
 * default.
 */
package app.drm.auth;

public abstract class LabelTable {
    static String labelOne;
    static String labelTwo;
    static String labelDefault;

    static {
        initLabels(false);
    }

    public static String getLabel(int index) {
        if (index == 1) {
            return labelOne;
        }
        if (index != 2) {
            return labelDefault;
        }
        return labelTwo;
    }

    /**
     * With reinit true, the nested false call runs first and then all three assignments run again.
     */
    public static void initLabels(boolean reinit) {
        if (reinit) {
            initLabels(false);
        }
        labelOne = StatusCallback.decryptString("");
        labelTwo = StatusCallback.decryptString("");
        labelDefault = StatusCallback.decryptString("");
    }
}
