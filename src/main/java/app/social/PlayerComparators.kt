package app.social

import app.model.SocialPlayer

/** Orders players by handle, ignoring case; players without a handle come last. */
val nameComparator: Comparator<SocialPlayer> =
    compareBy(nullsLast(String.CASE_INSENSITIVE_ORDER)) { player: SocialPlayer -> player.handle }

/** Orders players by their relationship to the current profile, then by [nameComparator]. */
val typeThenNameComparator: Comparator<SocialPlayer> =
    compareBy<SocialPlayer> { it.socialRelationship.value }.then(nameComparator)
