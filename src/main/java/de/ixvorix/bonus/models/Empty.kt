package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

/**
 * An answer whose body carries nothing the app reads.
 */
@Serializable
class Empty
