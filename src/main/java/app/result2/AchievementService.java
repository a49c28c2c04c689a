package app.result2;

import java.util.ArrayList;
import java.util.List;

/** List helpers for the profile lists of an account. */
public final class AchievementService {
    private AchievementService() {
    }

    /** Copies {@code list} into a new ArrayList; a null list gives null. */
    public static <T> ArrayList<T> toArrayList(List<T> list) {
        return list == null ? null : new ArrayList<>(list);
    }
}
