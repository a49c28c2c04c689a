/*
 * Runs a root GraphQL query through the user agent's repository and turns the reply into a
 * SlotIdsResponse. An error whose extension code matches a fixed value gives UNKNOWN with no ids.
 * Otherwise the reply gives SUCCESS with the client id of each returned slot.
 */
package app.draveria

import app.ngp.ProgressSlotsData
import app.ngp.SimpleRootQuery
import app.platform.SyncStatus
import com.netflix.mediaclient.service.user.UserAgent
import unnamed.StringCatalogZeta
import unnamed.StringTable9

class SlotIdsFetcher(
    val userAgent: UserAgent,
    val queryKey: String
) {
    suspend fun fetchSlotIds(): SlotIdsResponse {
        val query = SimpleRootQuery()
        
        // queryKey is sent as the request UUID of this query.
        val response = userAgent.graphQLRepository.query(
            query = query,
            requestUuid = queryKey
        )

        val errors = response.errors
        val hasErrors = errors != null && errors.isNotEmpty()
        
        if (hasErrors) {
            // An error carrying this extension code means the slots cannot be listed
            for (errorEntry in errors!!) {
                val extensions = errorEntry.extensions
                if (extensions != null) {
                    val errorCode1 = extensions[StringCatalogZeta.`_ۡ۳ێ_ېۂ۴`(4716)]
                    if (errorCode1 == StringTable9.`ہۡ۱ۨۥ`(11887)) {
                        return SlotIdsResponse(SyncStatus.UNKNOWN, emptyList())
                    }
                }
            }
        }

        // Errors without the matching code do not stop the method here; dataAssertNoErrors decides
        // what happens to them.
        val data = response.dataAssertNoErrors as ProgressSlotsData
        val slots = data.ngpProgress_slots
        // Ids keep the order of the returned slots, and an empty slot list gives SUCCESS with no
        // ids.
        val slotIds = slots.map { it.slotClientId }
        
        return SlotIdsResponse(SyncStatus.SUCCESS, slotIds)
    }
}
