@file:JvmName("ViewModelFactoryKt")

package com.norbetra.android.core.utils

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Retrieve ViewModel for activity, optionally created by a [ViewModelFactory]
 * @param extrasProducer Creation extras for further tuning of provided ViewModel
 * @param factoryProducer Provides the factory for creation of custom ViewModel implementation
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModelFactory(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factoryProducer: (() -> ViewModelFactory<out VM>)? = null
): Lazy<VM> = ViewModelLazy(
    VM::class,
    { viewModelStore },
    factoryProducer
        ?: {
            // Without a custom factory, the activity's default factory builds VM.
            this.defaultViewModelProviderFactory
        },
    { extrasProducer?.invoke() ?: defaultViewModelCreationExtras })

/**
 * Creates a property delegate to access a [ViewModel] that takes constructor parameters in scope of
 * an activity.
 *
 * @param T The ViewModel type
 * @param viewModelProducer Block which receives the creation extras and provides the ViewModel
 */
inline fun <reified T : ViewModel> ComponentActivity.assistedViewModel(
    noinline viewModelProducer: ((CreationExtras) -> T)
): Lazy<T> = ViewModelLazy(
    T::class,
    { viewModelStore },
    {
        object : ViewModelProvider.Factory {

            override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
                // The producer runs only when the store holds no ViewModel for T yet, so its
                // instance is reused across configuration changes.
                val viewModel = viewModelProducer(extras)
                // The lazy always requests T::class, so the producer's result matches modelClass.
                @Suppress("UNCHECKED_CAST")
                return viewModel as VM
            }
        }
    },
    { defaultViewModelCreationExtras }
)

/**
 * Creates a property delegate to access a [ViewModel] in scope of an activity, whose producer
 * receives the [SavedStateHandle] initialized with [defaultArgs].
 */
inline fun <reified T : ViewModel> ComponentActivity.stateViewModels(
    defaultArgs: Bundle? = null,
    noinline viewModelProducer: (SavedStateHandle) -> T
): Lazy<T> {
    // The factory is built only on first access. defaultArgs seed the handle only when no saved
    // state exists for this ViewModel.
    val factoryPromise = {
        object : AbstractSavedStateViewModelFactory(this, defaultArgs) {

            override fun <VM : ViewModel> create(
                key: String,
                modelClass: Class<VM>,
                handle: SavedStateHandle
            ): VM {
                val viewModel = viewModelProducer(handle)
                @Suppress("UNCHECKED_CAST")
                return viewModel as VM
            }
        }
    }

    return ViewModelLazy(
        T::class,
        { viewModelStore },
        factoryPromise,
        { defaultViewModelCreationExtras }
    )
}

/**
 * Creates a property delegate to access a [ViewModel] in scope of a fragment, whose producer
 * receives the [SavedStateHandle] initialized with [defaultArgs].
 */
inline fun <reified T : ViewModel> Fragment.stateViewModels(
    defaultArgs: Bundle? = null,
    noinline viewModelProducer: (SavedStateHandle) -> T
): Lazy<T> = viewModels<T> {
    // Same as the activity variant, but scoped to this fragment's store and saved state.
    object : AbstractSavedStateViewModelFactory(this, defaultArgs) {

        override fun <VM : ViewModel> create(
            key: String,
            modelClass: Class<VM>,
            handle: SavedStateHandle
        ): VM {
            @Suppress("UNCHECKED_CAST")
            return viewModelProducer(handle) as VM
        }
    }
}

inline fun <reified T : ViewModel> Fragment.assistedViewModel(
    noinline viewModelProducer: ((CreationExtras) -> T)
): Lazy<T> {
    return viewModels<T> {
        object : ViewModelProvider.Factory {

            override fun <VM : ViewModel> create(modelClass: Class<VM>, extras: CreationExtras): VM {
                val viewModel = viewModelProducer(extras)
                @Suppress("UNCHECKED_CAST")
                return viewModel as VM
            }
        }
    }
}

/**
 * Defaults to this fragment as owner; pass a parent or the activity to share the instance.
 */
inline fun <reified VM : ViewModel> Fragment.viewModelFactory(
    noinline ownerProducer: () -> ViewModelStoreOwner = {
        this
    },
    noinline factoryProducer: (() -> ViewModelFactory<out VM>)? = null
): Lazy<VM> {
    // Resolves the owner once, on first use of the ViewModel rather than at delegate creation, so
    // a producer such as a parent lookup runs only after the fragment is attached. NONE assumes
    // main-thread access only.
    val viewModelOwnerLazy = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
    return createViewModelLazy(
        VM::class,
        { viewModelOwnerLazy.value.viewModelStore },
        { (viewModelOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty },
        factoryProducer = factoryProducer ?: {
            (viewModelOwnerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: defaultViewModelProviderFactory
        }
    )
}
