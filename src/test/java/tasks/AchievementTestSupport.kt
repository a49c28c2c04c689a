/*
 * Helpers shared by the achievement task tests. One gives an AchievementDataSource whose database
 * is replaced by an in-memory Room AchievementDatabase. The other builds an AchievementEntry in
 * which only profile, name and state vary.
 */
package tasks

import android.content.Context
import androidx.room.Room
import app.achievement.db.AchievementDataSource
import app.achievement.db.AchievementState
import app.achievement.db.AchievementTypeInfo
import com.netflix.games.progression.achievements.db.AchievementDatabase
import com.netflix.games.progression.achievements.db.AchievementEntry

/** The device store of the achievements on an in-memory database. */
fun inMemoryAchievements(context: Context): AchievementDataSource =
    AchievementDataSource(context).apply {
        // Assigning the field swaps in a newly built in-memory database, so each call gives a
        // store that starts empty. Main-thread queries are allowed so tests can call the store
        // directly.
        database = Room.inMemoryDatabaseBuilder(context, AchievementDatabase::class.java)
            .allowMainThreadQueries().build()
    }

fun entry(profileGuid: String, name: String, state: AchievementState) = AchievementEntry(
    profileGuid, name, "title", "locked", "unlocked", null, null, null, null, 0L,
    AchievementTypeInfo, null, 0L, state, 0, 0, 0,
)
