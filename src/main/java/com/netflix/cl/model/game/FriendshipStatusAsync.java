package com.netflix.cl.model.game;

/** Values of the client-logging field FriendshipStatusAsync. */
public enum FriendshipStatusAsync {
    removed,
    added
}
