package app.social

import android.content.Context
import android.os.Looper
import androidx.room.Room
import app.graphql.FakeGraphQLRepository
import com.netflix.games.social.db.SocialDatabase
import com.netflix.mediaclient.service.user.UserAgent
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import social.SocialManager

/**
 * The storage agent's social manager on an in-memory database: the social database is encrypted through SQLCipher,
 * whose native library has a hidden name (README), so Room in memory stands in for the encrypted file.
 */
fun inMemorySocialManager(context: Context): SocialManager = SocialManager(context).also {
    it.dbManager.database = Room.inMemoryDatabaseBuilder(context, SocialDatabase::class.java).build()
}

/** Starts the manager (doInit) for [repository]'s user agent of profile-1. */
fun SocialManager.start(repository: FakeGraphQLRepository, socialEnabled: Boolean = true): UserAgent {
    val userAgent = repository.userAgent("profile-1")
    doInit(userAgent, socialEnabled)
    return userAgent
}

/** Runs the main looper until [condition] holds, for at most five seconds. */
fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (!condition() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue(condition())
}
