/*
 * Builds the navigation graph for the signed-out onboarding flow. AuthHost hosts a NavHost with
 * one composable destination per onboarding screen, with routes and arguments taken from route
 * objects such as LoginRoute. Forward moves go through the caller's routeToOrPop callback. Returns
 * mostly use navController.back(), but the company id screen calls popBackStack() directly. Only
 * the login destination reads navigation arguments, and its company-id shortcut is the only place
 * here that rewrites the back stack itself.
 */
package de.ixvorix.bonus.ui

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.NavHost
import de.ixvorix.bonus.ui.onboarding.EnableNotificationsView
import de.ixvorix.bonus.ui.onboarding.ForgotCompanyIdView
import de.ixvorix.bonus.ui.onboarding.ForgotPasswordView
import de.ixvorix.bonus.ui.onboarding.ForgotRegistrationCodeView
import de.ixvorix.bonus.ui.onboarding.IntroView
import de.ixvorix.bonus.ui.onboarding.RegisterEmailView
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessView
import de.ixvorix.bonus.ui.onboarding.ResendEmailView
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdExplanationView
import de.ixvorix.bonus.ui.onboarding.companyId.CompanyIdView
import de.ixvorix.bonus.ui.onboarding.login.LoginView
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeExplanationView
import de.ixvorix.bonus.ui.onboarding.qrCode.QRCodeView
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationView

/**
 * startDestination picks the first screen shown. routeToOrPop and popBack are passed through to
 * the screens untouched, so those callbacks, not this host, decide how forward routing is done.
 */
@Composable
fun AuthHost(
    startDestination: String,
    navController: NavHostController,
    routeToOrPop: (String) -> Unit,
    popBack: (String) -> Unit
) {

    // Enter and exit transitions are set to None, so destinations swap instantly without
    // animation.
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
                routeTo = routeToOrPop,
                back = {
                    navController.back()
                },
                showBackButton = navController.currentDestination != null
            )
        }

        composable(
            route = LoginRoute.routeWithArgs,
            arguments = LoginRoute.arguments
        ) {

            // The keys must match the argument names declared in LoginRoute.arguments. If the
            // entry has no arguments or a key is absent, the value is null and LoginView receives
            // null.
            val companyId = it.arguments?.getString("company_id")
            val email = it.arguments?.getString("email")
            LoginView(

                back = {
                    navController.back()
                },
                routeTo = routeToOrPop,
                popBack = popBack,
                email = email,
                companyId = companyId,
                isLoading = false,
                onNavigationToCompanyId = {
                    // Start over at the company id entry with a cleared back stack
                    navController.navigate(CompanyIdRoute.route) {
                        // popUpTo(0) with inclusive removes every entry on the back stack, so the
                        // company id screen becomes the only entry. Its isBackEnabled check then
                        // finds no previous entry and reports false.
                        popUpTo(0) { inclusive = true }
                        // If the company id destination is already on top, launchSingleTop keeps a
                        // second copy from being pushed.
                        launchSingleTop = true
                    }
                }
            )
        }

        composable(route = IntroRoute.route) {
            // IntroView receives only the forward callback and has no back action from this host.
            IntroView(routeToOrPop)
        }


        composable(route = CompanyIdRoute.route) {
            // isBackEnabled is computed from previousBackStackEntry when this destination
            // composes. For example, after the login shortcut cleared the stack, it is false
            // because nothing sits below this screen.
            CompanyIdView(
                routeTo = routeToOrPop,
                back = {
                    navController.popBackStack()
                },
                isBackEnabled = navController.previousBackStackEntry != null,
            )
        }

        composable(route = CompanyIdExplanationRoute.route) {
            CompanyIdExplanationView(
                back = { navController.back() },
                routeTo = routeToOrPop
            )
        }

        composable(route = ForgotCompanyIdRoute.route) {
            ForgotCompanyIdView(
                back = { navController.back() }
            )
        }

        composable(route = ForgotPasswordRoute.route) {
            ForgotPasswordView(
                back = { navController.back() }
            )
        }

        composable(
            route = RegistrationRoute.routeWithArgs,
            arguments = RegistrationRoute.arguments
        ) {
            RegistrationView(
                back = {
                    navController.back()
                },
                routeTo = routeToOrPop,
                showBackButton = navController.currentDestination != null,
            )
        }

        composable(route = ResendRegistrationCodeRoute.route) {
            ForgotRegistrationCodeView(
                back = { navController.back() }
            )
        }

        composable(route = QRCodeExplanationRoute.route) {
            QRCodeExplanationView(
                back = {
                    navController.back()
                },
                routeTo = routeToOrPop
            )
        }
        composable(route = QRCodeRoute.route) {
            QRCodeView(
                back = { navController.back() },
                routeTo = routeToOrPop
            )
        }

        composable(route = ResendEmailRoute.route) {
            ResendEmailView(
                back = { navController.back() }
            )
        }

        composable(route = RegistrationSuccessRoute.route) {
            // This destination is given no callbacks, so any navigation away from it is not driven
            // by this host.
            RegistrationSuccessView()
        }

        composable(route = RegisterEmailRoute.route) {
            // Like the success screen above, this destination gets no navigation callbacks from
            // the host.
            RegisterEmailView()
        }

        // Where the older login and registration screens hand over to the app
        composable(route = "notifications/enable") {
            // The route is a plain string rather than a route object, so any caller must navigate
            // with exactly this text to reach the notifications screen.
            EnableNotificationsView(routeTo = routeToOrPop)
        }

    }
}
