/*
 * Declares an empty interface that fragments can implement as a marker.
 */
package com.norbetra.android.basedrv.view

interface CustomToolbarFragment
