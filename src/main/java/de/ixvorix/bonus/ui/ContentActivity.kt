package de.ixvorix.bonus.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.window.SplashScreenView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.AndroidEntryPoint
import de.ixvorix.bonus.R
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.services.EventService
import de.ixvorix.bonus.services.SharedPref
import de.ixvorix.bonus.services.dataStore.DataStoreService
import de.ixvorix.bonus.services.messenger.ChatRealtimeService
import de.ixvorix.bonus.ui.onboarding.ServiceUnavailableView
import de.ixvorix.bonus.ui.onboarding.qrCode.AppLinkSource
import de.ixvorix.bonus.ui.onboarding.qrCode.LinkAction
import de.ixvorix.bonus.ui.onboarding.qrCode.Source
import de.ixvorix.bonus.ui.onboarding.qrCode.UniversalLinkViewModel
import de.ixvorix.bonus.ui.onboarding.resetPassword.showCustomNativeToast
import de.ixvorix.bonus.ui.theme.ValueBonusAppTheme
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The host of the Compose app. It takes a token and a start destination handed over by the older
 * screens, opens the deep link it was started with, registers the FCM token once the employee is
 * signed in, and shows the service-unavailable view while the backend answers 503.
 */
@AndroidEntryPoint
class ContentActivity : Hilt_ContentActivity() {
    lateinit var eventService: EventService
    lateinit var dataStoreService: DataStoreService
    lateinit var database: AppDatabase
    lateinit var chatRealtime: ChatRealtimeService

    private val viewModel: ContentViewModel by viewModels()
    private val universalLinkViewModel: UniversalLinkViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen.setOnExitAnimationListener { removeSplashScreen(it) }
        }

        // The token is stored before the link is handled, as the link's target may need a session.
        intent.getStringExtra("token")?.let { token ->
            lifecycleScope.launch {
                // The older screens keep the company ident and the dev switch in SharedPref; the
                // hand-over takes them into the data store, as the company-id screen stores them.
                SharedPref.read(applicationContext, SharedPref.companyIdKey)?.let { company ->
                    dataStoreService.setIsDev(SharedPref.read(applicationContext, SharedPref.devKey) == "dev")
                    dataStoreService.setCompanyId(company)
                }
                dataStoreService.setToken(token)
                dataStoreService.setAuthFlowIsFinished(true)
                openDeepLink(intent)
            }
        }
        val startDestination = intent.getStringExtra("startDestination")

        lifecycleScope.launch {
            eventService.subscribe("logout") { event ->
                if (event.name == "logout") lifecycleScope.launch { handleLogoutEvent() }
            }
        }
        lifecycleScope.launch {
            viewModel.isAuthenticated.first { it }
            registerFcmToken()
        }

        if (!intent.hasExtra("token")) openDeepLink(intent)

        setContent {
            ValueBonusAppTheme {
                val navController = rememberNavController()
                val showServiceUnavailable by viewModel.showServiceUnavailable.collectAsState()
                val showLinkError by universalLinkViewModel.showError.collectAsState()
                val context = LocalContext.current

                // Links opened at app start lead into the onboarding; the QR-code screen handles
                // the links it scans itself.
                LaunchedEffect(Unit) {
                    universalLinkViewModel.linkHandledEvent.collect { event ->
                        if (event.source.source != Source.AppStart || navController.currentDestination == null) return@collect
                        when (val action = event.linkAction) {
                            is LinkAction.OpenRegistration -> navController.navigate(RegistrationRoute.getRoute(action.registrationType))
                            is LinkAction.OpenLogin -> navController.navigate(LoginRoute.getRoute(action.loginConfig.companyId, action.loginConfig.email))
                        }
                    }
                }
                LaunchedEffect(showLinkError) {
                    if (showLinkError) {
                        showCustomNativeToast(context, context.getString(R.string.generic_error_title_description), context.getString(R.string.error_server_request), false)
                        resetUniversalLinkError()
                    }
                }

                if (showServiceUnavailable) {
                    ServiceUnavailableView()
                } else {
                    ContentView(startDestination = startDestination, navController = navController, viewModel = viewModel)
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        openDeepLink(intent)
    }

    /**
     * A browser or `am start` hands its link as the intent's data, a push as the data shaped from
     * its `deeplink` extra (a path given without its leading slash gets one); a plain `deeplink`
     * extra stands alone.
     */
    private fun openDeepLink(intent: Intent) {
        val url = intent.data?.takeIf { intent.action == Intent.ACTION_VIEW }?.toString() ?: intent.getStringExtra("deeplink")
        universalLinkViewModel.onReceivedUrl(url, AppLinkSource(Source.AppStart))
    }

    private fun registerFcmToken() {
        // Firebase runs only where the app is configured for it.
        if (FirebaseApp.getApps(this).isEmpty()) return
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            val installationId = SharedPref.getUniqueInstallationId(this) ?: return@addOnSuccessListener
            viewModel.postFCMToken(installationId, token, ::logFcmTokenResult)
        }
    }

    private suspend fun handleLogoutEvent() {
        viewModel.postLogout()
        dataStoreService.clearAccountSettings()
        viewModel.appRouter.setAuthFlow()
    }

    private fun resetUniversalLinkError() {
        universalLinkViewModel.resetShowError()
    }

    private fun logFcmTokenResult(success: Boolean) {
        Log.d("ContentActivity", "FCM token registered: $success")
    }

    private fun removeSplashScreen(view: SplashScreenView) {
        view.remove()
    }
}

/**
 * Shows ContentActivity inside the app theme for the Compose preview.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun DefaultPreview() {
    ValueBonusAppTheme {
        ContentView(startDestination = null, navController = rememberNavController())
    }
}
