package com.netflix.games.social

import com.netflix.games.Error

/** One player's presence lookup: the presence, or the error for that player. */
data class PresenceInfoResult(val presence: PresenceInfo?, val error: Error?)
