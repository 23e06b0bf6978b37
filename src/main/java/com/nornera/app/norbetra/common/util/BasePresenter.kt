package com.nornera.app.norbetra.common.util

/**
 * A presenter talks to its view only between attachView and detachView.
 */
interface BasePresenter<V> {

    fun attachView(view: V)

    fun detachView()
}
