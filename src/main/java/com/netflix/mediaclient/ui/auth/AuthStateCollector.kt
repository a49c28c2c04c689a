/*
 * Acts as a collector of authentication status: a true value, while the model is not finishing and
 * its auth flow is welcome, login or privacy, posts a success finish event.
 */
package com.netflix.mediaclient.ui.auth

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collect authentication status.
 *
 */
class AuthStateCollector(private val model: SdkAuthViewModel) : FlowCollector<Boolean> {

    companion object {
        private val authFlowKey: String

        init {
            authFlowKey = SdkAuthViewModelFactory.decryptString("")
        }
    }

    override suspend fun emit(value: Boolean) {
        // A missing entry gives null, which matches none of the three flows, so nothing is posted.
        val flow = model.authFlows[authFlowKey] as SdkAuthViewModel.AuthFlow?
        if (model.isFinishing.get().not() && value && (
                flow == SdkAuthViewModel.AuthFlow.WELCOME ||
                    flow == SdkAuthViewModel.AuthFlow.LOGIN ||
                    flow == SdkAuthViewModel.AuthFlow.PRIVACY
                )
        ) {
            model.finishEvent.postValue(SdkAuthViewModel.Event.FinishWithSuccess)
        }
    }
}
