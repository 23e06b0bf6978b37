/*
 * Fragment whose view is the loading_fragment layout, handed to LogFragment.
 */
package com.norbetra.android.drv.end_of_ride.utils

import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.drv.end_of_ride.R

class LoadingFragment : LogFragment(R.layout.loading_fragment, true)
