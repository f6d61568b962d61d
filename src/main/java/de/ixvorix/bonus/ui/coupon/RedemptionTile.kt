/*
 * Renders one redemption as a rounded tile: a voucher card image on the left third and an info
 * column on the right two thirds. RedemptionTile computes the entity's uiState and passes the same
 * entity and routeTo callback down; each "IfNeeded" helper checks uiState (and sometimes bonus or
 * trigger type) and draws nothing when its case does not apply. Only VOUCHER_AVAILABLE makes the
 * tile clickable and shows the view button, and both send the same detail route to routeTo.
 * VOUCHER_EXPIRED tiles are drawn through a grayscale color matrix.
 */
package de.ixvorix.bonus.ui.coupon

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.entities.RedemptionEntity
import de.ixvorix.bonus.models.entities.bonusesType
import de.ixvorix.bonus.models.entities.redemptionTriggerType
import de.ixvorix.bonus.models.entities.uiState
import de.ixvorix.bonus.models.redemption.RedemptionTriggerType
import de.ixvorix.bonus.models.redemption.RedemptionUiState
import de.ixvorix.bonus.ui.RedemptionDetailRoute
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.Fonts
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.util.DateFormatters

/**
 * Left column of the tile; the weighted Spacers above and below split the leftover height equally,
 * so the image sits vertically centred within the column's minimum height of 240 dp.
 */
@Composable
private fun Image(
    entity: RedemptionEntity,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.sizeIn(minHeight = 240.dp).padding(Dimension.Padding.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.weight(1f))
        // The image is fetched from a path built from entity.id but cached under voucher_card_img,
        // so caching follows that field rather than the URL; aspectRatio(1.5f) makes the height
        // two thirds of the column width.
        DownloadingImageView(
            modifier =
                Modifier
                    .aspectRatio(1.5f)
                    .clip(RoundedCornerShape(10)),
            path = "/api/v2/employees/currentUser/redemptions/${entity.id}/voucherCardImage",
            cacheKey = entity.voucher_card_img,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/**
 * Two independent checks: a PHYSICAL_VOUCHER state shows status_text as plain text, and any state
 * whose hintKey is non-null also shows that string in a grey box, so both can appear together.
 */
@Composable
private fun HintIfNeeded(entity: RedemptionEntity) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    if (entity.uiState() == RedemptionUiState.PHYSICAL_VOUCHER) {
        Text(
            text = entity.status_text,
            style = typography.bodyMedium,
            color = colors.onSurface,
        )
    }
    // hintKey is a string resource id; states whose hintKey is null get no box.
    entity.uiState().hintKey?.let { hintKey ->
        Column(
            modifier =
                Modifier
                    .clip(RoundedCornerShape(10))
                    .background(ValueColor.UI.neutral100)
                    .padding(Dimension.Padding.xSmall),
            verticalArrangement = Arrangement.spacedBy(0.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(hintKey),
                style = typography.bodyMedium,
                color = colors.onSurface,
            )
        }
    }
}

/**
 * The "ideal bonus" label appears only when the state is VOUCHER_AVAILABLE or
 * VOUCHER_NOT_AVAILABLE and the trigger type is DEFAULT_BONUS; expired vouchers never get it.
 */
@Composable
private fun DefaultBonusIfNeeded(entity: RedemptionEntity) {
    if (
        (entity.uiState() == RedemptionUiState.VOUCHER_AVAILABLE || entity.uiState() == RedemptionUiState.VOUCHER_NOT_AVAILABLE) && entity.redemptionTriggerType() == RedemptionTriggerType.DEFAULT_BONUS
    ) {
        val colors = MaterialTheme.colorScheme
        val typography = MaterialTheme.typography
        Text(
            text = stringResource(R.string.ideal_bonus),
            style = typography.bodyMedium,
            color = colors.secondary,
        )
    }
}

/**
 * Shows the shipped_at date for available and expired vouchers only; the weighted Spacer pushes
 * the date to the right edge of the row, opposite the label.
 */
@Composable
private fun ReceivedOnIfNeeded(entity: RedemptionEntity) {
    if (
        entity.uiState() == RedemptionUiState.VOUCHER_AVAILABLE || entity.uiState() == RedemptionUiState.VOUCHER_EXPIRED
    ) {
        val typography = MaterialTheme.typography
        Row(
            horizontalArrangement = Arrangement.spacedBy(0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.received_on),
                style = typography.bodyMedium,
                color = ValueColor.UI.neutral600,
            )
            Spacer(modifier = Modifier.weight(1f))
            Text(
                text = DateFormatters.dayMonthYear(entity.shipped_at),
                style = typography.bodyMedium,
                color = ValueColor.UI.neutral600,
            )
        }
    }
}

