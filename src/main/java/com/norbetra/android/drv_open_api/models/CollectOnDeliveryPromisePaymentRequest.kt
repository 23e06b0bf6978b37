package com.norbetra.android.drv_open_api.models

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Select COD payment as promise to be paid.
 */
data class CollectOnDeliveryPromisePaymentRequest (

	/* Amount to promise to pay. */
	@field:JsonProperty("promisedPayment")
	val promisedPayment: Money

)
