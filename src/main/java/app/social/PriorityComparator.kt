/*
 * Orders players so that, when userId is set and both players are ONLINE, those whose
 * presenceAppId equals userId come first, with ties broken by nameComparator. Every other pair
 * falls through to typeThenNameComparator.
 */
package app.social

import app.model.SocialPlayer
import app.status.PlayerStatus

class PriorityComparator(
    val userId: Int?,
) : Comparator<SocialPlayer> {
    override fun compare(
        first: SocialPlayer,
        second: SocialPlayer,
    ): Int {
        if (userId != null) {
            if (first.status == PlayerStatus.ONLINE && second.status == PlayerStatus.ONLINE) {
                // Example: both online, first's presenceAppId equals userId and second's does not,
                // so -1 puts first earlier.
                if (first.presenceAppId == userId && second.presenceAppId == userId) {
                    return nameComparator.compare(first, second)
                } else if (first.presenceAppId == userId) {
                    return -1
                } else if (second.presenceAppId == userId) {
                    return 1
                } else {
                    return nameComparator.compare(first, second)
                }
            }
        }

        return typeThenNameComparator.compare(
            first,
            second,
        ) // Compare based on type and name
    }
}
