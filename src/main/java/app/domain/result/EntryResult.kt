/*
 * Pairs an optional entry payload with the status code inherited from StatusResult.
 */
package app.domain.result

class EntryResult(page: EntryData?, status: ResultCode) : StatusResult(status) {
    val entry: EntryData? = page
}
