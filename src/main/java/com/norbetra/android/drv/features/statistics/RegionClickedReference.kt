package com.norbetra.android.drv.features.statistics

// Equal for the same receiver, like a bound function reference.
internal data class RegionClickedReference(
    private val receiver: StatsScreenContract
) : (String) -> Unit {
    /**
     * Forwards the clicked region title unchanged to the contract.
     */
    override fun invoke(name: String) {
        receiver.onRegionClicked(name)
    }
}
