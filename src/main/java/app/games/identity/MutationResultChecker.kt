/*
 * Fetches user settings through the owner and maps the outcome: no error is success, error code -7
 * interrupted, any other failure.
 */
package app.games.identity

internal class MutationResultChecker(private val owner: PlayerIdentityRepository) : SuspendingProfileLoader {
    override suspend fun load(): LoadResult {
        val result = owner.fetchUserSettings()
        return when {
            result.error == null -> LoadResult.SUCCESS
            result.error?.code == -7 -> LoadResult.INTERRUPTED
            else -> LoadResult.FAILURE
        }
    }
}
