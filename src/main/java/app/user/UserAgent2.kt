package app.user

import app.playeraccess.CheckAccessResult

/**
 * The suspending part of the user agent: the shared-logout check, the gamer handle and the
 * single-sign-on flow.
 */
interface UserAgent2 {
    suspend fun performSharedLogoutCheck(): Boolean

    suspend fun setHandle(s: String?): Any

    suspend fun startSsoFlow(): CheckAccessResult
}
