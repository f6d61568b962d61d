/*
 * Builds paths under the employee's bonus and default-bonus endpoints and calls HttpV2Service with
 * them. Results come back in three shapes: nullable pages, where any failure simply yields null;
 * Result for most single loads and posts; and Resource for redeeming, which keeps validation
 * errors apart from other failures.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.BonusAvailabilityResponse
import de.ixvorix.bonus.models.BonusPage
import de.ixvorix.bonus.models.BonusRedeem
import de.ixvorix.bonus.models.BonusRedeemCash
import de.ixvorix.bonus.models.BonusRedeemed
import de.ixvorix.bonus.models.BonusesFilter
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.posts.DefaultBonusesRequest
import de.ixvorix.bonus.models.posts.DefaultBonusesSeenRequest
import de.ixvorix.bonus.models.response.DefaultBonusesResponse
import de.ixvorix.bonus.models.response.DefaultBonusesSeenResponse
import de.ixvorix.bonus.services.EventService
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.toResult
import de.ixvorix.bonus.util.Resource
import java.net.URLEncoder

/**
 * Bonuses of the current employee: the catalogue by bonus type with search and filters,
 * favourites, previews for the dashboard, one bonus with its availability, redeeming, and the
 * default bonus.
 */
class BonusRepository(private val backend: HttpV2Service, private val eventService: EventService) {

    /** One page of the catalogue; null when it could not be loaded. */
    suspend fun getBonusPage(
        type: BonusesType?,
        page: Int,
        query: String?,
        filterBody: BonusesFilterRequest,
        offerDefaultVoucher: Boolean = false,
    ): BonusPage? {
        // listOfNotNull drops the parameters that do not apply: page 2 with no type, the query "a
        // b" and no default-voucher offer gives page=2&search=a+b.
        val params = listOfNotNull(
            "page=$page",
            type?.let { "type=${it.rawValue}" },
            query?.takeIf { it.isNotBlank() }?.let { "search=${encode(it)}" },
            "offerDefaultVoucher=true".takeIf { offerDefaultVoucher },
        )
        // data is null on every kind of error, so validation, HTTP and network failures all arrive
        // as null.
        return backend.post<BonusesFilterRequest, BonusPage>("$BONUSES/search?" + params.joinToString("&"), filterBody).data
    }

    suspend fun getFavoriteBonusPage(page: Int): BonusPage? = backend.get<BonusPage>("$BONUSES/favorites?page=$page").bodyOrNull()

    /**
     * The type parameter is appended only when a bonuses type is given, e.g.
     * preview?previewType=X&type=Y.
     */
    suspend fun getPreviewBonusPage(previewType: DashboardItemType, bonusesType: BonusesType?): BonusPage? =
        backend.get<BonusPage>(
            "$BONUSES/preview?previewType=${previewType.rawValue}" + (bonusesType?.let { "&type=${it.rawValue}" } ?: "")
        ).bodyOrNull()

    suspend fun getBonusesFilter(): Result<BonusesFilter> = backend.get<BonusesFilter>("$BONUSES/filters").toResult()

    suspend fun getBonusesCount(search: String?, filterRequest: BonusesFilterRequest): Result<BonusesCountResponse> {
        // A null or blank search sends no query string at all, so the count covers only the filter
        // body.
        val query = search?.takeIf { it.isNotBlank() }?.let { "?search=${encode(it)}" } ?: ""
        return backend.post<BonusesFilterRequest, BonusesCountResponse>("$BONUSES/count$query", filterRequest).toResult()
    }

    suspend fun getBonus(id: Int): Result<Bonus> = backend.get<Bonus>("$BONUSES/$id").toResult()

    /** Adds the bonus to the favourites, or removes it when it is one; throws when that fails. */
    suspend fun bookmark(id: Int) {
        // The empty map goes out as the JSON body {}; the returned bonus is not used.
        val response = backend.post<Map<String, String>, Bonus>("$BONUSES/$id/bookmark", emptyMap())
        // Any non-success, validation errors included, throws; the fallback text covers errors
        // that carry no message.
        if (response !is Resource.Success) throw Exception(response.message ?: "Bookmark: Failed")
    }

    suspend fun getBonusAvailability(bonusId: Int, amountId: Int): Result<BonusAvailabilityResponse> =
        backend.get<BonusAvailabilityResponse>("$BONUSES/$bonusId/availability?amountId=$amountId").toResult()

    /** Redeems the amount [amountId] of the bonus from the pool; cash bonuses carry the entered [customAmount]. */
    suspend fun redeemBonus(poolType: PoolType, bonusId: Int, amountId: Int, customAmount: Int?): Resource<BonusRedeemed> {
        // Redeeming lives under the pool path, not under BONUSES.
        val path = "/api/v5/employees/currentUser/pools/${poolType.rawValue}/bonuses/$bonusId/redeem"
        // A non-null customAmount, even 0, selects the cash body; null sends only the amount id.
        return if (customAmount != null) {
            backend.post<BonusRedeemCash, BonusRedeemed>(path, BonusRedeemCash(amountId, customAmount))
        } else {
            backend.post<BonusRedeem, BonusRedeemed>(path, BonusRedeem(amountId))
        }
    }

    /**
     * The nullable type lets a JSON null decode as a successful null instead of an error.
     */
    suspend fun getDefaultBonus(): Result<Bonus?> = backend.get<Bonus?>(DEFAULT_BONUS).toResult()

    suspend fun postDefaultBonus(ids: List<Int>): Result<DefaultBonusesResponse> =
        backend.post<DefaultBonusesRequest, DefaultBonusesResponse>(DEFAULT_BONUS, DefaultBonusesRequest(ids)).toResult("Default Bonus: Failed")

    suspend fun postSeenDefaultBonus(): Result<DefaultBonusesSeenResponse> =
        backend.post<DefaultBonusesSeenRequest, DefaultBonusesSeenResponse>("$DEFAULT_BONUS/seen", DefaultBonusesSeenRequest(true)).toResult("Default Bonus Seen: Failed")

    /**
     * Form encoding: spaces become '+' and reserved characters are percent-escaped.
     */
    private fun encode(value: String) = URLEncoder.encode(value, "utf-8")

    /**
     * Every error subtype collapses to null, so callers cannot tell them apart.
     */
    private fun <T> ApiResponse<T>.bodyOrNull(): T? = (this as? ApiResponse.Success)?.body

    companion object {
        private const val BONUSES = "/api/v5/employees/currentUser/bonuses"
        private const val DEFAULT_BONUS = "/api/v5/employees/currentUser/defaultBonus"
    }
}
