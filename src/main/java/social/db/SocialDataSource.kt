package social.db

import com.netflix.games.social.db.SocialPlayerEntry
import kotlinx.coroutines.flow.Flow

/** Reads of the social database by profile ([SocialDatabaseManager]). */
interface SocialDataSource {
    suspend fun getEntriesByProfile(profileGuid: String): List<SocialPlayerEntry>

    fun observeEntries(profileGuid: String): Flow<List<SocialPlayerEntry>>

    fun observeEntriesBySource(profileGuid: String, source: String): Flow<List<SocialPlayerEntry>>

    fun observeEntriesByStatus(profileGuid: String, status: SocialRelationship): Flow<List<SocialPlayerEntry>>
}
