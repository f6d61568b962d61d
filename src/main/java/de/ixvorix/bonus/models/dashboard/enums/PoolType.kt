/*
 * Resolves pool codes to pool types, defaulting to UNKNOWN, and collapses them into the coarser
 * BonusesType categories. All fourteen TAX_FREE entries map to BonusesType.TAX_FREE. Every other
 * named pool maps one-to-one to the bonus type with the same name.
 */
package de.ixvorix.bonus.models.dashboard.enums

enum class PoolType(val rawValue: String) {
    TAX_FREE(rawValue = "tax_free"),
    TAX_FREE_PREVIOUS_POINTS(rawValue = "tax_free_previous_points"),
    TAX_FREE_WEDDING(rawValue = "tax_free_wedding"),
    TAX_FREE_BIRTHDAY(rawValue = "tax_free_birthday"),
    TAX_FREE_PROMOTION(rawValue = "tax_free_promotion"),
    TAX_FREE_ANNIVERSARY(rawValue = "tax_free_anniversary"),
    TAX_FREE_RETIREMENT(rawValue = "tax_free_retirement"),
    TAX_FREE_BIRTH_OF_CHILD(rawValue = "tax_free_birth_of_child"),
    TAX_FREE_BAPTISM(rawValue = "tax_free_baptism"),
    TAX_FREE_SCHOOL_ENROLLMENT(rawValue = "tax_free_school_enrollment"),
    TAX_FREE_GRADUATION(rawValue = "tax_free_graduation"),
    TAX_FREE_CONFIRMATION(rawValue = "tax_free_confirmation"),
    TAX_FREE_ENGAGEMENT(rawValue = "tax_free_engagement"),
    TAX_FREE_PASSED_FINAL_EXAM(rawValue = "tax_free_passed_final_exam"),
    COMPANY_BENEFIT(rawValue = "company_benefit"),
    VACATION(rawValue = "vacation"),
    MENTAL_HEALTH(rawValue = "mental_health"),
    CASH(rawValue = "cash"),
    DONATION(rawValue = "donation"),
    UNKNOWN(rawValue = "unknown");

    companion object {
        /**
         * The pool code "tax_free" differs from BonusesType's "tax_free_voucher", so a pool code
         * must not be passed to BonusesType.fromRawValue; convert through bonusesType instead.
         */
        fun fromRawValue(rawValue: String): PoolType {
            return entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }

    val bonusesType: BonusesType get() {
        return when (this) {
            COMPANY_BENEFIT -> BonusesType.COMPANY_BENEFIT
            VACATION -> BonusesType.VACATION
            MENTAL_HEALTH -> BonusesType.MENTAL_HEALTH
            CASH -> BonusesType.CASH
            DONATION -> BonusesType.DONATION
            UNKNOWN -> BonusesType.UNKNOWN
            else -> BonusesType.TAX_FREE
        }
    }
}
