package de.ixvorix.bonus.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdView
import de.ixvorix.bonus.ui.onboarding.ForgotPasswordView
import de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeView
import de.ixvorix.bonus.ui.onboarding.IntroView
import de.ixvorix.bonus.ui.onboarding.ResendEmailView
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdExplanationView
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdView
import de.ixvorix.bonus.ui.onboarding.login.LoginView
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationView
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeView
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationView

/**
 * Hosts the sign-in and registration screens. Screen callbacks go through routeToOrPop, except the
 * login screen's onNavigateTo, which goes through popBack.
 */
@Composable
fun AuthHost(
    startDestination: String,
    navController: NavHostController,
    routeToOrPop: (String) -> Unit,
    popBack: (String) -> Unit
) {

    // With both transitions set to None, screens swap instantly instead of animating.
    NavHost(
        navController,
        startDestination,
        modifier = Modifier.fillMaxSize(),
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
    ) {

        composable(
            route = RegistrationRoute.routeWithArgs,
            arguments = RegistrationRoute.arguments
        ) {
            RegistrationView(
                onNavigateTo = routeToOrPop,
                onNavigateBackClick = {
                    navController.back()
                },
                showBackButton = navController.currentDestination != null
            )
        }

        composable(
            route = LoginRoute.routeWithArgs,
            arguments = LoginRoute.arguments
        ) {

            // A missing bundle or key gives null for either value, so LoginView must accept null
            // for email and companyId.
            val companyId = it.arguments?.getString("company_id")
            val email = it.arguments?.getString("email")
            LoginView(

                onNavigateBackClick = {
                    navController.back()
                },
                onSuccessfullyLoggedIn = routeToOrPop,
                onNavigateTo = popBack,
                email = email,
                companyId = companyId,
                showBackButton = navController.currentDestination != null,
                onRegistrationButtonClicked = {
                    // Start over at the company id entry with a cleared back stack
                    navController.navigate(CompanyIdRoute.route) {
                        // popUpTo(0) with inclusive = true removes every entry, including the
                        // graph root. Back from the company id screen then has no earlier
                        // onboarding screen to return to.
                        popUpTo(0) { inclusive = true }
                        // Stops a second company id entry from being stacked if it is already on
                        // top.
                        launchSingleTop = true
                    }
                }
            )
        }

        // IntroView takes only the forward callback, so its own code has to offer any way back.
        composable(route = IntroRoute.route) {
            IntroView(routeToOrPop)
        }


        // Unlike its neighbours, this screen calls popBackStack directly for back navigation.
        composable(route = CompanyIdRoute.route) {
            CompanyIdView(
                onSuccessfullyAddedCompanyId = routeToOrPop,
                onNavigateBackClick = {
                    navController.popBackStack()
                },
                showBackButton = navController.currentDestination != null,
            )
        }

        composable(route = CompanyIdExplanationRoute.route) {
            CompanyIdExplanationView(
                onNavigateBackClick = { navController.back() },
                onForgotCompanyId = routeToOrPop
            )
        }

        composable(route = ForgotCompanyIdRoute.route) {
            ForgotCompanyIdView(
                onNavigateBackClick = { navController.back() }
            )
        }

        composable(route = ForgotPasswordRoute.route) {
            ForgotPasswordView(
                onNavigateBackClick = { navController.back() }
            )
        }

        composable(
            route = RegistrationRoute.routeWithArgs,
            arguments = RegistrationRoute.arguments
        ) {
            RegistrationView(
                onNavigateBackClick = {
                    navController.back()
                },
                onNavigateTo = routeToOrPop,
                showBackButton = navController.currentDestination != null,
            )
        }

        composable(route = ResendRegistrationCodeRoute.route) {
            ForgotRegistrationCodeView(
                onNavigateBackClick = { navController.back() }
            )
        }

        composable(route = QRCodeExplanationRoute.route) {
            QRCodeExplanationView(
                onNavigateBackClick = {
                    navController.back()
                },
                onNavigateToQrCode = routeToOrPop
            )
        }
        composable(route = QRCodeRoute.route) {
            QRCodeView(
                onNavigateBackClick = { navController.back() },
                onSuccessfullyLoggedIn = routeToOrPop
            )
        }

        composable(route = ResendEmailRoute.route) {
            ResendEmailView(
                onNavigateBackClick = { navController.back() }
            )
        }

        composable(route = RegistrationSuccessRoute.route) {
            registrationSuccessScreen()
        }

        composable(route = RegisterEmailRoute.route) {
            registerEmailScreen()
        }

    }
}
