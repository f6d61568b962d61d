/*
 * Holds the registration success and register email screens as stored composable lambdas. Each
 * lambda ignores its back stack entry and shows its view with no arguments.
 */
package de.ixvorix.bonus.ui

import de.ixvorix.bonus.ui.onboarding.RegisterEmailView
import de.ixvorix.bonus.ui.onboarding.RegistrationSuccessView

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

// Screen content used by the auth navigation graph's destinations.
internal object ComposableSingletonsAuthNavHostKt {

    val registrationSuccessLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        RegistrationSuccessView()
    }

    val registerEmailLambda: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        RegisterEmailView()
    }

}
