/*
 * Serializable choice of how a user registers, each case with an optional description string
 * resource; QrCode also carries company id, code and optional email, while OpenManually has no
 * description.
 */
package de.ixvorix.bonus.ui.onboarding.registration

import de.ixvorix.bonus.R
import kotlinx.serialization.Serializable

@Serializable
sealed class RegistrationType(val descriptionRes: Int?) {

    @Serializable
    data class QrCode(
        val companyId: String,
        val email: String?,
        val code: String,
    ) : RegistrationType(descriptionRes = R.string.registrationTypeQrCode)

    @Serializable
    data object Manually : RegistrationType(descriptionRes = R.string.registrationTypeManually)

    @Serializable
    data object OpenManually : RegistrationType(descriptionRes = null)
}
