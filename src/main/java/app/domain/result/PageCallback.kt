/*
 * Single-method callback through which a finished PageResult reaches its consumer.
 */
package app.domain.result

internal fun interface PageCallback {
    fun onPageResult(result: PageResult)
}
