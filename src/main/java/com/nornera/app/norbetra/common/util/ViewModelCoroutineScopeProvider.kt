package com.nornera.app.norbetra.common.util

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * The scope a view model launches in, injected so that tests can supply their own.
 */
open class ViewModelCoroutineScopeProvider @Inject constructor() {

    open fun getScope(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
