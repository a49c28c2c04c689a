/*
 * Declares a suspending fetch for one language that returns a LoadResult.
 */
package app.games.identity

interface PreferredLanguageApi {

    suspend fun fetchLanguage(language: String): LoadResult
}
