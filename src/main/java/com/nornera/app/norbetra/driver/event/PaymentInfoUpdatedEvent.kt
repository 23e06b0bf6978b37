package com.nornera.app.norbetra.driver.event

//todo delete
@Deprecated("delete")
class PaymentInfoUpdatedEvent
