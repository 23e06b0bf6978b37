package com.nornera.app.norbetra.common.statemachine

import au.com.ds.ef.StatefulContext

/**
 * Context of the app's state machine; lastRetrofitError is the error that made data unavailable.
 */
open class BaseStateContext : StatefulContext() {

    var lastRetrofitError: Throwable? = null
}
