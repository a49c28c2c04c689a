/*
 * Extends a profile with a preferred language plus two abstract legacy values that subclasses must
 * supply, each wrapped in a NetflixResult.
 */
package com.netflix.games.player.profiles

import com.netflix.games.NetflixResult

public abstract class CurrentProfile(
    id: String,
    handle: String?,
    public val preferredLanguage: String?,
) : Profile(id, handle) {
    public abstract val legacyGamerAccessToken: NetflixResult<String?>
    public abstract val legacyGamerProfileId: NetflixResult<String?>
}
