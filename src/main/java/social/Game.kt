package social

import com.netflix.games.NetflixResult
import com.netflix.mediaclient.service.user.UserAgent

/**
 * The social session as the live social events need it ([SocialManager]): the user agent of the
 * current profile, or the error that stops social work.
 */
interface Game {
    fun validateSession(): NetflixResult<UserAgent>
}
