/*
 * Copies countries from a successful login-config result into the model's live data; a failed
 * status, null config or null countries posts nothing.
 */
package com.netflix.mediaclient.ui.auth

class FetchLoginConfigBlock(
    private val result: AuthRepository.FetchLoginConfigResult,
    private val model: SdkAuthViewModel
) {

    fun execute() {
        if (result.status.isSuccess()) {
            result.config?.let { config ->
                (config.countries)?.let {
                    model.countriesLiveData.postValue(it)
                }
            }
        }
    }
}
