package leaderboard

import com.netflix.mediaclient.service.user.UserStatusListener

/**
 * Registered on the user agent once it is ready. The leaderboard client keeps no per-user state,
 * so the listener's default no-op callbacks are all it needs.
 */
internal class UserAgentListener : UserStatusListener
