package com.netflix.cl.model.game;

/** Values of the client-logging field FriendshipStatus. */
public enum FriendshipStatus {
    notConnected,
    inviteSent,
    inviteReceived,
    connected,
    blocked
}
