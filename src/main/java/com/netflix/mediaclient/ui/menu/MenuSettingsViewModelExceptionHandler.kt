/*
 * Coroutine exception handler that logs each exception it receives under the view model's log tag,
 * as a decoded prefix followed by the exception text.
 */
package com.netflix.mediaclient.ui.menu

import com.netflix.mediaclient.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import unnamed.StringDecoder

class MenuSettingsViewModelExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.errorMessage(MenuSettingsViewModel.logTag, "${StringDecoder.decode(8228)}${exception}")
    }

}
