/*
 * Refreshes friends through repo3 and reports success when no error is returned.
 */
package app.social

internal suspend fun SocialListViewModel.checkConnection(): Boolean {
    val result = repo3.refreshFriends()
    return result.error == null
}
