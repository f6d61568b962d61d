/*
 * Backs the bonus detail UI: it reads the bonus id from saved state, loads that bonus once and
 * exposes separate StateFlows for the bonus, the chosen amount, the cash input, bookmark and alert
 * flags, and the redemption state. Collectors started in init chain these flows, so a loaded bonus
 * picks a default amount, a cash text change rebuilds the selected amount, and each open or close
 * of the bottom sheet refetches availability. Redemption runs in two steps: onRedeemBonus checks
 * the cash minimum and the per-order voucher limit before opening the sheet, then redeemBonus
 * requires the terms checkbox before it calls the repository.
 */
package de.ixvorix.bonus.ui.bonus

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.Amount
import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.BonusAvailability
import de.ixvorix.bonus.models.BonusAvailabilityResponse
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.minRequiredAmount
import de.ixvorix.bonus.models.type
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.repositories.DashboardRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import de.ixvorix.bonus.util.Resource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BonusDetailViewModel(
    private val context: Context,
    private val bonusRepo: BonusRepository,
    val currentUserRepo: CurrentUserRepository,
    private val database: AppDatabase,
    private val dashboardRepository: DashboardRepository,
    private val dataStoreService: DataStoreService,
    private val savedStateHandle: SavedStateHandle
): ViewModel() {

    /**
     * checkNotNull throws IllegalStateException when the "id" argument is absent, so construction
     * fails instead of loading bonus 0.
     */
    val bonusId: Int = checkNotNull(savedStateHandle.get<Int>("id"))

    /**
     * clearRedeemedBonusUiState resets every field of this initial value except
     * bonusAvailabilityResponse.
     */
    private val _redeemedBonusUiState = MutableStateFlow(
        RedeemedBonusUiState(
             isLoading = false,
             isRedeemed = false,
             redemption_id = null,
             agbChecked = false,
             showAgbError = false,
             hasError = false,
             errorMessage =  null,
             validationError =  null,
             bonusAvailabilityResponse =  null
         )
    )
    val redeemedBonusUiState = _redeemedBonusUiState.asStateFlow()

    private val _showMaxVouchersAlert = MutableStateFlow(false)
    val showMaxVouchersAlert = _showMaxVouchersAlert.asStateFlow()

    private val _openBottomSheet = MutableStateFlow(false)
    val openBottomSheet = _openBottomSheet.asStateFlow()

    private val _defaultBonusEnabled = MutableStateFlow(false)
    val defaultBonusEnabled = _defaultBonusEnabled.asStateFlow()

    private val _bonus = MutableStateFlow<Bonus?>(null)
    val bonus = _bonus.asStateFlow()

    private val _viewState = MutableStateFlow<ViewState>(ViewState.Idle)
    val viewState = _viewState.asStateFlow()


    private val _cashTextfieldAmount = MutableStateFlow<String?>(null)
    val cashTextfieldAmount = _cashTextfieldAmount.asStateFlow()

    private val _showCashAmountAlert = MutableStateFlow(false)
    val showCashAmountAlert = _showCashAmountAlert.asStateFlow()

    private val _bookmarked = MutableStateFlow(false)
    val bookmarked = _bookmarked.asStateFlow()

    private val _selectedAmount = MutableStateFlow<Amount?>(null)
    val selectedAmount = _selectedAmount.asStateFlow()


    init {
        print("ValueLog/ BonusDetailViewModel/ init/ bonusId: $bonusId")

        viewModelScope.launch {
            // Runs for the life of viewModelScope; the flag is true whenever the current user's
            // tenant settings carry any defaultBonus.
            currentUserRepo.state.collect { state ->
                _defaultBonusEnabled.value = state.currentUser?.tenantsettings?.defaultBonus != null
            }
        }

        // _bonus is a StateFlow, so the collector launched below still receives the loaded bonus
        // even if loading finishes first.
        loadBonus()

        viewModelScope.launch {
            // On each bonus emission the first amount becomes the default; for cash bonuses
            // setupCash also writes the text field, and the collector on _cashTextfieldAmount then
            // replaces that selection with a cash Amount.
            _bonus.collect{bonus ->
                bonus?.amounts?.firstOrNull()?.let { defaultAmount ->
                    setAmount(defaultAmount)
                    setupCash(defaultAmount)
                }

                setupBookmarked()
            }
        }

        viewModelScope.launch {
            // Typing "25" yields Amount(id = first amount's id, amount = 25, amount_text = "25");
            // nothing is set while the bonus is still null.
            _cashTextfieldAmount.collect{ amount ->
                setSelectedAmountCash(amount)
            }
        }
        // Refresh availability of the selected amount whenever the bottom sheet state changes
        viewModelScope.launch {
            // Fires for the initial false and for every actual change, because StateFlow skips
            // values equal to the current one.
            _openBottomSheet.collect {
                bonus.value?.let { bonusTem ->
                    selectedAmount.value?.let { selectedAmount ->
                        getBonusAvailability(bonusTem.id, selectedAmount.id)
                    }
                }
            }
        }
    }


    private suspend fun checkMaxVouchersPerOrder(bonusId: Int, maxVouchers: Int): Boolean {
        // Counts the redemptions the DAO returns for this bonus; with a maximum of 3, two stored
        // rows allow redemption and three block it.
        val vouchersToday = database.redemptionDao().getRedemptionByBonusIdAndRedeemable(bonusId)
        val canRedeem =  vouchersToday.size < maxVouchers
        return canRedeem
    }

    private fun getBonusAvailability(bonusId: Int, amountId: Int) {
        viewModelScope.launch {
            // Any failure is recorded as UNLIMITED availability instead of keeping the previous
            // response.
            bonusRepo.getBonusAvailability(bonusId = bonusId, amountId = amountId).onSuccess { availability ->
                _redeemedBonusUiState.update { it.copy(bonusAvailabilityResponse = availability) }
            }.onFailure {
                _redeemedBonusUiState.update { it.copy(bonusAvailabilityResponse =  BonusAvailabilityResponse(BonusAvailability.UNLIMITED)) }
            }
        }
    }



    private fun setupBookmarked() {
        bonus.value?.let {
            // Takes the server's bookmark flag; later toggles in bookmarked() only flip this local
            // copy.
            _bookmarked.value = it.bookmarked
        }
    }

    private fun setupCash(amount: Amount) {
        bonus.value?.let {
            if (it.type() == BonusesType.CASH) {
                _cashTextfieldAmount.value = "${amount.amount}"
            }
        }
    }

    fun onChangeCashAmount(amount: String) {
        // One non-digit rejects the whole input, so "12a" keeps the previous text; an empty string
        // is accepted and later parses as 0.
        amount.forEach {
            if (!it.isDigit()) return
        }
        _cashTextfieldAmount.value = amount
    }

    private fun setSelectedAmountCash(s: String?) {
        // Null, empty or out-of-range text parses to 0; the id comes from the first amount, or 0
        // when the bonus has none.
        val modifiedAmount = s?.toIntOrNull() ?: 0
        bonus.value?.let {
            val prevId = it.amounts?.firstOrNull()?.id ?: 0
            _selectedAmount.value = Amount(id = prevId, amount = modifiedAmount, amount_text = modifiedAmount.toString())
        }
    }

    /**
     * Unlike onChangeCashAmount this skips the digit check, so non-numeric text ends up as a
     * selected amount of 0.
     */
    fun setCashAmountTextField(amount: String) {
        _cashTextfieldAmount.value = amount
    }

    fun showBottomSheet(boolean: Boolean) {
        // Changing this value also triggers an availability refresh through the collector in init.
        _openBottomSheet.value = boolean
    }

    fun setAmount(amount: Amount) {
        _selectedAmount.value = amount
    }

    fun dismissErrorAlert() {
        _showMaxVouchersAlert.value = false
    }

    fun dismissCashErrorAlert() {
        _showCashAmountAlert.value = false
    }

    fun agbChecked(boolean: Boolean) {
        // Ticking or unticking the box also clears any shown terms error.
        _redeemedBonusUiState.update { it.copy(agbChecked = boolean, showAgbError = false) }
    }

    fun clearRedeemedBonusUiState() {
        _redeemedBonusUiState.update {
            it.copy(
                isLoading =  false,
                isRedeemed =  false,
                redemption_id = null,
                agbChecked =  false,
                showAgbError =  false,
                hasError =  false,
                errorMessage =  null,
                validationError =  null
            )
        }
    }

    fun bookmarked(bonus: Bonus, isFavorite: Boolean) {
        viewModelScope.launch {
            try{
                bonusRepo.bookmark(bonus.id)
                // The flag flips only after bookmark returns without throwing; the favourites list
                // is then marked for reload.
                _bookmarked.value = !_bookmarked.value
                dataStoreService.setReloadFavBonuses(true)
            } catch (e: Exception) {
                print("ValueLog/ BonusDetailViewModel/ bookmarked/ error: $e")
                // On failure the bookmark flag is left unchanged and only a generic error toast
                // appears.
                showCustomNativeToast(context, context.getString(R.string.general_error), success = false)
            }
        }
    }

    private fun loadBonus() {
        // Loading is set synchronously, before the request starts.
        _viewState.value = ViewState.Loading

        viewModelScope.launch {
            val res = bonusRepo.getBonus(bonusId)
            // On failure the bonus stays null, so the collectors in init set no amount.
            _bonus.value = res.getOrNull()
            if (res.isSuccess) {
                _viewState.value = ViewState.Success
            }
            res.onFailure { error ->
                _viewState.value = ViewState.Error(error.message)
            }
        }
    }

    /**
     * Checks run in order: cash minimum, then the voucher limit; with no bonus loaded the sheet
     * opens with no checks.
     */
    fun onRedeemBonus() {
        bonus.value?.let { bonus ->
            if (bonus.type() == BonusesType.CASH) {
                val cashInput = cashTextfieldAmount.value?.toIntOrNull() ?: 0
                // With a minimum of 10, input "5" or an empty field (read as 0) shows the cash
                // alert and stops here.
                if (cashInput < bonus.minRequiredAmount()) {
                    _showCashAmountAlert.value = true
                    return
                }
            }
            val maxVouchersPerOrder = bonus.maxVouchersPerOrder
            if (maxVouchersPerOrder != null) {
                // A limit of zero is treated like no limit and skips the local redemption count.
                if (maxVouchersPerOrder.toInt() == 0) {
                    showBottomSheet(true)
                    return
                }
                viewModelScope.launch {
                    // Runs in a coroutine because the DAO query suspends, so the sheet or the
                    // alert appears after the query returns.
                    val canRedeem = checkMaxVouchersPerOrder(bonus.id, maxVouchersPerOrder.toInt())
                    if (canRedeem) {
                        showBottomSheet(true)
                    } else {
                        _showMaxVouchersAlert.value = true
                    }
                }
            } else {
                showBottomSheet(true)
            }
        } ?: showBottomSheet(true)
    }

    fun redeemBonus(poolType : PoolType, bonusId: Int, amountId: Int, customAmount: Int? = null, onSuccess: () -> Unit) {
        // Without the terms checkbox no request is sent; the state shows the terms error and a
        // toast is displayed.
        if (!_redeemedBonusUiState.value.agbChecked) {
            _redeemedBonusUiState.update { it.copy(showAgbError = true) }
            showCustomNativeToast(context, context.getString(R.string.general_error), success = false)
            return
        }

        _redeemedBonusUiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val result = bonusRepo.redeemBonus(poolType, bonusId, amountId, customAmount)
            when (result) {
                is Resource.Success -> {

                    // The user is refetched before the state is marked redeemed; the dashboard
                    // update and the onSuccess callback follow in that order.
                    currentUserRepo.fetchCurrentUser()
                    _redeemedBonusUiState.update {
                        it.copy(
                            isRedeemed = true,
                            redemption_id = result.data?.redemption_id,
                            isLoading = false
                        )
                    }
                    dashboardRepository.updateDashboardItems(poolType)
                    onSuccess()
                }
                is Resource.ValidationError -> {
                    // The error message is taken from the validation error itself and may be null.
                    _redeemedBonusUiState.update {
                        it.copy(
                            isLoading = false,
                            hasError = true,
                            errorMessage = result.validationError?.message,
                            validationError = result.validationError
                        )
                    }
                }
                is Resource.Error -> {
                    _redeemedBonusUiState.update { it.copy(isLoading = false, hasError = true, errorMessage = result.message) }
                }
            }
        }
    }
}
