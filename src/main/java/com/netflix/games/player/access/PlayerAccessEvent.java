package com.netflix.games.player.access;

/** A change of player access: the access now in force and the one before it. */
public final class PlayerAccessEvent {
    private final PlayerAccessInfo current;
    private final PlayerAccessInfo previous;

    public PlayerAccessEvent(PlayerAccessInfo current, PlayerAccessInfo previous) {
        this.current = current;
        this.previous = previous;
    }

    public PlayerAccessInfo getCurrent() {
        return current;
    }

    public PlayerAccessInfo getPrevious() {
        return previous;
    }
}
