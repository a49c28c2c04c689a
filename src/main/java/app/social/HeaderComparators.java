/*
 * Comparators that order players by status, then by handle.
 */
package app.social;

import app.model.SocialPlayer;

import java.util.Comparator;

/**
 * Shared comparators ordering players by status, then by handle.
 */
public abstract class HeaderComparators {
    public static final Comparator typeThenNameComparator = (Comparator<SocialPlayer>) HeaderComparators::compareByTypeThenName;
    public static final Comparator nameComparator = (Comparator<SocialPlayer>) HeaderComparators::compareByName;
 
    public static final int compareByName(final SocialPlayer o1, final SocialPlayer o2) {
        // Null handles sort after non-null ones, and two null handles compare as equal.
        if (o1.getHandle() == null) return o2.getHandle() == null ? 0 : +1;
        if (o2.getHandle() == null) return -1;

        return o1.getHandle().compareTo(o2.getHandle());
    }
    
    public static final int compareByTypeThenName(final SocialPlayer o1, final SocialPlayer o2) {
        if (o1.getStatus().ordinal() != o2.getStatus().ordinal()) {
            // Subtracts ordinals, so a lower ordinal sorts first. Example: ordinals 0 and 2 give
            // -2, so the first player comes earlier.
            return o1.getStatus().ordinal() - o2.getStatus().ordinal();
        } else {
            // Equal status falls through to the handle order, including its rule that null handles
            // go last.
            return nameComparator.compare(o1, o2);
        }
    }
}
