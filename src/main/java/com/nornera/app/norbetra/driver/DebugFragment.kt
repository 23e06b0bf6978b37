/*
 * Declares an empty Fragment subclass with no members of its own.
 */
package com.nornera.app.norbetra.driver

import androidx.fragment.app.Fragment

class DebugFragment : Fragment()
