/*
 * Pairs a company id with an email address as one value.
 */
package de.ixvorix.bonus.ui.onboarding.login

data class LoginConfiguration(
    val companyId: String,
    val email: String
)
