package com.nornera.app.norbetra.common.statemachine

import au.com.ds.ef.err.ExecutionError

/**
 * A handler of the state machine failed; the cause says in which state and event.
 */
class StateMachineHandlerError(message: String, cause: ExecutionError) : RuntimeException(message, cause)
