/*
 * Lists the redemption detail sections, each with a raw key, a localized title and a display
 * style. fromRawValue finds an entry by exact key match and returns null when none matches.
 */
package de.ixvorix.bonus.models.redemption

import android.content.Context
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.ui.components.ListItemType
import de.ixvorix.bonus.ui.extensions.getStringWithType

enum class RedemptionAccordion(val rawValue: String) {
    AGB("agb"),
    HOW_TO("how_to"),
    PARTICIPATION_CONDITION("particiation_condition"),
    WEBSITE("website");

    /**
     * Returns the resolved title text itself. Only HOW_TO uses bonusesType, which it passes to
     * getStringWithType.
     */
    fun getListItemTitleResId(context: Context, bonusesType: BonusesType) = when (this) {
        AGB -> context.resources.getString(R.string.btn_title_redeem_more_agb)
        HOW_TO -> context.getStringWithType(R.string.btn_title_redeem_more_howto, bonusesType)
        PARTICIPATION_CONDITION -> context.resources.getString(R.string.btn_title_redeem_more_participation)
        WEBSITE -> context.resources.getString(R.string.btn_title_redeem_more_merchant)
    }

    /**
     * AGB and WEBSITE render as links, and the other two expand as accordions. The when is
     * exhaustive, so a new entry needs a branch here.
     */
    fun getListItemType() = when (this) {
        AGB, WEBSITE -> ListItemType.LINK
        HOW_TO, PARTICIPATION_CONDITION -> ListItemType.ACCORDION
    }

    companion object {
        fun fromRawValue(rawValue: String) = entries.find { it.rawValue == rawValue }
    }
}
