/*
 * Models a value loaded in the background as one of four states: not started, loading, succeeded
 * or failed. Loading and Fail may carry a value alongside their state. Callers read the value
 * through invoke. Success, Loading and Fail define equality, hashing and text by hand, building
 * text from prefixes decoded once per class.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

sealed class Async<out T>(
    private val value: T?
) {

    /**
     * Returns the value handed to the base constructor, which is null for Uninitialized; Success
     * overrides it with its own field, so the result does not change.
     */
    open operator fun invoke(): T? = value

    object Uninitialized : Async<Nothing>(null)

    data class Success<out T>(
        val value: T?
    ) : Async<T>(value) {
        companion object {
            private val toStringPrefix = GameOrientation.decode("")
        }

        override operator fun invoke(): T? {
            return value
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Success<*>) return false
            if (value != other.value) return false
            return true
        }

        /**
         * A null value hashes to 0 through Kotlin's nullable hashCode extension, so Success(null)
         * and Loading(null) share a hash yet stay unequal, because equals checks the class first.
         */
        override fun hashCode(): Int = value.hashCode()

        override fun toString() = StringBuilder(toStringPrefix)
            .append(value)
            .append(')')
            .toString()
    }

    data class Loading<out T>(
        val value: T? = null
    ) : Async<T>(value) {
        companion object {
            private val toStringPrefix = GameOrientation.decode("")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Loading<*>) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int = value.hashCode()

        override fun toString() = StringBuilder(toStringPrefix)
            .append(value)
            .append(')')
            .toString()
    }

    data class Fail<out T>(
        val error: Throwable,
        val value: T? = null
    ) : Async<T>(value) {
        companion object {
            private val toStringPrefix = GameOrientation.decode("")
            private val toStringSeparator = GameOrientation.decode("")
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Fail<*>) return false
            if (error != other.error) return false
            if (value != other.value) return false
            return true
        }

        override fun hashCode(): Int {
            // Combines both fields so equal Fails hash alike: an error hashing to 2 with a null
            // value gives 31 * 2 + 0 = 62.
            return 31 * error.hashCode() + value.hashCode()
        }

        override fun toString(): String = StringBuilder(toStringPrefix)
            .append(error)
            .append(toStringSeparator)
            .append(value)
            .append(')')
            .toString()
    }

}
