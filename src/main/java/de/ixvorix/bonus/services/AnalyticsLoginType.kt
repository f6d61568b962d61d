/*
 * Names the login methods stored in the LOGIN event's "type" property.
 */
package de.ixvorix.bonus.services

enum class AnalyticsLoginType(val rawValue: String) {
    PASSWORD("password"),
    PASSKEY("passkey");

    companion object {
        fun fromRawValue(rawValue: String): AnalyticsLoginType {
            // An unknown string becomes PASSWORD, so this never returns null.
            return entries.find { it.rawValue == rawValue } ?: PASSWORD
        }
    }
}
