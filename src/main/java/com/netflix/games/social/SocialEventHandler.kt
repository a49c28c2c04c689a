/*
 * Callbacks for friend-list and presence changes, received after registering through
 * SocialApi.registerEventHandler.
 */
package com.netflix.games.social

import com.netflix.games.player.profiles.Profile

/** Receives live social events. */
interface SocialEventHandler {
    fun onFriendAdded(profile: Profile)

    fun onFriendRemoved(profile: Profile)

    fun onPresenceUpdated(info: PresenceInfo)
}
