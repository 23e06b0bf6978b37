package com.norbetra.api.model.value

/**
 * A company as the business register gives it, looked up by its company id.
 */
data class CompanyDetail(
    val companyId: String? = null,
    val companyName: String? = null,
    val displayName: String? = null,
    val taxId: String? = null,
    val paysVAT: Boolean? = null,
    val address: Address,
) {
    data class Address(
        val street: String? = null,
        val city: String? = null,
        val zip: String? = null,
        val country: String? = null,
    )
}
