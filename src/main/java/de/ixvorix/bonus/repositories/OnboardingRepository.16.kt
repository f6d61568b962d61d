package de.ixvorix.bonus.repositories

import kotlinx.serialization.Serializable

class OnboardingRepository {

    // Generic response
    @Serializable
    data class GenericResponse(
        val success: Boolean? = null,
        val message: String? = null
    )

    /**
     * No defaults here, so decoding fails if a key is absent, though an explicit null is accepted.
     */
    @Serializable
    data class SignInPasskeyRequest(
        val id: String?,
        val options: String?,
        val clientDataJSON: String?,
        val authenticatorData: String?,
        val signature: String?,
        val userHandle: String?
    )

    /**
     * As with sign-in, every key is required when decoding; values may be null.
     */
    @Serializable
    data class SignUpPasskeyRequest(
        val id: String?,
        val name: String?,
        val options: String?,
        val attestationObject: String?,
        val clientDataJSON: String?
    )

}
