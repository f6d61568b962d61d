package de.ixvorix.bonus.models

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The company a company id belongs to; ident is its subdomain.
 */
@Serializable
data class Tenant(@SerialName("ident") @SerializedName("ident") val identifier: String) {
    fun getIdent(): String = identifier
}
