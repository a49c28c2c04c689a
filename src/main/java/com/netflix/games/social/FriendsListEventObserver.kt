package com.netflix.games.social

import androidx.lifecycle.Observer
import app.social.AbstractBase
import kotlin.jvm.internal.FunctionAdapter

internal class FriendsListEventObserver(
    private val callback: (AbstractBase) -> Unit
) : Observer<Any>, FunctionAdapter {

    override val functionDelegate: Function<*> = callback

    override fun equals(other: Any?) =
        (other is Observer<*> && other is FunctionAdapter) &&
            functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(value: Any) = callback(value as AbstractBase)
}
