package com.netflix.games.player.profiles

import com.netflix.games.Error

/** One player's profile lookup: the profile, or the error for that player. */
data class ProfileResult(val profile: Profile?, val error: Error?)
