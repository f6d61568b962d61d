package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.services.HttpV2Service
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.util.ApiResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The badges of the dashboard's quick menu: for each element (e.g. "posts", "messenger") the
 * number of new things behind it.
 */
class IndicatorsRepository(private val backend: HttpV2Service, private val dataStore: DataStoreService) {
    private val _indicators = MutableStateFlow<Map<String, Int>>(emptyMap())
    val indicators: StateFlow<Map<String, Int>> = _indicators.asStateFlow()

    /** Clears the badges and loads them again; they stay clear when that fails or nobody is signed in. */
    suspend fun resetAndFetch() {
        _indicators.value = emptyMap()
        if (dataStore.getToken().isNullOrEmpty()) return
        val response = backend.get<Map<String, Int>>("/api/v6/employees/currentUser/indicators")
        if (response is ApiResponse.Success) _indicators.value = response.body
    }
}
