/*
 * Holds the nullable id produced by a social operation.
 */
package com.netflix.games.social.network

data class SocialOperationResult(val id: String?)
