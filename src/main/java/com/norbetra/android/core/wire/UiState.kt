/*
 * Holds a screen's state as a flow of UiModel values that Compose or a LivingViewOwner can
 * observe. The load methods first publish Loading, then run the action, and assigning _data
 * publishes Content. Any failure goes through runSafely, which reports it unless it is a
 * cancellation and then calls error().
 */
package com.norbetra.android.core.wire

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.server.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.collectAsUi
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class UiState<T>(initial: UiModel<T>) {

	/** A state that holds the list [data] from the start. */
	class Loaded<T>(data: List<T>) : UiState<List<T>>(UiModel.Content(data, showSnack = false))

	private val uiState = MutableStateFlow(initial)

	protected var _data: T? = null
		set(value) {
			// A null result throws here, so it ends up in runSafely's catch and error(), not in
			// Content.
			value!!

			uiState.value = UiModel.Content(value, showSnack = false)
			field = value
		}

	@Composable
	fun collectForCompose(): UiModel<T> {
		return uiState.collectAsStateWithLifecycle().value
	}

	fun collectAsUi(livingViewOwner: LivingViewOwner, action: suspend (UiModel<T>) -> Unit) {
		uiState.collectAsUi(livingViewOwner, action)
	}

	fun uiState(): StateFlow<UiModel<T>> {
		return uiState.asStateFlow()
	}

	open fun reload() = Unit

	fun load(coroutineScope: CoroutineScope, action: suspend () -> Unit) {
		uiState.value = UiModel.Loading
		coroutineScope.launch {
			runSafely { action() }
		}
	}

	fun setState(uiModel: UiModel<T>) {
		uiState.value = uiModel
	}

	fun loadContent(coroutineScope: CoroutineScope, action: suspend () -> T) {
		uiState.value = UiModel.Loading
		coroutineScope.launch {
			runSafely {
				_data = action()
			}
		}
	}

	fun updateContent(content: T) {
		_data = content
	}

	/**
	 * Runs in the caller's coroutine. Current content stays visible while refreshing, and Loading
	 * replaces only an Error state.
	 */
	suspend fun updateContent(showLoadingWhenLastStateWasError: Boolean = false, action: suspend () -> T) {
		if (showLoadingWhenLastStateWasError && uiState.value is UiModel.Error) {
			uiState.value = UiModel.Loading
		}

		runSafely {
			_data = action()
		}
	}

	/**
	 * Once data has loaded, a later failure keeps it on screen with showSnack set. With no data
	 * yet, it shows Error, whose retry calls reload().
	 */
	fun error() {
		_data?.let {
			uiState.value = UiModel.Content(it, showSnack = true)
			return
		}

		uiState.value = UiModel.Error { reload() }
	}

	private suspend fun runSafely(action: suspend () -> Unit) {
		try {
			action()
		} catch (error: Throwable) {
			if (error !is CancellationException) {
				GlobalServerExceptionHandler.handle(error, showSnackbar = true)
			}
			error()
		}
	}
}
