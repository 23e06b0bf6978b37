package com.norbetra.android.newride.main

import com.norbetra.android.core.server.GlobalServerExceptionHandler
import com.norbetra.android.newride.base.RetryFragment
import java.io.IOException

/**
 * A missing error is treated like an IOException, as no connection; anything else is a server
 * issue.
 */
internal fun GlobalServerExceptionHandler.ErrorInfo?.toRetryType(): RetryFragment.Params.Type =
    when {
        this == null -> RetryFragment.Params.Type.NO_CONNECTION
        exception is IOException -> RetryFragment.Params.Type.NO_CONNECTION
        else -> RetryFragment.Params.Type.SERVER_ISSUE
    }
