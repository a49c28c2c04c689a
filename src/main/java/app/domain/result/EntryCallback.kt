/*
 * Single-method callback through which an EntryResult is handed to its consumer.
 */
package app.domain.result

internal fun interface EntryCallback {
    fun onEntryResult(result: EntryResult)
}
