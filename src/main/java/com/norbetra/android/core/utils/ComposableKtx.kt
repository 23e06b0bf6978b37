/*
 * Compose helpers: three viewModel-style lookups that hand the lifecycle viewModel() a factory
 * built from a Dagger lambda, a Provider or a ViewModelFactory, plus readers for plural strings
 * and the current locale, and a LaunchedEffect tied to the lifecycle. All of them read composition
 * locals, so they must run inside composition.
 */
package com.norbetra.android.core.utils

import androidx.annotation.PluralsRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

import com.norbetra.android.core.logger.Logger

import java.util.Locale

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope

/**
 * daggerFactory runs only when the owner holds no ViewModel under this key, and later calls return
 * the stored instance.
 */
@Composable
inline fun <reified VM : ViewModel> assistedViewModel(
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null,
    noinline daggerFactory: () -> VM
) = viewModel<VM>(viewModelStoreOwner = owner, key = key, factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // create receives VM's class, so this cast holds.
        @Suppress("UNCHECKED_CAST")
        return daggerFactory() as T
    }
})

/**
 * Wrapper of plurals.
 */
@Composable
fun stringQuantityResource(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any): String {
    val resources = LocalContext.current.resources
    // quantity selects the plural form, and formatArgs fill its placeholders.
    return resources.getQuantityString(resId, quantity, *formatArgs)
}

@Composable
fun locale(): Locale {
    val context = LocalContext.current
    val configuration = context.resources.configuration
    val localList = ConfigurationCompat.getLocales(configuration)
    // Returns the first configured locale, or the JVM default when the list is empty.
    return localList[0] ?: Locale.getDefault()
}

/**
 * Gets the ViewModel using a Dagger provider.
 */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelProvider: Provider<VM>,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null
) = viewModel<VM>(viewModelStoreOwner = owner, key = key, factory = object : ViewModelProvider.Factory {
    // This runs only when nothing is stored under the owner and key, so each log line marks a
    // fresh Provider.get().
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        Logger.logcat("New instance for ${modelClass.simpleName}", "VM Factory", 6)
        @Suppress("UNCHECKED_CAST")
        return viewModelProvider.get() as T
    }
})

@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelFactory: ViewModelFactory<out VM>,
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    },
    key: String? = null
) = viewModel<VM>(viewModelStoreOwner = owner, key = key, factory = viewModelFactory)


@Composable
fun LifecycleAwareLaunchEffect(
    state: Lifecycle.State,
    vararg keys: Any?,
    block: suspend CoroutineScope.() -> Unit
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    return LaunchedEffect(*keys) {
        // The block starts whenever the lifecycle reaches state and is cancelled when it drops
        // below it; with STARTED it runs from onStart to onStop, then again on the next onStart.
        // New keys restart everything.
        lifecycleOwner.repeatOnLifecycle(state) {
            block()
        }
    }
}
