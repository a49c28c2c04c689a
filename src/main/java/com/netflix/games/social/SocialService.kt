package com.netflix.games.social

import com.netflix.games.NetflixResult
import com.netflix.games.player.profiles.Profile

/** Fetches the player's social data for the social API. */
internal interface SocialService {
    suspend fun getPresence(friendGuids: List<String>): NetflixResult<Map<String, PresenceInfoResult>>

    suspend fun getFriends(): NetflixResult<List<Profile>>
}
