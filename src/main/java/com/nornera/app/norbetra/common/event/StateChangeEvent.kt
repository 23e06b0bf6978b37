package com.nornera.app.norbetra.common.event

import au.com.ds.ef.State

/**
 * Posted on the bus each time the state machine enters a state with a screen.
 */
class StateChangeEvent(val state: State<*>)
