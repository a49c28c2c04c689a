package com.netflix.games

/**
 * An SDK error: a code from [com.netflix.games.errors.ErrorCodes] and an optional message.
 */
data class Error(val code: Int, val message: String? = null)
