package achievements

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shared pieces of the mapping between server replies and stored entries.
 */
object AchievementProgressMapper {
    /** RFC 3339 date-times as the server sends them; [TimeUtils.parseRfc3339] sets its time zone. */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)

    val timeUtils: TimeUtils = TimeUtils

    /** A timestamp or retry count that was never set (null or 0). */
    fun isUnset(value: Long?): Boolean = value == null || value == 0L

    fun isUnset(value: Int?): Boolean = value == null || value == 0
}
