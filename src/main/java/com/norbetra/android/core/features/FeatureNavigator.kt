package com.norbetra.android.core.features

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * Navigation inside a feature container: the child fragment manager of the container fragment and
 * the view its screens are placed in.
 */
abstract class FeatureNavigator {

    lateinit var fragmentManager: FragmentManager
        private set

    lateinit var container: FragmentContainerView
        private set

    /**
     * Called from the container's onCreateView. The first screen is added only on a fresh start;
     * after recreation the fragment manager restores the screens itself.
     */
    fun init(fragment: Fragment, container: FragmentContainerView, savedInstanceState: Bundle?) {
        this.fragmentManager = fragment.childFragmentManager
        this.container = container
        if (savedInstanceState == null) {
            initScreen()
        }
    }

    protected abstract fun initScreen()
}
