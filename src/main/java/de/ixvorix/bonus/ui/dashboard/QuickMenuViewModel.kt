package de.ixvorix.bonus.ui.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.dashboard.enums.QuickMenuType
import de.ixvorix.bonus.repositories.IndicatorsRepository
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The badges of the quick menu: the indicators the backend reports for each element, and for the
 * messenger the number of conversations with unread messages.
 */
class QuickMenuViewModel(indicatorsRepository: IndicatorsRepository, database: AppDatabase) : ViewModel() {
    val badges: StateFlow<Map<QuickMenuType, Int>> =
        combine(indicatorsRepository.indicators, database.conversationDao().observeUnreadConversationCount()) { indicators, unread ->
            indicators.mapKeys { QuickMenuType.fromRawValue(it.key) } + (QuickMenuType.MESSENGER to unread)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyMap())
}
