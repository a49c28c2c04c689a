/*
 * Supplies Room with a reusable compiled statement that deletes the social player rows matching a
 * profile and a ucid.
 */
package social.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeletePlayerStatement extends SharedSQLiteStatement {
    final SocialPlayerDaoImpl dao;

    public DeletePlayerStatement(SocialPlayerDaoImpl socialPlayerDaoImpl, RoomDatabase roomDatabase) {
        super(roomDatabase);
        dao = socialPlayerDaoImpl;
    }

    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        // Binding order matters: argument 1 binds profile_guid and argument 2 binds ucid.
        return "DELETE FROM social_player_table WHERE profile_guid = ? and ucid = ?";
    }
}
