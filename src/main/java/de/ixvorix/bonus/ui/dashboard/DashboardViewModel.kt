/*
 * Builds the dashboard's paged item list from the dashboard repository, and starts background
 * loading of coupon redemptions, indicators and, when the chat module is enabled, conversations.
 * Each paged entity is mapped to a display model. During that mapping, the previous-points tile is
 * copied into a separate state flow. The list then drops that tile, unknown items and quick menus
 * without elements.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import de.ixvorix.bonus.models.TenantModule
import de.ixvorix.bonus.models.dashboard.elements
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.entities.poolType
import de.ixvorix.bonus.models.mappers.toDashboardItemModel
import de.ixvorix.bonus.repositories.CouponRepository
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.DashboardRepository
import de.ixvorix.bonus.repositories.IndicatorsRepository
import de.ixvorix.bonus.repositories.messenger.ConversationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DashboardViewModel(
    private val dashboardRepository: DashboardRepository,
    private val currentUserRepository: CurrentUserRepository,
    private val couponRepository: CouponRepository,
    private val indicatorsRepository: IndicatorsRepository,
    private val conversationsRepository: ConversationsRepository
) : ViewModel() {

    /**
     * Only written as pages pass through the mapping below, so it stays null until the list flow
     * is collected, and the last matching item mapped wins.
     */
    private val _previousPointsModel = MutableStateFlow<DashboardItemTileModel?>(null)

    /**
     * Pages of 20 are cached in viewModelScope, so new collectors reuse the loaded pages instead
     * of starting a new load.
     */
    val dashboardItemsFlow: Flow<PagingData<DashboardItemModel>> = Pager(PagingConfig(pageSize = 20)) {
        dashboardRepository.getDashboardItems()
    }.flow.map { pagingData ->
        pagingData.map {
            // Mapping runs before the filter, so the tile is captured even though the filter then
            // removes it; a matching model that is not a tile sets the value to null.
            it.toDashboardItemModel().also { model ->
                // remember the previous points tile separately, it is not shown in the list
                if (model.entity.poolType() == PoolType.TAX_FREE_PREVIOUS_POINTS) _previousPointsModel.value =
                    model as? DashboardItemTileModel
            }
        }.filter {
            // Items that give true are kept; a quick menu whose menu or element list is null falls
            // to false and is hidden.
            when (it) {
                is DashboardItemUnknownModel -> false
                is DashboardItemTileModel -> it.entity.poolType() != PoolType.TAX_FREE_PREVIOUS_POINTS
                is DashboardItemQuickMenuModel -> it.quickMenu?.elements()
                    ?.isNotEmpty() ?: false
                // hide empty quick access menu tile
                else -> true
            }
        }
    }.cachedIn(viewModelScope)
    val previousPointsModel: StateFlow<DashboardItemTileModel?> = _previousPointsModel.asStateFlow()

    init {
        // Redemptions finish loading before indicators are reset; the chat sync runs in its own
        // coroutine and does not wait for them.
        viewModelScope.launch {
            couponRepository.loadRedemptions()
            indicatorsRepository.resetAndFetch()
        }

        viewModelScope.launch {
            if (currentUserRepository.isModuleEnabled(TenantModule.CHAT))
                conversationsRepository.sync()
        }
    }

    /**
     * The user is fetched first, then dashboard items are updated, then indicators, each step
     * waiting for the one before.
     */
    fun reloadDashboard() {
        viewModelScope.launch {
            currentUserRepository.fetchCurrentUser()
            dashboardRepository.updateDashboardItems()
            indicatorsRepository.resetAndFetch()
        }
    }
}
