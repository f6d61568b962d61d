/*
 * Holds the state for a setup flow of pages shown before the main app. Each time a new non-null
 * token arrives, loadPages runs up to five page builders concurrently. It keeps only the pages
 * they return, sorts them by SetupPageType value and publishes them with the index reset to 0.
 * currentPage is derived from the page list and the index, and nextPage advances the index or
 * closes the flow. Page button callbacks call back into nextPage, showDefaultBonus and the data
 * store or bonus repository, so page models stay bound to this view model.
 */
package de.ixvorix.bonus.ui.setup

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.CurrentUser
import de.ixvorix.bonus.models.response.ShowStatus
import de.ixvorix.bonus.repositories.AppCompatibilityRepository
import de.ixvorix.bonus.repositories.BonusRepository
import de.ixvorix.bonus.repositories.CurrentUserRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.extensions.findActivity
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Built from the application context, so pages that need an activity reach it only through
 * findActivity, which may yield none.
 */
class SetupViewModel(
    private val applicationContext: Context,
    private val currentUserRepository: CurrentUserRepository,
    private val appCompatibilityRepository: AppCompatibilityRepository,
    private val dataStore: DataStoreService,
    private val bonusRepository: BonusRepository,
) : ViewModel() {

    // region Internal State

    private val _currentPageIndex = MutableStateFlow<Int?>(null)
    /**
     * Always replaced as a whole by loadPages, already sorted; nextPage reads its size to decide
     * when the flow ends.
     */
    private val _pages = MutableStateFlow<List<SetupPageModel>>(emptyList())

    // endregion

    // region API

    val currentPage: StateFlow<SetupPageModel?> = combine(
        _pages,
        _currentPageIndex,
    ) { pages, currentPageIndex ->
        currentPageIndex?.let { pages.getOrNull(it) }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Explicit backing field: callers see a read-only StateFlow while this class writes the
     * underlying MutableStateFlow; the default bonus page's primary button sets it to true.
     */
    val showDefaultBonus: StateFlow<Boolean>
        field = MutableStateFlow<Boolean>(false)

    /**
     * Goes true only when loadPages found at least one page, and false again when nextPage passes
     * the last page.
     */
    val showSetup: StateFlow<Boolean>
        field = MutableStateFlow<Boolean>(false)

    /**
     * Hides the setup first so a stale page list is not shown while the new one is being built.
     */
    fun loadPages() {
        showSetup.value = false

        viewModelScope.launch {
            // Read once before the builders start so the default bonus check uses one consistent
            // override value.
            val overrideShowDefaultBonus = dataStore.getOverrideOnboardingShowDefaultBonus()

            // coroutineScope waits for all four async blocks; if any of them throws, the others
            // are cancelled and the exception leaves this launch, so no pages are published.
            val pages = coroutineScope {
                listOf(
                    async {
                        listOfNotNull(setupAppCompatibilityPageIfNeeded())
                    },
                    async {
                        listOfNotNull(setupNotificationPageIfNeeded())
                    },
                    async {
                        listOfNotNull(setupWhatIsValuePageIfNeeded())
                    },
                    async {
                        // Uses the cached user if present, otherwise fetches one; if both yield
                        // null, the user-dependent pages are skipped rather than failing the whole
                        // load.
                        val user = currentUserRepository.state.value.currentUser
                            ?: currentUserRepository.fetchCurrentUserWithResult().getOrNull()
                            ?: return@async emptyList()

                        listOfNotNull(
                            setupNewVersionPageIfNeeded(user),
                            setupDefaultBonusPageIfNeeded(user, overrideShowDefaultBonus),
                        )
                    },
                ).awaitAll()
                    .flatten()
                    .sortedBy { it.type.value }
            }

            // Published before the index is set, so currentPage may briefly combine the new list
            // with the old index.
            _pages.value = pages

            // With no pages, the index keeps its previous value, but showSetup stays false so it
            // is not used.
            if (pages.isNotEmpty()) {
                _currentPageIndex.value = 0
                this@SetupViewModel.showSetup.value = true
            } else {
                this@SetupViewModel.showSetup.value = false
            }
        }
    }

    // function that moves _currentPageIndex for each call, until end of _pages and sets showSetup.value to false
    fun nextPage() {
        // A null index counts as 0, so the first call moves to index 1. Example: with 3 pages and
        // index 2, nextIndex is 3, which is not below 3, so the setup is hidden and the index
        // stays 2.
        val nextIndex = (_currentPageIndex.value ?: 0) + 1

        if (nextIndex < _pages.value.size) {
            _currentPageIndex.value = nextIndex
        } else {
            this.showSetup.value = false
        }
    }


    /**
     * Sets whether the default bonus selection should be shown.
     */
    fun setShowDefaultBonus(value: Boolean) {
        this.showDefaultBonus.value = value
    }

    /**
     * The first launch warms the user cache that loadPages reads; the second reloads pages on
     * every distinct non-null token.
     */
    init {
        viewModelScope.launch {
            currentUserRepository.fetchCurrentUser()
        }

        viewModelScope.launch {
            // distinctUntilChanged keeps an unchanged token from rebuilding and re-showing the
            // flow; each new value calls loadPages again.
            dataStore.tokenFlow.filterNotNull().distinctUntilChanged().collect { token ->
                this@SetupViewModel.loadPages()
            }
        }
    }

    // endregion

    // region Work

    private fun getNotificationsPage(): SetupPageModel {
        return SetupPageModel(
            type = SetupPageType.NOTIFICATIONS,
            astronautImageRes = R.drawable.ic_circle_cross,
            headlineStringRes = R.string.notifications_page_title,
            descriptionStringRes = R.string.notifications_page_description,
            primaryBtnStringRes = R.string.notifications_page_request_permission,
            onTapPrimaryBtn = {
                viewModelScope.launch {
                    // Only records that the request page was tapped; once stored,
                    // setupNotificationPageIfNeeded stops offering the page unless Android reports
                    // that a rationale should be shown.
                    dataStore.setHasSeenNotificationsRequest(true)
                }
            },
        )
    }

    /**
     * Fire-and-forget in viewModelScope; the result of postSeenDefaultBonus is not checked.
     */
    private fun setOnboardingDefaultBonusSeen() {
        viewModelScope.launch {
            bonusRepository.postSeenDefaultBonus()
        }
    }

    /**
     * A failed request gives a null response and therefore no page, so the flow is never blocked
     * by a compatibility error.
     */
    private suspend fun setupAppCompatibilityPageIfNeeded(): SetupPageModel? {
        val result = appCompatibilityRepository.postAppCompatibility()

        val response = result.getOrNull()

        if (response == null || response.status == ShowStatus.HIDDEN) {
            return null
        }

        return SetupPageModel(
            type = SetupPageType.APP_COMPATIBILITY,
            astronautImageRes = R.drawable.ic_circle_exclamation,
            headlineStringRes = R.string.app_compatibility_hint_warning,
            descriptionStringRes = null,
            description = response.message,
            primaryBtnStringRes = R.string.common_back,
            secondaryBtnStringRes = if (response.status == ShowStatus.OPTIONAL) {
                // Only OPTIONAL status offers a second button that moves on; for other non-hidden
                // statuses there is no button that calls nextPage.
                R.string.common_weiterlesen
            } else {
                null
            },
            onTapPrimaryBtn = {
                // do nothing
            },
            onTapSecondaryBtn = { nextPage() },
        )
    }

    private fun setupDefaultBonusPageIfNeeded(
        user: CurrentUser,
        overrideShowDefaultBonus: Boolean,
    ): SetupPageModel? {
        val defaultBonus = user.tenantsettings.defaultBonus
        // The page is shown if the tenant has a default bonus and either the tenant asks for it at
        // start or the stored override is set.
        if (defaultBonus == null || (!defaultBonus.showSelectionAtStart && !overrideShowDefaultBonus)) {
            return null
        }

        val selectionIsOptional = defaultBonus.selectionIsOptional
        // Falls back to 50 when the tenant gives no monthly limit; the number fills the formatted
        // description string.
        val limit = user.tenantsettings.monthlyRedemptionLimit ?: 50

        return SetupPageModel(
            type = SetupPageType.DEFAULT_BONUS,
            astronautImageRes = R.drawable.ic_mentoring,
            headlineStringRes = R.string.default_bonus_onboarding_title,
            descriptionStringRes = null,
            description = applicationContext.getString(
                R.string.default_bonus_accept_page_thank_you_for_change_message_static,
                limit
            ),
            primaryBtnStringRes = R.string.default_bonus_onboarding_accept,
            secondaryBtnStringRes = if (selectionIsOptional) {
                // The secondary button exists only when the selection is optional; otherwise the
                // user must take the primary path.
                R.string.common_weiterlesen
            } else {
                null
            },
            onTapPrimaryBtn = {
                this.showDefaultBonus.value = true
                setOnboardingDefaultBonusSeen()
            },
            onTapSecondaryBtn = {
                setOnboardingDefaultBonusSeen()
                nextPage()
            },
        )
    }

    private suspend fun setupNewVersionPageIfNeeded(
        user: CurrentUser,
    ): SetupPageModel? {
        // Currently contributes no page for any user.
        return null
    }

    private suspend fun setupNotificationPageIfNeeded(): SetupPageModel? {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices never get
        // this page.
        if (Build.VERSION.SDK_INT < 33) {
            return null
        }

        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            return null
        }

        // Without an activity in the context chain this is treated as false, leaving the decision
        // to the stored flag.
        val shouldShowRationale = applicationContext.findActivity()?.shouldShowRequestPermissionRationale(
            Manifest.permission.POST_NOTIFICATIONS
        ) ?: false

        if (shouldShowRationale) {
            return getNotificationsPage()
        }

        // Reached only when the permission is missing and no rationale is due; the page is offered
        // once until the primary button stores the flag.
        val hasRequested = dataStore.getHasSeenNotificationsRequest()

        if (!hasRequested) {
            return getNotificationsPage()
        }

        return null
    }

    private suspend fun setupWhatIsValuePageIfNeeded(): SetupPageModel? {
        // The page uses onNextView instead of buttons, and that callback advances with nextPage.
        val isNewlyRegistered = dataStore.getIsNewlyRegistered()

        if (isNewlyRegistered) {
            return SetupPageModel(
                type = SetupPageType.WHAT_IS_VALUE,
                onNextView = { nextPage() },
            )
        }

        return null
    }

    /**
     * A null previous version counts as older than any current version.
     */
    private fun versionIsSmaller(previous: String?, current: String): Boolean {
        if (previous == null) {
            return true // No previous version, assume new version available
        }

        // Non-numeric parts become 0, so "1.a" compares as [1, 0].
        val previousParts = previous.split(".").map { it.toIntOrNull() ?: 0 }
        val currentParts = current.split(".").map { it.toIntOrNull() ?: 0 }

        val maxLength = maxOf(previousParts.size, currentParts.size)

        // Missing trailing parts count as 0. Example: "1.2" vs "1.10" gives [1,2] vs [1,10]; at
        // i=1, 2<10 returns true. "1.0" vs "1" compares equal.
        for (i in 0 until maxLength) {
            val prevPart = previousParts.getOrElse(i) { 0 }
            val currentPart = currentParts.getOrElse(i) { 0 }

            if (prevPart < currentPart) {
                return true // New version available
            } else if (prevPart > currentPart) {
                return false // No new version available
            }
        }

        return false // Versions are equal, no new version available
    }

    // endregion
}
