/*
 * Builds a fixed TaxiCoefficientResponse that previews in this package can render in place of
 * loaded data. It has no side effects and constructs a new object on each call.
 */
package com.norbetra.android.drv.features.workspace.peakhours

import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse
import com.norbetra.android.drv_open_api.models.TaxiPeakDayRange
import com.norbetra.android.drv_open_api.models.TaxiPeakTimeRange

import java.time.DayOfWeek
import java.time.LocalTime

/**
 * The sample covers Monday to Friday with three ranges at values 2, 3 and 4, including a short
 * seven-minute range from 8:03 to 8:10. It also has one Saturday-only range, written with the same
 * start and end day, from 22:00 to 23:00 at value 2.
 */
internal fun previewTaxiCoefficientResponse() = TaxiCoefficientResponse(
    2.toBigDecimal(),
    listOf(
        TaxiPeakDayRange(
            DayOfWeek.MONDAY,
            DayOfWeek.FRIDAY,
            listOf(
                TaxiPeakTimeRange(
                    2.toBigDecimal(),
                    LocalTime.of(7, 0),
                    LocalTime.of(8, 0)
                ),
                TaxiPeakTimeRange(
                    3.toBigDecimal(),
                    LocalTime.of(8, 3),
                    LocalTime.of(8, 10)
                ),
                TaxiPeakTimeRange(
                    4.toBigDecimal(),
                    LocalTime.of(17, 30),
                    LocalTime.of(18, 30)
                ),
            )
        ),
        TaxiPeakDayRange(
            DayOfWeek.SATURDAY,
            DayOfWeek.SATURDAY,
            listOf(
                TaxiPeakTimeRange(
                    2.toBigDecimal(),
                    LocalTime.of(22, 0),
                    LocalTime.of(23, 0)
                ),
            )
        )
    ),
    "Praha",
    "https://www.taxi-company.example/podpora/pro-ridice/podminky-spoluprace/vyse-poplatku-a-tarifu/",
)
