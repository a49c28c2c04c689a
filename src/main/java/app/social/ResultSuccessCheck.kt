/*
 * Clears the owner's repository cache and returns true only when the result carries no error.
 */
package app.social

internal class ResultSuccessCheck(
    private val owner: SocialViewModel,
) {
    suspend operator fun invoke(): Boolean {
        val result = owner.socialRepo.clearCache()
        return result.error == null
    }
}
