/*
 * Maps quick-menu codes to menu entry types and supplies each entry's help-text string resource
 * and Compose icon. Both lookups are exhaustive when-expressions without an else, so adding an
 * entry forces a new branch in each. UNKNOWN has no help text but still gets a question-mark icon.
 */
package de.ixvorix.bonus.models.dashboard.enums

import de.ixvorix.bonus.R
import icons.BonusIcon
import icons.FaqIcon
import icons.VoucherIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Flare
import androidx.compose.material.icons.outlined.Inbox
import androidx.compose.material.icons.outlined.Mail
import androidx.compose.material.icons.outlined.QuestionMark
import androidx.compose.material.icons.outlined.Wallet
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

enum class QuickMenuType(val rawValue: String) {
    TASK_TEMPLATES(rawValue = "task_templates"),
    DEFAULT_BONUS(rawValue = "default_bonus"),
    FAQ(rawValue = "faq"),
    POSTS(rawValue = "posts"),
    REDEEM_VOUCHER(rawValue = "redeem_voucher"),
    REQUEST_POINTS(rawValue = "request_points"),
    MESSENGER(rawValue = "messenger"),
    /**
     * The raw code "assistent" does not follow the entry name, and fromRawValue matches only this
     * exact spelling.
     */
    KI_ASSISTANT(rawValue = "assistent"),
    UNKNOWN(rawValue = "unknown");

    companion object {
        fun fromRawValue(rawValue: String): QuickMenuType {
            return QuickMenuType.entries.firstOrNull { it.rawValue == rawValue } ?: UNKNOWN
        }
    }

    /**
     * Android string resource id of the entry's help text, null only for UNKNOWN.
     */
    val description: Int?
        get() {
            return when(this) {
                TASK_TEMPLATES -> R.string.feature_task_help
                DEFAULT_BONUS -> R.string.feature_default_bonus_help
                FAQ -> R.string.feature_faq_help
                REDEEM_VOUCHER -> R.string.feature_redeem_vouchers_help
                REQUEST_POINTS -> R.string.feature_request_points_help
                POSTS -> R.string.feature_posts_help
                MESSENGER -> R.string.feature_messenger_help
                KI_ASSISTANT -> R.string.feature_ai_assistant_help
                UNKNOWN -> null
            }
        }

    val image: ImageVector
        @Composable
        get() {
            return when(this) {
                QuickMenuType.DEFAULT_BONUS -> BonusIcon.getImageVector()
                QuickMenuType.FAQ -> FaqIcon.getImageVector()
                QuickMenuType.REQUEST_POINTS -> Icons.Outlined.Wallet
                QuickMenuType.MESSENGER -> Icons.Outlined.Inbox
                QuickMenuType.REDEEM_VOUCHER -> VoucherIcon.getImageVector()
                QuickMenuType.POSTS -> Icons.Outlined.Mail
                // This icon is loaded from a drawable resource rather than taken from a predefined
                // vector.
                QuickMenuType.TASK_TEMPLATES -> ImageVector.vectorResource(R.drawable.ic_add_person)
                QuickMenuType.KI_ASSISTANT -> Icons.Filled.Flare
                QuickMenuType.UNKNOWN -> Icons.Outlined.QuestionMark
            }
        }

}