/**
 * Draws the amount area for the three voucher states and nothing for any other state. TAX_FREE
 * bonuses get a large amount only while available, plus a "valid up to" row in all three states;
 * other bonus types get only the large amount, and only when showAmountOnVoucherDetailView is set.
 */
@Composable
private fun BalanceIfNeeded(entity: RedemptionEntity) {
    if (
        entity.uiState() == RedemptionUiState.VOUCHER_AVAILABLE ||
        entity.uiState() == RedemptionUiState.VOUCHER_EXPIRED ||
        entity.uiState() == RedemptionUiState.VOUCHER_NOT_AVAILABLE
    ) {
        val typography = MaterialTheme.typography

        if (entity.bonusesType() == BonusesType.TAX_FREE) {
            if (entity.uiState() == RedemptionUiState.VOUCHER_AVAILABLE) {
                // Prefers remaining_balance; when it is null, requiredAmount times 100 is used
                // instead, so a requiredAmount of 50 passes 5000.
                val state = VoucherBalanceState((entity.remaining_balance ?: entity.requiredAmount * 100))
                // Euros and cents are appended as two spans of one annotated string, the euro part
                // at displayMedium size and the cents at the smaller titleLarge size, so they read
                // as one figure.
                Text(
                    text =
                        buildAnnotatedString {
                            withStyle(
                                style =
                                    SpanStyle(
                                        fontFamily = Fonts.Sans,
                                        fontSize = typography.displayMedium.fontSize,
                                        fontWeight = FontWeight.Normal,
                                    ),
                            ) {
                                append(state.eurosString)
                            }
                            withStyle(
                                style =
                                    SpanStyle(
                                        fontFamily = Fonts.Sans,
                                        fontSize = typography.titleLarge.fontSize,
                                        fontWeight = FontWeight.Normal,
                                    ),
                            ) {
                                append(state.centsString)
                            }
                        },
                    color = ValueColor.Text.dark,
                )
            }
            // This row is outside the VOUCHER_AVAILABLE check, so expired and not-available
            // TAX_FREE vouchers still show their limit without a balance.
            Row(
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.valid_up_to, entity.requiredAmount),
                    style = typography.bodyMedium,
                    color = ValueColor.UI.neutral600,
                )
                Spacer(modifier = Modifier.weight(1f))
                // Prints requiredAmount as a raw number followed by the euro sign, with no
                // formatting through VoucherBalanceState.
                Text(
                    text = "${entity.requiredAmount} €",
                    style = typography.bodyMedium,
                    color = ValueColor.UI.neutral600,
                )
            }
        } else if (entity.bonusesType().showAmountOnVoucherDetailView) {
            // Here the displayed figure is always requiredAmount times 100; remaining_balance is
            // not consulted for non-TAX_FREE types.
            val state = VoucherBalanceState(entity.requiredAmount * 100)
            Text(
                text =
                    buildAnnotatedString {
                        withStyle(
                            style =
                                SpanStyle(
                                    fontFamily = Fonts.Sans,
                                    fontSize = typography.displayMedium.fontSize,
                                    fontWeight = FontWeight.Normal,
                                ),
                        ) {
                            append(state.eurosString)
                        }
                        withStyle(
                            style =
                                SpanStyle(
                                    fontFamily = Fonts.Sans,
                                    fontSize = typography.titleLarge.fontSize,
                                    fontWeight = FontWeight.Normal,
                                ),
                        ) {
                            append(state.centsString)
                        }
                    },
                color = ValueColor.Text.dark,
            )
        }
    }
}

