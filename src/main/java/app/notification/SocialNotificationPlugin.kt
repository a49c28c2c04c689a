/*
 * Turns social notices from a repository into one popup view per store key, and gives friend
 * requests priority over accepted requests. buildView loads notices on the IO dispatcher, groups
 * them by type and saves the chosen group in a cache keyed by storeKey. storeNotifications and
 * onNotificationClicked later read that same cache entry, so they only do something after
 * buildView has filled it for that key. observeNotifications turns repository updates into plain
 * Unit signals.
 */
package app.notification

import android.content.Context
import social.DependencyContainer
import app.plugin.AchievementService
import com.netflix.games.social.FriendsListActivity
import com.netflix.games.social.InGameSocialActivity
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.Log
import notifications.NotificationType
import com.netflix.nfgsdk.internal.sdknotification.popup.NotificationsView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.StringTable9

/**
 * Social plugin for notifications.
 */
class SocialNotificationPlugin(
    repo: DependencyContainer
) : AchievementService {
    private val repo: SocialRepo = repo

    // Notices last shown, by store key.
    private val cache = mutableMapOf<String, List<SocialNotificationData>>()

    override suspend fun buildView(
        context: Context,
        storeKey: String
    ): NotificationsView? {
        val noticeList = withContext(Dispatchers.IO) {
            repo.loadStatus()
        }
        // An empty notice list means no popup at all.
        if (noticeList.isEmpty()) return null

        val batchedNotifications: Map<NotificationType, List<SocialNotificationData>> = noticeList.groupBy { it.notificationType }

        // This decoded text becomes the prefix of the batch body.
        val canonical = StringTable9.decode(13681)

        // When a friend-request group exists, the return inside let exits buildView with the built
        // view. The accepted-request branch runs only when that group is absent. Since groupBy
        // never makes empty groups, count is always positive here.
        return batchedNotifications[NotificationType.FRIEND_REQUEST]?.let { friendRequests ->
            val count = friendRequests.size
            if (count > 0) {
                // Cache friend requests for storing and click handling.
                cache[storeKey] = friendRequests
                // For example, three requests give a batch view whose body is the decoded prefix
                // followed by "3 friend requests".
                return if (count == 1) {
                    // Grab the only request.
                    val data = friendRequests[0]
                    NotificationView(context).apply {
                        avatarUrl = data.socialPlayer.avatarUrl
                        body = data.socialPlayer.handle
                        title = "New friend request"
                    }
                } else {
                    // Assemble the batch template.
                    SocialNotificationView(context).apply {
                        body = StringBuilder(canonical).append(count).append(" friend requests").toString()
                    }
                }
            }
            // This is reached only for an empty group, and it lets the elvis try accepted
            // requests.
            null
        } ?: batchedNotifications[NotificationType.FRIEND_ACCEPTED]?.let { friendRequestAccepted ->
            val count = friendRequestAccepted.size
            if (count > 0) {
                // Cache accepted requests for storing and click handling.
                cache[storeKey] = friendRequestAccepted
                return if (count == 1) {
                    // Grab the only notice.
                    val data = friendRequestAccepted[0]
                    NotificationView(context).apply {
                        avatarUrl = data.socialPlayer.avatarUrl
                        body = data.socialPlayer.handle
                        title = "Friend request accepted"
                    }
                } else {
                    // Assemble the batch template.
                    SocialNotificationView(context).apply {
                        body = StringBuilder(canonical).append(count).append(" new friends").toString()
                    }
                }
            }
            // If neither type is present, for example when only other notice types arrive,
            // buildView returns null.
            null
        }
    }

    override fun observeNotifications(): Flow<Unit> {
        // Emits once per notification type present in each non-empty update.
        return flow {
            // Each list is grouped, so a list that holds both requests and acceptances causes two
            // emissions, and collectors learn only that something arrived.
            repo.observeNotices().collect { notice ->
                if (notice.isNotEmpty()) {
                    val batchedNotifications = notice.groupBy { it.notificationType }
                    for (data in batchedNotifications) {
                        emit(Unit)
                    }
                }
            }
        }
    }

    override suspend fun storeNotifications(storeKey: String) {
        val data = cache[storeKey]
        // A missing or empty cache entry skips the sync call.
        if (data != null && data.isNotEmpty()) {
            withContext(Dispatchers.IO) {
                repo.syncContacts(data)
            }
        }
    }

    override fun onNotificationClicked(
        context: Context,
        storeKey: String
    ) {
        // An unknown store key does nothing. One cached entry opens that player's social screen by
        // id, and several open the friends list.
        cache[storeKey]?.let { list ->
            if (list.isEmpty()) {
                Log.errorMessage(TAG, "onNotificationClicked: empty data")
                return
            }

            if (list.size > 1) {
                FriendsListActivity.start(context)
            } else {
                InGameSocialActivity.start(context, list[0].socialPlayer.id)
            }
        }
    }

    /**
     * Dismissing has no effect, and the cached entry stays in place.
     */
    override suspend fun dismissNotification(storeKey: String) = Unit

    companion object {
        private const val TAG = "SocialNotificationPlugin"
    }
}
