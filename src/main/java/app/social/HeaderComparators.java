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
        if (o1.handle == null) return +1;
        if (o2.handle == null) return -1;

        return o1.handle.compareTo(o2.handle);
    }
    
    public static final int compareByTypeThenName(final SocialPlayer o1, final SocialPlayer o2) {
        if (o1.status.ordinal() != o2.status.ordinal()) {
            return o1.status.ordinal() - o2.status.ordinal();
        } else {
            return nameComparator.compare(o1, o2);
        }
    }
}