/**
 * Right column with a border and surface background. Order of children is fixed: title, balance,
 * received date, default bonus label, then the weighted Spacer pushes the hint and the button to
 * the bottom of the column.
 */
@Composable
private fun Infos(
    modifier: Modifier = Modifier,
    entity: RedemptionEntity,
    routeTo: (String) -> Unit,
) {
    val colors = MaterialTheme.colorScheme
    val typography = MaterialTheme.typography
    val border = BorderStroke(1.dp, ValueColor.UI.neutral300)
    Column(
        modifier =
            modifier
                .sizeIn(minHeight = 240.dp)
                .clip(RoundedCornerShape(10))
                .border(border = border, shape = RoundedCornerShape(10))
                .background(colors.surface)
                .padding(Dimension.Padding.small12),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.voucher_badge, entity.name),
            style = typography.bodyMedium,
            fontWeight = FontWeight.Bold,
            color = colors.onSurface,
        )

        BalanceIfNeeded(entity)

        ReceivedOnIfNeeded(entity)

        DefaultBonusIfNeeded(entity)

        Spacer(modifier = Modifier.weight(1f))

        HintIfNeeded(entity)

        // The button routes exactly as the tile's own click does, so an available voucher can be
        // opened either way.
        if (entity.uiState() == RedemptionUiState.VOUCHER_AVAILABLE) {
            ValueButtonPrimary(
                textResId = R.string.view_voucher,
                onClick = { routeTo(RedemptionDetailRoute.getRoute(entity.id)) },
            )
        }
    }
}

/**
 * Public entry point. The caller's modifier is extended with full width and height and a 240 dp
 * minimum height; routeTo receives a route string and is expected to perform the navigation.
 */
@Composable
fun RedemptionTile(
    modifier: Modifier,
    redemption: RedemptionEntity,
    routeTo: (String) -> Unit,
) {
    // state is used for the clickable choice below, while the grayscale check calls uiState()
    // again on the same entity.
    val state = redemption.uiState()
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .sizeIn(minHeight = 240.dp)
                .clip(RoundedCornerShape(10))
                .background(ValueColor.UI.slate100)
                .grayscale(redemption.uiState() == RedemptionUiState.VOUCHER_EXPIRED)
                .then(
                    when (state) {
                        // Only available vouchers get a click handler; all other states fall
                        // through to the empty Modifier, which adds nothing to the chain.
                        RedemptionUiState.VOUCHER_AVAILABLE -> {
                            Modifier
                                .clickable {
                                    routeTo(RedemptionDetailRoute.getRoute(redemption.id))
                                }
                        }
                        else -> {
                            Modifier
                        }
                    },
                ),
        horizontalArrangement = Arrangement.spacedBy(0.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Weights 0.33 and 0.67 share the row width roughly one to two between image and info;
        // both columns fill the row height so their borders and spacers line up.
        Image(
            entity = redemption,
            modifier = Modifier.weight(0.33f).fillMaxHeight(),
        )

        Infos(
            modifier = Modifier.weight(0.67f).fillMaxHeight(),
            entity = redemption,
            routeTo = routeTo,
        )
    }
}

/**
 * Returns the receiver unchanged when enable is false, so callers can pass a condition without
 * branching; otherwise it appends a graphics layer whose color filter replaces red, green and blue
 * with one weighted sum of the source channels.
 */
fun Modifier.grayscale(enable: Boolean = true): Modifier {
    if (!enable) return this
    // Create a color matrix with desaturation
    val colorMatrix =
        floatArrayOf(
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0.213f, 0.715f, 0.072f, 0f, 0f,
            0f, 0f, 0f, 1f, 0f,
        )

    // The three colour rows are identical, so each output channel gets the same value and the
    // pixel turns grey; their coefficients add up to 1.0, so pure white stays white, and the
    // fourth row passes alpha through unchanged.
    return this.then(
        Modifier.graphicsLayer {
            colorFilter = ColorFilter.colorMatrix(ColorMatrix(colorMatrix))
        },
    )
}
