package app.impression

import kotlinx.coroutines.flow.SharedFlow

/** A list's impression state as seen by its items: the keys of items that made an impression. */
interface ImpressionSource {
    val sharedEvents: SharedFlow<Any>
}
