/*
 * Maps a raw environment string to DEV or PROD by exact comparison with each entry's rawValue.
 */
package de.ixvorix.bonus.ui.onboarding.qrCode

enum class Env(val rawValue: String) {
    DEV("DEV"),
    PROD("PROD");

    companion object {
        // Unknown values fall back to PROD
        fun fromRawValue(rawValue: String): Env {
            // Matching is case-sensitive, so "dev" does not match "DEV" and resolves to PROD.
            return entries.toTypedArray().firstOrNull { it.rawValue == rawValue } ?: PROD
        }
    }
}
