package com.nornera.app.norbetra.common.statemachine

import java.util.concurrent.Executor

/**
 * Runs the flow's handlers on the calling thread, right away.
 */
class ImmediateExecutor : Executor {

    override fun execute(command: Runnable) {
        command.run()
    }
}
