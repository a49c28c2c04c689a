/*
 * The two presence states a player can have: online or offline.
 */
package com.netflix.games.social

enum class PresenceStatus {
    ONLINE,
    OFFLINE,
}
