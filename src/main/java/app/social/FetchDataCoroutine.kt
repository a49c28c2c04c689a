/*
 * Fetches friends, stores any returned data in state, returns whether error is null.
 */
package app.social

internal suspend fun SocialViewModel4.fetchData(): Boolean {
    val result = repo.fetchFriends()
    result.data?.let { state.value = it }
    return result.error == null
}
