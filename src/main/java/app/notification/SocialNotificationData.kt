package app.notification

import app.model.SocialPlayer
import notifications.NotificationType

/**
 * Data required to assemble and display a social notification.
 */
data class SocialNotificationData(
    val socialPlayer: SocialPlayer,
    val notificationType: NotificationType
)
