/*
 * Appends current epoch milliseconds to the prefix: "x" at 1234 gives "x1234".
 */
package com.netflix.mediaclient.ui

object NetflixActivitySessionKeyGenerator {
    fun generate(prefix: String): String = StringBuilder().append(prefix).append(System.currentTimeMillis()).toString()
}
