/*
 * Draws one icon row for each known kind of extra redemption detail.
 * AdditionalInformationIconInfoItem branches on the entry's type and checks and converts its JSON
 * value. It then either returns without drawing anything or passes an icon, string resources or
 * preformatted text to IconInfoItem. IconInfoItem puts the icon beside a bold uppercase title and
 * a description line. Missing, malformed or out-of-range values draw nothing instead of raising an
 * error.
 */
package de.ixvorix.bonus.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ConfirmationNumber
import androidx.compose.material.icons.outlined.Event
import androidx.compose.material.icons.outlined.LocationOn
import androidx.compose.material.icons.outlined.Storefront
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.redemption.AdditionalInformation
import de.ixvorix.bonus.models.redemption.AdditionalInformationItem
import de.ixvorix.bonus.models.redemption.VoucherPointOfSale
import de.ixvorix.bonus.models.redemption.type
import de.ixvorix.bonus.ui.bonus.getVoucherDetailString
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.util.DateFormatters
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.long
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun AdditionalInformationIconInfoItem(item: AdditionalInformationItem) {
    when (item.type()) {
        AdditionalInformation.MAX_VOUCHERS_PER_ORDER -> {
            // A value that is not a JSON primitive fails the safe cast and gives null. Non-numeric
            // content makes value.long throw a number-format failure, which is an
            // IllegalArgumentException, so the catch also turns it into null.
            val number = (item.value as? JsonPrimitive)?.let { value ->
                try {
                    value.long
                } catch (e: IllegalArgumentException) {
                    null
                }
            }

            // Only values that fit into an Int are shown
            if (number == null || number > Int.MAX_VALUE || number < Int.MIN_VALUE) {
                // For example, 3000000000 is above Int.MAX_VALUE, so the entry is skipped. Past
                // this check, number.toInt() cannot truncate.
                return
            }

            IconInfoItem(
                icon = Icons.Outlined.ConfirmationNumber,
                titleRes = R.string.bonus_max_vouchers_per_order_description,
                descriptionRes = null,
                description = getVoucherDetailString(number.toInt())
            )
        }
        AdditionalInformation.POINT_OF_SALE -> {
            // A null value falls back to the empty string. If fromRawValue returns null for the
            // text, the entry is not drawn.
            val rawValue = item.value?.toString() ?: ""
            val voucherPointOfSale = VoucherPointOfSale.fromRawValue(rawValue) ?: return
            IconInfoItem(
                icon = Icons.Outlined.LocationOn,
                titleRes = voucherPointOfSale.headline,
                descriptionRes = voucherPointOfSale.description
            )
        }
        AdditionalInformation.EXPIRED_AT -> {
            // toString on a JSON string primitive keeps the surrounding quotes, so they are
            // trimmed before parsing.
            val expiredAt = (item.value as? JsonPrimitive)
                ?.toString()
                ?.trim('"')
            if (expiredAt == null) {
                return
            }

            val date = try {
                // Locale.ENGLISH keeps parsing the same whatever the device locale is. The pattern
                // has no zone, so the text is read in the default time zone. parse only needs a
                // matching prefix, so extra trailing characters such as fractional seconds are
                // ignored.
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(expiredAt)
            } catch (e: ParseException) {
                null
            } ?: return

            IconInfoItem(
                icon = Icons.Outlined.Event,
                titleRes = R.string.bonus_expiry_information,
                descriptionRes = null,
                description = stringResource(
                    R.string.bonus_expiration_date,
                    DateFormatters.dayMonthYear(date)
                )
            )
        }
        AdditionalInformation.SHOW_MARKETPLACE_WARNING -> {
            // booleanOrNull gives null for content that is not a boolean. Only an explicit true
            // shows the warning; false, null or other values draw nothing.
            val showWarning = (item.value as? JsonPrimitive)?.let { 
                it.booleanOrNull
            }
            
            if (showWarning == true) {
                IconInfoItem(
                    icon = Icons.Outlined.Storefront,
                    titleRes = R.string.bonus_disclaimer_from_partner_description,
                    descriptionRes = R.string.bonus_disclaimer_from_partner_information
                )
            }
        }
        // Entries whose type is not recognised render nothing.
        null -> {}
    }
}


/**
 * If descriptionRes is non-null, the description text is ignored. Otherwise the text is shown, and
 * it defaults to empty.
 */
@Composable
fun IconInfoItem(
    icon: ImageVector,
    @StringRes titleRes: Int,
    @StringRes descriptionRes: Int?,
    description: String = "",

    ) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        // A null contentDescription marks the icon as decorative for accessibility services.
        Icon(imageVector = icon, contentDescription = null, tint = ValueColor.Text.darkGrey)
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(titleRes).uppercase(),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelMedium,
                color = ValueColor.Text.darkGrey
            )
            // This local name shadows the parameter; a resource description takes priority over
            // the passed text.
            val description = if (descriptionRes == null) description else stringResource(descriptionRes)
            Text(
                description,
                style = MaterialTheme.typography.bodySmall,
                color = ValueColor.Text.darkGrey
            )
        }
    }
}
