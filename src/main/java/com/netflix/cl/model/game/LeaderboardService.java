package com.netflix.cl.model.game;

/** Values of the client-logging field LeaderboardService. */
public enum LeaderboardService {
    fetchUser,
    fetchTop,
    fetchMore,
    fetchInfo,
    fetchAroundUser
}
