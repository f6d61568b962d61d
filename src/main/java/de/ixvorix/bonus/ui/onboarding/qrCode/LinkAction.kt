/*
 * Closed set of link outcomes, each carrying what is needed to open either login or registration.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

import de.ixvorix.bonus.ui.onboarding.login.LoginConfiguration
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationType

sealed class LinkAction {
    data class OpenLogin(val loginConfig: LoginConfiguration) : LinkAction()
    data class OpenRegistration(val registrationType: RegistrationType) : LinkAction()
}
