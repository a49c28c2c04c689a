/*
 * A contract with one suspend method that loads and returns a LoadResult.
 */
package app.games.identity

interface SuspendingProfileLoader {
    suspend fun load(): LoadResult
}
