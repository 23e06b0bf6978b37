/*
 * Holds fixed sample data of returning shipments and has no behaviour of its own. The entries fall
 * under two reason headings. Their notes vary in length and content: some contain phone numbers
 * written with and without a country prefix and with or without spaces. One note repeats a
 * sentence to make a long text, and several entries have no note at all.
 */
package com.norbetra.android.drv.handover

import com.norbetra.android.drv_open_api.models.ReturningShipmentDetail
import com.norbetra.android.drv_open_api.models.ShipmentReturnGroup
import com.norbetra.android.drv_open_api.models.ShipmentReturns

/**
 * Being internal, the sample data is reachable only from within this module.
 */
internal object PreviewData {
    /**
     * There are two groups, holding two and five entries. Every entry has the same empty first
     * value and the same postcode line. The entries differ in the third and fourth positional
     * values, the name, the drop-off address title and the optional note. The final number is
     * passed to ShipmentReturns as it stands.
     */
    val SHIPMENT_RETURNS = ShipmentReturns(
        listOf(
            ShipmentReturnGroup(
                "Příjemce nebyl k zastižení",
                listOf(
                    ReturningShipmentDetail(
                        "",
                        "120 00 Praha 2",
                        "2",
                        3,
                        "Jana Nováková",
                        dropOffAddressTitle = "Vzorová 10/1",
                    ),
                    ReturningShipmentDetail(
                        "",
                        "120 00 Praha 2",
                        "4",
                        2,
                        "Petr Svoboda",
                        dropOffAddressTitle = "Testovací 20/2",
                        note = "Tohle je delší text s +420700100200 nebo taky s 700100300 nebo +420 700 100 400 nebo jenom 700 100 300 a končí to dalšíma písmenkama",
                    ),
                )
            ),
            ShipmentReturnGroup(
                "Příjemce chce zásilku jiný den",
                listOf(
                    ReturningShipmentDetail(
                        "",
                        "120 00 Praha 2",
                        "5",
                        5,
                        "Eva Dvořáková",
                        dropOffAddressTitle = "Příkladová 30/3",
                        note = "Kratší telefonní čísla 700100200 nebo +420 700 100 200",
                    ),
                    ReturningShipmentDetail(
                        "",
                        "120 00 Praha 2",
                        "6",
                        1,
                        "Lucie Černá",
                        dropOffAddressTitle = "Zkušební 40/4",
                        note = "Bude k zastižení tento pátek od 15:00, Bude k zastižení tento pátek od 15:00, Bude k zastižení tento pátek od 15:00,Bude k zastižení tento pátek od 15:00,",
                    ),
                    ReturningShipmentDetail(
                        "",
                        "120 00 Praha 2",
                        "7",
                        1,
                        "Tomáš Král",
                        dropOffAddressTitle = "Ukázková 50/5",
                    ),
                    ReturningShipmentDetail(
                        "",
                        "120 00 Praha 2",
                        "8",
                        1,
                        "Marie Veselá",
                        dropOffAddressTitle = "Ukázková 60/6",
                        note = "Bude k zastižení tento pátek od 15:00",
                    ),
                    ReturningShipmentDetail(
                        "",
                        "120 00 Praha 2",
                        "9",
                        2,
                        "Klára Horáková",
                        dropOffAddressTitle = "Pokusná 70/7",
                    ),
                )
            )
        ),

        9
    )
}
