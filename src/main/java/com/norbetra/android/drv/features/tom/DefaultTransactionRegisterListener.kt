/*
 * Gives the register listener stub a no-op onRegisterResult, so subclasses override only the
 * callbacks they need.
 */
package com.norbetra.android.drv.features.tom

import cn.nexgo.smartconnect.listener.ITransactionRegisterListener
import cn.nexgo.smartconnect.model.RegisterResultEntity

abstract class DefaultTransactionRegisterListener : ITransactionRegisterListener.Stub() {
    override fun onRegisterResult(registerResultEntity: RegisterResultEntity?) = Unit
}
