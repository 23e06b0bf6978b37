/*
 * Loads ride-history pages, optionally filtered by ride type, keyed by the server's cursor string,
 * and paging only moves forward. Each loaded page is also stored in the repository, so the detail
 * screen can look rides up by id.
 */
package com.norbetra.android.drv.features.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.drv_open_api.apis.RideHistoryControllerApi
import com.norbetra.android.drv_open_api.models.HistoryRide
import com.norbetra.android.drv_open_api.models.RideType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

const val RIDES_PAGE_LIMIT = 15

class HistoryRidesPagingSource @AssistedInject constructor(
   @Assisted private val type: RideType?,
   private val api: RideHistoryControllerApi,
   private val apiProcessor: ApiProcessor,
   private val repository: HistoryRidesRepository,
) : PagingSource<String, HistoryRide>() {

   @AssistedFactory
   interface Factory {
      fun create(type: RideType?): HistoryRidesPagingSource
   }

   /**
    * A null key makes a refresh start again from the first page.
    */
   override fun getRefreshKey(state: PagingState<String, HistoryRide>): String? = null

   override suspend fun load(params: LoadParams<String>): LoadResult<String, HistoryRide> {
      return try {
         val response = apiProcessor.get {
            api.getRidesHistory(
               limit = RIDES_PAGE_LIMIT,
               type = type,
               next = params.key,
            )
         }
         // A null response becomes an empty page with no next key, which ends paging.
         val rides = response?.rides ?: emptyList()
         repository.addRides(rides)

         LoadResult.Page(
            data = rides,
            prevKey = null,
            nextKey = response?.cursor
         )
      } catch (e: Throwable) {
         // Any failure, including one from the API processor, is returned as an error result
         // instead of being thrown.
         LoadResult.Error(e)
      }
   }
}
