/*
 * Binds one SocialPlayerEntry into an INSERT OR REPLACE statement for social_player_table, with
 * one placeholder per column in the listed order. Nullable fields become SQL NULL. Relationship
 * and notification state are stored as their int value, presence as text, and the evidence list as
 * Gson JSON, which SocialConverters reads back.
 */
package social.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.netflix.games.social.PresenceStatus
import com.netflix.games.social.db.SocialPlayerEntry
import com.netflix.mediaclient.util.JsonUtils
import unnamed._u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4
import unnamed._u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2

class SocialPlayerInsertionAdapter(
    private val dao: SocialPlayerDaoImpl,
    `__db`: RoomDatabase,
) : EntityInsertionAdapter<SocialPlayerEntry>(__db) {
    /**
     * On a key or unique conflict the existing row is replaced, so inserting an existing player
     * overwrites all eleven columns.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `social_player_table` (`profile_guid`,`ucid`,`handle`,`avatar_url`,`relationship`,`notification_state`,`presence`,`presence_latest_timestamp`,`presence_app_title`,`presence_app_id`,`social_evidences`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
    /**
     * Bind indexes are 1-based and must stay aligned with the column list in createQuery.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: SocialPlayerEntry) {
        statement.bindString(1, entity.profileGuid)
        statement.bindString(2, entity.ucid)
        if (entity.handle == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, entity.handle)
        }
        if (entity.avatarUrl == null) {
            statement.bindNull(4)
        } else {
            statement.bindString(4, entity.avatarUrl)
        }
        statement.bindLong(5, entity.relationship.value.toLong())
        statement.bindLong(6, entity.notificationState.value.toLong())
        // Only ONLINE and OFFLINE map to a stored string. Any other presence throws, and the
        // insert fails.
        statement.bindString(7, when(entity.presence) {
            PresenceStatus.ONLINE -> _u6f2u6f3u6eeu6fau6c8_u6f7_u6e1u6f2.`ہۡ۱ۨۥ`(2807)
            PresenceStatus.OFFLINE -> _u6d8u6c8u6f8u6d3u6e8u6f0u6dbu6e4.`_ۡ۳ێ_ېۂ۴`(6151)
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value:" + " " + entity.presence)
        })
        if (entity.presenceLatestTimestamp == null) {
            statement.bindNull(8)
        } else {
            statement.bindLong(8, entity.presenceLatestTimestamp)
        }
        if (entity.presenceAppTitle == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.presenceAppTitle)
        }
        if (entity.presenceAppId == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, entity.presenceAppId.toLong())
        }
        // The whole evidence list is stored as one JSON string in column 11.
        val _tmp: String = JsonUtils.gson.toJson(entity.socialEvidences)
        statement.bindString(11, _tmp)
    }
}
