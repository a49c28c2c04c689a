/*
 * Holds the outcome of an SDK call as either data or an Error; each factory sets exactly one of
 * the two and leaves the other null.
 */
package com.netflix.games

data class NetflixResult<out R> (val data: R?, val error: Error?) {
    companion object {
        fun <R> withData(data: R): NetflixResult<R> {
            return NetflixResult(data, error = null)
        }

        fun <R> withError(code: Int, message: String? = null): NetflixResult<R> {
            return NetflixResult(data = null, error = Error(code, message))
        }

        fun <R> withError(error: Error): NetflixResult<R> {
            return NetflixResult(data = null, error = error)
        }
    }
}
