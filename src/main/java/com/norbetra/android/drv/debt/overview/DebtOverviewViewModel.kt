/*
 * Drives a debt overview screen. The first state comes from loading debt info from the API and
 * mapping it either to a no-debt model or to a debt model with a formatted amount and promises.
 * After that, each non-null value from the shared data holder replaces the screen content.
 * Deleting a promise loads new content from the cancel call's response. Pay clicks lead to the
 * navigator for two payment types only.
 */
package com.norbetra.android.drv.debt.overview

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.LoadingUiState
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.debt.DebtInfoDataHolder
import com.norbetra.android.drv.debt.DebtNavigator
import com.norbetra.android.drv.debt.overview.DebtOverviewScreenContract.PaymentType
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryDebtInfoResponse
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryDebtPromise
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class DebtOverviewViewModel @Inject constructor(
	private val api: DriverCodControllerApi,
	private val moneyFormatter: MoneyFormatter,
	private val dateFormatter: DateTimeFormatter,
	private val navigator: DebtNavigator,
	dataHolder: DebtInfoDataHolder,
) : LogViewModel(), DebtOverviewScreenContract {
	/**
	 * Assigned once in init, before anything can call updateContent on it.
	 */
	override val uiState: UiState<DebtOverviewScreenContract.UiModel>
	
	/**
	 * This flow is cold, so nothing runs until init collects it. Null values are dropped, and each
	 * remaining value is mapped into uiState.
	 */
	private val debtInfoFlow = dataHolder.state
		.filterNotNull()
		.onEach(::debtUpdateReceived)
	
	init {
		val initialState = LoadingUiState(viewModelScope) { toUiModel(api.getDriverDebtInfo()) }
		uiState = initialState
		// Collection starts only once uiState is set, as each update refreshes it
		viewModelScope.launch { debtInfoFlow.collect() }
	}
	
	override fun onPayClicked(type: PaymentType) {
		// Any type other than SAZKA or BANK gives null, so the click does nothing.
		val position = when (type) {
			PaymentType.SAZKA -> navigator::sazka
			PaymentType.BANK -> navigator::bankTransfer
			else -> null
		}
		
		position?.invoke()
	}
	
	override fun onDeletePromiseClicked(id: Long) {
		// The cancel call's response becomes the new content; there is no separate refetch.
		uiState.loadContent(viewModelScope) {
			val info = api.cancelDriverCreditPromise(id)
			toUiModel(info)
		}
	}
	
	private suspend fun debtUpdateReceived(info: CollectOnDeliveryDebtInfoResponse) {
		uiState.updateContent { toUiModel(info) }
	}
	
	/**
	 * NoDebt only when both debt and promises are null. If just one of them is present, Debt is
	 * built with the other field left null.
	 */
	private fun toUiModel(info: CollectOnDeliveryDebtInfoResponse) =
		if (info.debt == null && info.promises == null) {
			DebtOverviewScreenContract.UiModel.NoDebt
		} else {
			DebtOverviewScreenContract.UiModel.Debt(
				amount = info.debt?.let(moneyFormatter::formatPrice),
				promises = info.promises?.map(::toUiModel)
			)
		}
	
	private fun toUiModel(promise: CollectOnDeliveryDebtPromise) = DebtOverviewScreenContract.Promise(
		id = promise.idDebtPromise,
		date = dateFormatter.dayMonthYearNumbers(promise.date),
		amount = moneyFormatter.formatPrice(promise.paid)
	)
}
