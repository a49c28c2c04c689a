package com.netflix.nfgsdk.internal.leaderboard

/** A failed leaderboard request, as reported in the client log's error event. */
class LeaderboardException(message: String, th: Throwable) : Exception(message, th)
