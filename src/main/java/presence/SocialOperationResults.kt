/*
 * Builds NetflixResult values of SocialOperationResult through two static factories; the private
 * constructor leaves the companion object as the only way in.
 */
package presence

import com.netflix.games.NetflixResult
import com.netflix.games.social.network.SocialOperationResult

class SocialOperationResults private constructor() {
    companion object {
        @JvmStatic
        fun withError(code: Int, message: String?): NetflixResult<SocialOperationResult> =
            NetflixResult.withError(code, message)

        /**
         * On success, the given id becomes the result's data.
         */
        @JvmStatic
        fun ofId(id: String): NetflixResult<SocialOperationResult> =
            NetflixResult.withData(SocialOperationResult(id))
    }
}
