/*
 * Turns incoming app-link URLs into navigation or into a magic-onboarding fetch. onReceivedUrl is
 * the only public entry point: it checks the path for substrings in a fixed order, and the first
 * match hands the Uri to one handler. Most handlers only set a RoutingAction on AppRouter. Magic
 * onboarding and password reset launch coroutines that start wiping stored account settings and
 * database tables and set the dev flag. Magic onboarding reports progress through isLoading and
 * showError and ends by sending a one-shot UniversalLinkEvent for registration or login.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.repositories.MagicOnboardingIntent
import de.ixvorix.bonus.repositories.MagicOnboardingRepository
import de.ixvorix.bonus.repositories.MagicOnboardingResponse
import de.ixvorix.bonus.repositories.OnboardingRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.ui.onboarding.base.AppRouter
import de.ixvorix.bonus.ui.onboarding.base.RoutingAction
import de.ixvorix.bonus.ui.onboarding.login.LoginConfiguration
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * Holds only its injected collaborators plus the three UI streams below; all work runs in
 * viewModelScope, so coroutines still pending are cancelled when the ViewModel is cleared.
 */
class UniversalLinkViewModel(
    private val magicOnboardingRepository: MagicOnboardingRepository,
    private val onboardingRepository: OnboardingRepository,
    private val dataStore: DataStoreService,
    private val appRouter: AppRouter,
    private val database: AppDatabase
) : ViewModel() {

    /**
     * Set true before the onboarding fetch, and false by onFailurePost or at the end of
     * onSuccessPost.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading

    /**
     * Raised only by onFailurePost; cleared when a fetch succeeds and through resetShowError.
     */
    private val _showError = MutableStateFlow(false)
    val showError: StateFlow<Boolean> = _showError

    /**
     * Default Channel() is rendezvous, so send suspends until a collector takes the event;
     * receiveAsFlow hands each event to one collector once.
     */
    private val _linkHandledEvent = Channel<UniversalLinkEvent>()
    val linkHandledEvent: Flow<UniversalLinkEvent> = _linkHandledEvent.receiveAsFlow()

    private fun onReceiveMagicOnboarding(
        intentData: Uri,
        appLinkSource: AppLinkSource
    ) {

        var env: Env
        val eoData = intentData.getQueryParameter("eodata")
        val host = intentData.host ?: ""

        // Referrer links carry the environment as a query parameter instead of in the host
        if (appLinkSource.source == Source.Referrer) {
            // A missing env parameter is passed on as an empty string rather than skipped.
            env = Env.fromRawValue(
                intentData.getQueryParameter("env") ?: ""
            )
        } else {
            // Any host containing "dev" selects DEV here; every other host, including an empty
            // one, selects PROD.
            env = if (host.contains("dev")) Env.DEV else Env.PROD
        }

        // Without eodata or a host nothing happens at all: no loading state, no error. Referrer
        // input always has the placeholder host, so only eodata decides there.
        if (!eoData.isNullOrEmpty() && host.isNotEmpty()) {
            viewModelScope.launch {
                loadMagicOnboarding(
                    host = host,
                    eoData = eoData,
                    env = env,
                    appLinkSource = appLinkSource
                )
            }
        }
    }

    private fun onReceiveMessengerConversation(intentData: Uri) {
        // A missing or non-numeric last segment yields null, so no route is set.
        val conversationId = intentData.lastPathSegment?.toLongOrNull()
        conversationId?.let { appRouter.setRoutingAction(RoutingAction.MessengerConversation(it)) }
    }

    private fun onReceivePost(intentData: Uri) {
        val postId = intentData.lastPathSegment
        postId?.toIntOrNull()?.let {
            // A non-numeric id is dropped, so nothing is routed.
            appRouter.setRoutingAction(RoutingAction.Post(it))
        }
    }

    private fun onReceiveRedemptions() {
        appRouter.setRoutingAction(RoutingAction.Redemptions)
    }

    private fun onReceiveResetPassword(intentData: Uri) {
        val host = intentData.host ?: ""
        val email = intentData.getQueryParameter("email")
        val token = intentData.lastPathSegment

        // Both the email parameter and a last path segment are required; the host may still be an
        // empty string.
        if (email != null && token != null) {
            viewModelScope.launch {
                showPasswordReset(host, email, token)
            }
        }
    }

    private fun onReceiveSurvey(intentData: Uri) {
        val surveyId = intentData.lastPathSegment
        surveyId?.let {
            // the id must be numeric
            if (it.toIntOrNull() == null) return
            // The id is checked as an integer but routed as the original string.
            appRouter.setRoutingAction(RoutingAction.SurveyId(it))
        }
    }

    private fun onReceiveTask(intentData: Uri) {
        val taskId = intentData.lastPathSegment
        taskId?.let {
            // the id must be numeric
            if (it.toIntOrNull() == null) return
            appRouter.setRoutingAction(RoutingAction.TaskId(it))
        }
    }

    private fun onReceiveWikiArticle(intentData: Uri) {
        intentData.lastPathSegment?.let { lastPathSegment ->
            lastPathSegment.toIntOrNull()?.let {
                // Reading the token suspends, so the decision runs in a coroutine and routing
                // happens later.
                viewModelScope.launch {
                    val token = dataStore.getToken()

                    // logged in -> go to the article
                    if (token != null) {
                        appRouter.setRoutingAction(RoutingAction.WikiArticle(it))
                        // not logged in -> open the wiki web sheet
                    } else {
                        appRouter.setShowWikiWebSheet(true)
                    }
                }
            }
        }
    }

    private fun onReceiveWikiFolder(intentData: Uri) {
        intentData.lastPathSegment?.let { lastPathSegment ->
            lastPathSegment.toIntOrNull()?.let {
                viewModelScope.launch {
                    // Same login check as for articles: without a token only the web sheet is
                    // shown.
                    val token = dataStore.getToken()

                    // logged in -> go to the folder
                    if (token != null) {
                        appRouter.setRoutingAction(RoutingAction.WikiFolder(it))
                        // not logged in -> open the wiki web sheet
                    } else {
                        appRouter.setShowWikiWebSheet(true)
                    }
                }
            }
        }
    }

    private suspend fun loadMagicOnboarding(
        host: String,
        eoData: String,
        env: Env,
        appLinkSource: AppLinkSource
    ) {

        // The wipe runs in its own IO coroutine and is not awaited, so the fetch below can start
        // before it completes.
        viewModelScope.launch(Dispatchers.IO) {
            dataStore.clearAccountSettings()
            database.clearAllTables()
        }


        _isLoading.value = true

        val response = magicOnboardingRepository.fetch(
            eoData = eoData,
            host = host,
            env = env
        )

        // isSuccess and isFailure exclude each other, so exactly one branch runs; getOrThrow
        // cannot throw after isSuccess.
        if (response.isSuccess) onSuccessPost(
            magicOnboardingResponse = response.getOrThrow(),
            host = host,
            appLinkSource = appLinkSource
        )

        if (response.isFailure) {
            onFailurePost()
        }
    }

    private fun onFailurePost() {
        _showError.value = true
        _isLoading.value = false
    }

    private suspend fun onSuccessPost(
        magicOnboardingResponse: MagicOnboardingResponse,
        host: String,
        appLinkSource: AppLinkSource
    ) {
        _showError.value = false

        // A response without an intent or a companyId is treated as a failed fetch.
        val intent = magicOnboardingResponse.intent
        if (intent == null) {
            onFailurePost()
            return
        }

        val companyId = magicOnboardingResponse.companyId
        if (companyId == null) {
            onFailurePost()
            return
        }

        // Email may stay null: registration accepts that, login rejects it below.
        val email = magicOnboardingResponse.email

        // Company id and dev flag are stored before the intent is checked, so they persist even
        // when no event is sent.
        dataStore.setCompanyId(companyId)

        setupEnvWithHost(host)

        when (intent) {
            MagicOnboardingIntent.REGISTRATION -> {
                val registrationCode = magicOnboardingResponse.registrationCode
                // Without a registration code no event is sent, yet loading still ends below with
                // no error shown.
                if (registrationCode != null) {
                    val registrationType: RegistrationType = RegistrationType.QrCode(
                        companyId = companyId,
                        email = email,
                        code = registrationCode
                    )

                    // Suspends here until the UI collects, so isLoading stays true until then.
                    _linkHandledEvent.send(
                        UniversalLinkEvent(
                            LinkAction.OpenRegistration(
                                registrationType = registrationType
                            ),
                            source = appLinkSource
                        )
                    )
                }
            }
            MagicOnboardingIntent.LOGIN -> {
                if (email == null) {
                    onFailurePost()
                    return
                }
                val configuration = LoginConfiguration(
                    companyId = companyId,
                    email = email
                )

                _linkHandledEvent.send(
                    UniversalLinkEvent(
                        LinkAction.OpenLogin(
                            loginConfig = configuration
                        ),
                        source = appLinkSource
                    )
                )
            }
        }
        // Reached after registration, with or without an event, and after a login event; a failed
        // email check returns earlier.
        _isLoading.value = false
    }

    private suspend fun setupEnvWithHost(host: String) {
        // Matches ".dev" with the dot, while the env choice in onReceiveMagicOnboarding matches
        // plain "dev".
        val isDev = host.contains(".dev")

        dataStore.setIsDev(isDev)
    }

    private suspend fun showPasswordReset(host: String, email: String, token: String) {
        // As in loadMagicOnboarding, the wipe is launched and not awaited.
        viewModelScope.launch(Dispatchers.IO) {
            dataStore.clearAccountSettings()
            database.clearAllTables()
        }

        val isDev = host.contains("dev")
        dataStore.setIsDev(isDev)
        // The auth flow is set before the reset screen is requested, which gets the raw token,
        // email and host.
        appRouter.setAuthFlow()
        appRouter.showResetPassword(token, email, host)
    }

    fun onReceivedUrl(url: String?, source: AppLinkSource) {
        // A null url is ignored without any state change.
        if (url == null) return
        val intentData = Uri.parse(url)

        // Referrer data is a bare query string, so it gets a placeholder base url
        if (source.source == Source.Referrer) {
            val queryParams = intentData.toString()
            val values = Uri.parse("http://dummy.com?$queryParams")
            onReceiveMagicOnboarding(values, source)
            return
        }

        // The checks use contains, so order matters: the first matching substring wins, and paths
        // matching none are dropped.
        if (intentData.path?.contains("/magic/onboarding") == true) {
            onReceiveMagicOnboarding(intentData, source)
            return
        }

        if (intentData.path?.contains("/reset-password") == true) {
            onReceiveResetPassword(intentData)
            return
        }

        if (intentData.path?.contains("/employee/surveys/") == true) {
            onReceiveSurvey(intentData)
            return
        }

        if (intentData.path?.contains("/employee/tasks/") == true) {
            onReceiveTask(intentData)
            return
        }

        if (intentData.path?.contains("/employee/vouchers") == true) {
            onReceiveRedemptions()
            return
        }

        if (intentData.path?.contains("/employee/posts/") == true) {
            onReceivePost(intentData)
            return
        }

        if (intentData.path?.contains("/messenger/conversations/") == true) {
            onReceiveMessengerConversation(intentData)
            return
        }

        if (intentData.path?.contains("/wiki/articles/") == true) {
            onReceiveWikiArticle(intentData)
            return
        }

        if (intentData.path?.contains("/wiki/folders/") == true) {
            onReceiveWikiFolder(intentData)
            return
        }
    }

    /**
     * Only lowers the error flag; isLoading is left as it is.
     */
    fun resetShowError() {
        _showError.value = false
    }
}
