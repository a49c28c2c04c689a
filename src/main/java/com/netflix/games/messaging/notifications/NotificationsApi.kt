package com.netflix.games.messaging.notifications

interface NotificationsApi {
    /** Register the device's messaging token. */
    fun registerNotificationToken(notificationToken: String)

    /** Report a notification event with its tracking data. */
    fun handleNotificationEvent(event: NotificationEvent, jsonData: String)
}
