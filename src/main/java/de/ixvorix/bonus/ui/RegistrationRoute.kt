/*
 * Carries a RegistrationType through navigation as one path segment. getRoute serializes the value
 * to JSON with a "type" discriminator and URI-encodes it. getRegistrationTypeFromString
 * URI-decodes a string and parses it back with the same settings. Both sides build their Json from
 * registrationModule, so only the three registered subclasses survive the round trip.
 */
package de.ixvorix.bonus.ui

import android.net.Uri
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import de.ixvorix.bonus.ui.onboarding.registration.RegistrationType
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic

data object RegistrationRoute : VAuthRoute {
    override val route: String = "registration"

    val routeWithArgs: String = "$route/{$REGISTRATION_TYPE_ARG}"

    /**
     * The polymorphic serializer reads the "type" field to choose the subclass; a missing or
     * unregistered type makes decoding throw.
     */
    fun getRegistrationTypeFromString(value: String): RegistrationType {
        val decoded = Uri.decode(value)
        // A new Json instance is built on each call.
        val jsonParser = Json(builderAction = configureRegistrationTypeJson(registrationModule))
        return jsonParser.decodeFromString(PolymorphicSerializer(RegistrationType::class), decoded)
    }

    val arguments: List<NamedNavArgument> =
        listOf(
            navArgument(REGISTRATION_TYPE_ARG) {
                configureTypeArgument(this)
            },
        )

    fun getRoute(registrationType: RegistrationType): String {
        val jsonParser = Json(builderAction = configureRouteJson(registrationModule))
        // Uri.encode escapes characters such as "/", "{" and quotes, so the JSON stays one segment
        // and does not break the "registration/{registration_type}" pattern.
        val encoded = Uri.encode(jsonParser.encodeToString(RegistrationType.serializer(), registrationType))
        return "$route/$encoded"
    }

    private fun configureRegistrationTypeJson(
        registrationModule: SerializersModule,
    ): JsonBuilder.() -> Unit {
        return {
            serializersModule = registrationModule
            // Must match the discriminator in configureRouteJson, or JSON written by getRoute
            // could not be read back.
            classDiscriminator = "type"
        }
    }

    private fun configureRouteJson(
        registrationModule: SerializersModule,
    ): JsonBuilder.() -> Unit {
        return {
            serializersModule = registrationModule
            classDiscriminator = "type"
        }
    }

    private fun configureTypeArgument(navArgument: NavArgumentBuilder) {
        // Kept as a plain string; turning it into a RegistrationType is left to
        // getRegistrationTypeFromString.
        navArgument.type = NavType.StringType
    }

    const val REGISTRATION_TYPE_ARG = "registration_type"

    /**
     * The getter builds a fresh module on every access.
     */
    private val registrationModule: SerializersModule
        get() =
            SerializersModule {
                // Registers Manually, OpenManually and QrCode as the subclasses allowed for
                // RegistrationType in polymorphic encoding and decoding.
                polymorphic(RegistrationType::class) {
                    subclass(
                        RegistrationType.Manually::class,
                        RegistrationType.Manually.serializer(),
                    )
                    subclass(
                        RegistrationType.OpenManually::class,
                        RegistrationType.OpenManually.serializer(),
                    )
                    subclass(
                        RegistrationType.QrCode::class,
                        RegistrationType.QrCode.serializer(),
                    )
                }
            }
}
