package de.ixvorix.bonus.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.BonusesFilterRequest

/**
 * Responsible for paging the bonuses
 */
class BonusesPagingSource(
    private val bonusRepo: BonusRepository,
    val query: String?,
    val filterBody: BonusesFilterRequest,
    val bonusesType: BonusesType?,
    val bonusesUrlType: BonusesUrlType
    ): PagingSource<Int, Bonus>() {
    /**
     * Selects which repository call load makes for every page.
     */
    enum class BonusesUrlType {
        NORMAL, FAVS_ONLY, DEFAULT_VOUCHER
    }
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Bonus> {
        try {
            // Start refresh at page 1 if undefined.
            val currentPage = params.key ?: 1

            // FAVS_ONLY ignores query, filterBody and bonusesType; DEFAULT_VOUCHER always uses
            // TAX_FREE whatever bonusesType holds.
            val response = when (bonusesUrlType) {
                BonusesUrlType.NORMAL -> bonusRepo.getBonusPage(bonusesType, currentPage, query, filterBody)
                BonusesUrlType.FAVS_ONLY -> bonusRepo.getFavoriteBonusPage(currentPage)
                BonusesUrlType.DEFAULT_VOUCHER -> bonusRepo.getBonusPage(
                    BonusesType.TAX_FREE,
                    currentPage,
                    query,
                    filterBody,
                    offerDefaultVoucher = true)
            }

            return if(response != null) {
                // With meta missing, both page numbers are null and compare equal, so only
                // nextPageUrl can request another page.
                LoadResult.Page(
                    data = response.data,
                    prevKey = null, // Only paging forward.
                    nextKey =
                        if(response.nextPageUrl != null || response.meta?.current_page != response.meta?.last_page)
                            currentPage + 1
                        else null)
            }
            else {
                // A null response invalidates this source so Paging builds a fresh one.
                LoadResult.Invalid()
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Bonus>): Int? =
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey are null -> anchorPage is the
        //    initial page, so return null.
        state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // prevKey is always null here, so this is nextKey minus one: nextKey 4 refreshes page
            // 3. On the last page it is null, restarting at page 1.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
}
