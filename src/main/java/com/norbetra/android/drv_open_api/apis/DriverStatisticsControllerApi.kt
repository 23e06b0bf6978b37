package com.norbetra.android.drv_open_api.apis

import com.norbetra.android.drv_open_api.models.FeedbackStatistics
import com.norbetra.android.drv_open_api.models.WeeklyStatsResponse
import java.time.LocalDate
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

/**
 * A null date omits the query parameter, and per the docs the server then uses the current week.
 * Any day inside a week selects that whole week. The LocalDate is turned into text by the
 * configured string converter, or by toString(), which gives ISO yyyy-MM-dd.
 */
interface DriverStatisticsControllerApi {

    /**
     * Returns feedback for current driver
     *
     * @return [FeedbackStatistics]
     */
    @GET("drv/statistics/feedback")
    suspend fun getFeedbackStatistics(@HeaderMap headers: Map<String, String> = emptyMap()): FeedbackStatistics

    /**
     * Returns weekly driver&#39;s statistics
     * Returns weekly driver&#39;s statistics for the week provided date belongs to or actual week if no date provided
     *
     * @param date Any date within seeked week (optional)
     * @return [WeeklyStatsResponse]
     */
    @GET("drv/statistics/weekly")
    suspend fun getWeeklyStats(@Query("date") date: LocalDate? = null, @HeaderMap headers: Map<String, String> = emptyMap()): WeeklyStatsResponse


}
