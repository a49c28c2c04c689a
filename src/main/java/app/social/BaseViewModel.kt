/*
 * Supplies shared screen state for view models: navigation events, refresh, loading, error and
 * visibility flows, plus a default handler for base UI events. A subclass provides loadData. The
 * first setContentVisible(true) and every Refresh event run it in viewModelScope. Until the first
 * success they raise loadingFlag, after it they raise refreshing, and they show an error dialog
 * when it returns false. Closing that dialog clears the error and replays its attached event
 * through eventHandler, which subclasses may replace.
 */
package app.social

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.ui.SingleLiveEvent
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    val navigation = SingleLiveEvent<AbstractBase>()
    val refreshing = MutableStateFlow(false)
    val loadingFlag = MutableStateFlow(true)
    /**
     * Starts with the error hidden; setErrorState replaces the whole value, and onCloseErrorDialog
     * resets it to hidden.
     */
    val errorState = MutableStateFlow(ShowError(false))
    val contentVisible = MutableStateFlow(true)
    /**
     * Stays true until a visible call starts the first load, so setContentVisible loads only once.
     */
    val firstLoad = MutableStateFlow(true)

    val defaultEventHandler: UiEventHandler = object : UiEventHandler {
        override fun onUiEvent(event: UiEvent) {
            // Events that are not a BaseUiEvent are dropped without any effect.
            val uiEvent = event as? BaseUiEvent ?: return
            when (uiEvent) {
                BaseUiEvent.BackToGame -> {
                    navigation.postValue(LoadingState2)
                }
                BaseUiEvent.NavigationBack -> {
                    navigation.postValue(IdleState)
                }
                BaseUiEvent.Refresh -> {
                    viewModelScope.launch {
                        // Before any successful load retryEnabled is true, so the full loading
                        // flag is shown; after one success only the lighter refreshing flag is
                        // raised.
                        if (retryEnabled) {
                            setLoadingFlag(true)
                        } else {
                            refreshing.value = true
                        }
                        // success starts as true, so if loadData throws, the finally block still
                        // clears retryEnabled and lowers loadingFlag before the exception
                        // propagates.
                        var success = true
                        try {
                            success = loadData()
                            if (!success) {
                                // Before the first success the dialog carries NavigationBack, so
                                // closing it posts IdleState; after a success closing the dialog
                                // triggers nothing further.
                                setErrorState(
                                    ShowError(
                                        showError = true,
                                        uiEventOnClose = if (retryEnabled) BaseUiEvent.NavigationBack else null
                                    )
                                )
                            }
                        } finally {
                            if (success) {
                                retryEnabled = false
                                setLoadingFlag(false)
                            }
                            refreshing.value = false
                        }
                    }
                }
                BaseUiEvent.RetryConnectivity -> {
                    navigation.postValue(SuccessState)
                }
                is BaseUiEvent.CloseErrorDialog -> {
                    onCloseErrorDialog(uiEvent)
                }
            }
        }
    }
    /**
     * Goes from true to false on the first successful load and is never set back to true.
     */
    private var retryEnabled = true

    open val eventHandler: UiEventHandler
        get() = defaultEventHandler

    abstract suspend fun loadData(): Boolean

    open fun onCloseErrorDialog(event: BaseUiEvent.CloseErrorDialog) {
        setErrorState(ShowError(false))
        (event.uiEventOnClose as? BaseUiEvent)?.let(eventHandler::onUiEvent)
    }

    fun setErrorState(errorState: ShowError) {
        this.errorState.value = errorState
    }

    fun setContentVisible(visible: Boolean) {
        // Example: calls with true, true, false, true give one load; the first true loads and
        // clears firstLoad, and later calls only update contentVisible.
        if (firstLoad.value) {
            if (visible) {
                viewModelScope.launch {
                    if (retryEnabled) {
                        setLoadingFlag(true)
                    } else {
                        refreshing.value = true
                    }
                    var success = true
                    try {
                        success = loadData()
                        if (!success) {
                            setErrorState(
                                ShowError(
                                    showError = true,
                                    uiEventOnClose = if (retryEnabled) BaseUiEvent.NavigationBack else null
                                )
                            )
                        }
                    } finally {
                        if (success) {
                            retryEnabled = false
                            setLoadingFlag(false)
                        }
                        refreshing.value = false
                    }
                }
                firstLoad.value = false
            } else {
                firstLoad.value = true
            }
        }
        // contentVisible follows every call, whether or not a load was started.
        contentVisible.value = visible
    }

    fun setLoadingFlag(value: Boolean) {
        loadingFlag.value = value
    }
}
