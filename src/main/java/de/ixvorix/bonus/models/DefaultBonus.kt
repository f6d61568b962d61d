package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

/**
 * Present in the tenant settings when the company offers a default bonus.
 */
@Serializable
class DefaultBonus
