/*
 * Keeps a local table of redemptions in step with the backend and serves it to callers. Reads come
 * straight from the database, as a Flow for one item or a PagingSource for lists. loadRedemptions
 * fetches changes since the stored timestamp, upserts them, saves the new timestamp, then removes
 * entries flagged for deletion. updateVoucherBalance posts a balance and writes the returned
 * remaining balance into the stored row, while assignVoucher only posts and leaves the refresh to
 * the next load.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.Empty
import androidx.paging.PagingSource

import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.LastModifiedSinceResponse
import de.ixvorix.bonus.models.entities.RedemptionEntity
import de.ixvorix.bonus.models.mappers.toRedemption
import de.ixvorix.bonus.models.mappers.toRedemptionEntity
import de.ixvorix.bonus.models.posts.VoucherUpdateBalanceRequest
import de.ixvorix.bonus.models.redemption.Redemption
import de.ixvorix.bonus.models.response.VoucherUpdateBalanceResponse
import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.ApiResponse
import de.ixvorix.bonus.util.Resource
import de.ixvorix.bonus.util.toResult

import java.net.URLEncoder

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

class CouponRepository(private val backend: HttpV2Service, private val database: AppDatabase, private val dataStore: DataStoreService) {

    /**
     * Removes only items whose toDelete flag is set. It runs after the upsert in loadRedemptions,
     * so flagged rows end up gone; in the reverse order the upsert would write them back.
     */
    private suspend fun deleteRedemptions(redemptions: List<Redemption>) {
        redemptions.forEach {
            if (it.toDelete) {
                database.redemptionDao().delete(it.toRedemptionEntity())
            }
        }
    }

    /**
     * Maps each emitted entity to the domain model; a missing row stays null.
     */
    fun getRedemption(identifier: Int): Flow<Redemption?> =
        database.redemptionDao().getRedemptionById(identifier)
            .map { it?.toRedemption() }

    fun getRedemptionPage(): PagingSource<Int, RedemptionEntity> =
        database.redemptionDao().pagingSource()

    suspend fun loadRedemptions() {
        // Null means no earlier successful load, so the whole list is requested; after that, only
        // changes since the stored value are fetched.
        val lmsParam = dataStore.getRedemptionLastModifiedSince()
        var url = "/api/v4/employees/currentUser/redemptions"
        if (lmsParam != null) {
            // Encoded so that reserved characters in the stored value stay inside one query
            // parameter.
            url += "?lastmodifiedsince=${URLEncoder.encode(lmsParam, "utf-8")}"
        }
        val response = backend.get<LastModifiedSinceResponse<Redemption>>(url)

        // An error is only printed. Neither the table nor the stored timestamp changes, and the
        // caller gets no signal.
        when (response) {
            is ApiResponse.Success -> {
                val redemptionEntities = response.body.data.map { it.toRedemptionEntity() }
                database.redemptionDao().upsertAll(redemptionEntities)
                // Saved only on success, so a failed request asks for the same window again next
                // time.
                dataStore.setRedemptionLastModifiedSince(response.body.lastmodifiedsince)
                deleteRedemptions(response.body.data)
            }

            is ApiResponse.Error -> print("ValueLog/ CouponRepository/ loadRedemptions/ " + "Error: ${response.message})")
        }
    }

    suspend fun updateVoucherBalance(
        redemptionId: Int,
        remaining: Boolean,
        balanceInt: Int,
    ): Result<Boolean> {
        val request = VoucherUpdateBalanceRequest(
            remaining = remaining,
            balance = balanceInt
        )
        val endpoint = backend.post<VoucherUpdateBalanceRequest, VoucherUpdateBalanceResponse>(
            "/api/v2/employees/currentUser/redemptions/${redemptionId}/balance",
            request
        )

        // Every failure is returned as a Result.failure, not thrown. Only a validation error keyed
        // "update_voucher_balance" carries the server's details.
        when (endpoint) {
            is Resource.Error -> return Result.failure(Exception("Update Voucher Balance: Failed"))
            is Resource.ValidationError -> return if (endpoint.validationError?.hasError("update_voucher_balance") == true) {
                Result.failure(ValidationErrorException(endpoint.validationError))
            } else {
                Result.failure(Exception("Update Voucher Balance: Failed"))
            }
            is Resource.Success -> {
                return when (endpoint.data) {
                    null -> Result.failure(Exception("Update Voucher Balance: Failed, no data"))
                    else -> {
                        // A reply without remainingBalance counts as failure, so the stored
                        // balance is never set to null.
                        if (endpoint.data.remainingBalance == null) {
                            return Result.failure(Exception("Update Voucher Balance: Failed, missing data"))
                        }

                        // Looks up the id from the response, not the redemptionId argument, and
                        // takes the Flow's first value. A missing local row fails even though the
                        // server already accepted the change.
                        val redemption = database.redemptionDao()
                            .getRedemptionById(endpoint.data.redemptionId)
                            .firstOrNull()
                            ?: return Result.failure(Exception("Update Voucher Balance: Failed, broken data"))

                        // Only remaining_balance changes; other fields keep their local values
                        // until the next loadRedemptions.
                        val updatedRedemption = redemption.copy(remaining_balance = endpoint.data.remainingBalance)
                        database.redemptionDao().upsertAll(listOf(updatedRedemption))

                        return Result.success(true)
                    }
                }
            }
        }
    }

    /**
     * Asks for a voucher for a redemption that has none assigned yet; the next load of the
     * redemptions shows it.
     */
    suspend fun assignVoucher(redemptionId: Int): Result<Empty> =
        backend.post<Map<String, String>, Empty>("/api/v2/employees/currentUser/redemptions/$redemptionId/assign", emptyMap())
            .toResult("Assign Voucher: Failed")
}
