/*
 * Serializable wrapper carrying a single e-mail address as text.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class Email(val email: String)
