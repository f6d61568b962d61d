package de.ixvorix.bonus.models.redemption

enum class RedemptionTriggerType(val rawValue: String) {
    /**
     * This value is set when redemption has been issued by user
     */
    USER("user"),

    /**
     * This value is set when redemption has been issued by the system
     */
    DEFAULT_BONUS("defaultbonus");

    /**
     * Matching is case-sensitive. An empty string, which is what a null triggerType becomes,
     * resolves to USER.
     */
    companion object {
        /**
         * User represents fallback if the raw value doesn't match any type
         */
        fun fromRaw(raw: String): RedemptionTriggerType =
            entries.find { it.rawValue == raw } ?: USER
    }
}
