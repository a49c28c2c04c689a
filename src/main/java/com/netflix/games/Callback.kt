package com.netflix.games

/**
 * Receives the outcome of an asynchronous SDK call: the data, or the error that stopped it.
 */
fun interface Callback<in T> {
    fun onResult(result: NetflixResult<T>)
}
