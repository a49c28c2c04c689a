package com.netflix.cl.model.game;

/** Values of the client-logging field ErrorType. */
public enum ErrorType {
    identity,
    network,
    drm,
    internalServer,
    config,
    zenvaDex,
    profile,
    notification,
    netflixAccessButtonApi,
    leaderboardApi,
    auth,
    appStore,
    achievementsApi
}
