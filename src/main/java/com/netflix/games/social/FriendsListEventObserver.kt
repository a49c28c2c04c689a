/*
 * Adapts an (AbstractBase) -> Unit callback into a LiveData Observer, casting each value to
 * AbstractBase, so a value of any other type throws.
 */
package com.netflix.games.social

import androidx.lifecycle.Observer
import app.social.AbstractBase
import kotlin.jvm.internal.FunctionAdapter

internal class FriendsListEventObserver(
    private val callback: (AbstractBase) -> Unit
) : Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Two adapters that wrap equal functions compare equal and share a hash code.
     */
    override fun equals(other: Any?) =
        (other is Observer<*> && other is FunctionAdapter) &&
            getFunctionDelegate() == other.functionDelegate

    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any) = callback(value as AbstractBase)
}
