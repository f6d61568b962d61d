/*
 * Decodes an availability reply in which every field is optional, reading the JSON key subTitle
 * into subtitle.
 */
package de.ixvorix.bonus.models

@kotlinx.serialization.Serializable data class BonusAvailabilityResponse (
    val availability: de.ixvorix.bonus.models.BonusAvailability? = null,
    val title: String? = null,
    @kotlinx.serialization.SerialName( "subTitle") val subtitle: String? = null,
)
