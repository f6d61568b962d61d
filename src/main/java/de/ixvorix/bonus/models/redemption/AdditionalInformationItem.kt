package de.ixvorix.bonus.models.redemption

import kotlinx.serialization.Serializable
import oa.o_2

/**
 * type is a plain string, so unrecognised values still deserialize.
 */
@Serializable
data class AdditionalInformationItem(
    var type: String?,
    var value: o_2?
)
