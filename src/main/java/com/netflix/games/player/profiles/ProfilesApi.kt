package com.netflix.games.player.profiles

import com.netflix.games.Callback
import com.netflix.games.NetflixResult

interface ProfilesApi {
    /** The profile of the current player. */
    fun getCurrentProfile(): NetflixResult<CurrentProfile>

    /** Look up other players' profiles, keyed by player id. */
    fun getProfiles(playerIds: List<String>, callback: Callback<Map<String, ProfileResult>>)

    fun resetPreferredLanguage(callback: Callback<String>)

    fun setPreferredLanguage(preferredLanguage: String, callback: Callback<String>)
}
