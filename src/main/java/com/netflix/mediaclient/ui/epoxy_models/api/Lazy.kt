/*
 * Runs a property initializer on the first read and returns the cached result on every later read.
 */
package com.netflix.mediaclient.ui.epoxy_models.api

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class Lazy<in T, out V>(private val initializer: (thisRef: T, prop: KProperty<*>) -> V): ReadOnlyProperty<T, V> {

    object EMPTY

    /**
     * EMPTY marks the unread state, so a null result is cached as well.
     */
    private var value: Any? = EMPTY

    override fun getValue(thisRef: T, property: KProperty<*>): V {
        if (value == EMPTY) {
            value = initializer(thisRef, property)
        }
        @Suppress("UNCHECKED_CAST") // safe since `value` is only written above
        return value as V
    }
}
