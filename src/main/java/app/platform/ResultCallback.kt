/*
 * A single-method callback that receives a ConflictResult and can be written as a Kotlin lambda.
 */
package app.platform

fun interface ResultCallback {
    fun onResult(result: ConflictResult)
}
