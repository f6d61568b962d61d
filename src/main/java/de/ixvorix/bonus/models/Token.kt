package de.ixvorix.bonus.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The API token of a login or registration; valid_email is false when the account still needs an
 * e-mail address.
 */
@Serializable
data class Token(
    val token: String,
    val email: String? = null,
    @SerialName("valid_email") @SerializedName("valid_email") val validEmail: Boolean? = null,
) {
    fun isValid_email(): Boolean = validEmail == true
}
