/*
 * Renders the dashboard's bonus tiles, either as one card or as a horizontally swiped row of
 * cards. DashboardTileSlider creates one DashboardTileView per model, and each view passes its
 * measured width down through DashboardTileInfo to DashboardTileImage, which sizes either a single
 * picture or the preview-bonus grid from it. The preview grid gets its data from a bonuses view
 * model. It triggers a load once and renders only after the collected list holds exactly four
 * entries. The slider shares one height state across all pages. Every page feeds it and is
 * stretched to it, so the cards line up.
 */
package de.ixvorix.bonus.ui.dashboard.tile

import androidx.activity.ComponentActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.entities.poolType
import de.ixvorix.bonus.ui.BonusesListRoute
import de.ixvorix.bonus.ui.components.ParallelogramShape
import de.ixvorix.bonus.ui.components.ValueButtonTertiary
import de.ixvorix.bonus.ui.dashboard.DashboardItemTileModel
import de.ixvorix.bonus.ui.dashboard.PageIndicator
import de.ixvorix.bonus.ui.dashboard.bonusesViewModel
import de.ixvorix.bonus.ui.help.HelpHubSheet
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.LocalColors
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Each page is the full viewport minus three times the small padding, so the neighbouring page
 * peeks in. The padding is converted to pixels for the current density before it is subtracted.
 */
private val dashboardTileSliderPagesPerViewport = object : PageSize {
    // The pageSpacing argument does not enter the result. For example, with 1080px available and a
    // small padding of 24px, each page is 1080 - 72 = 1008px wide.
    override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int): Int {
        return availableSpace - Dimension.Padding.small.roundToPx() * 3
    }
}

/**
 * The page count is the model list's size, and each page index is used directly as an index into
 * tileModels.
 */
@Composable
fun DashboardTileSlider(routeTo: (String) -> Unit, tileModels: List<DashboardItemTileModel>) {
    val pagerState = rememberPagerState(pageCount = { tileModels.size })
    val padding = Dimension.Padding
    Column(verticalArrangement = Arrangement.spacedBy(padding.small)) {
        // Height of the tallest tile measured so far; all pages are stretched to it.
        var tileHeight by remember { mutableStateOf(0.dp) }
        // The density is read here, in composition, because the onSizeChanged lambda below is not
        // composable and cannot read LocalDensity itself.
        val density = LocalDensity.current
        HorizontalPager(
            state = pagerState,
            contentPadding = PaddingValues(horizontal = padding.small),
            pageSize = dashboardTileSliderPagesPerViewport,
            pageSpacing = padding.xSmall,
            verticalAlignment = Alignment.Top,
        ) { page ->
            val tileModel = tileModels[page]
            // Each tile gets at least the height of the tallest tile measured so far. Once a
            // taller tile reports its size, the state update recomposes the others with the larger
            // minimum. For example, pages of 180dp and 220dp both end up 220dp. The value only
            // grows, so tiles never shrink back if the content later gets shorter.
            DashboardTileView(
                routeTo = routeTo,
                modifier = Modifier
                    .heightIn(min = tileHeight)
                    .onSizeChanged { size ->
                        val height = with(density) { size.height.toDp() }
                        // The strict comparison skips writing state when the height is equal or
                        // smaller. This keeps already stretched tiles from triggering further
                        // recompositions.
                        if (height > tileHeight) {
                            tileHeight = height
                        }
                    },
                tileModel = tileModel,
                hasLessPadding = true,
            )
        }
        // The indicator shares the pager's state, so it follows every swipe.
        PageIndicator(pagerState)
    }
}

/**
 * Draws one card with a subheadline and info button, the title with days left and an image, an
 * optional description, and an action button. The card's tap targets either open the help sheet or
 * call routeTo with the bonus-list route for the tile entity's pool type.
 */
@Composable
fun DashboardTileView(
    routeTo: (String) -> Unit,
    modifier: Modifier = Modifier,
    tileModel: DashboardItemTileModel,
    hasLessPadding: Boolean = false,
) {
    val tile = tileModel.tile
    val padding = Dimension.Padding
    // Holds the card's width in pixels as reported by onGloballyPositioned. It is 0 until the
    // first layout pass, so the images are sized from 0 in the first frame.
    var width by remember { mutableIntStateOf(0) }
    // Saved state keeps the help sheet open across configuration changes.
    var showHelpHub by rememberSaveable { mutableStateOf(false) }
    // The gradient is used only when highlighted is exactly true. A null tile or a null flag falls
    // back to the plain surface colour.
    val backgroundModifier = if (tile?.highlighted == true) {
        Modifier.background(
            Brush.verticalGradient(
                listOf(
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.2f),
                    MaterialTheme.colorScheme.primary.copy(alpha = 0.7f)
                )
            )
        )
    } else {
        Modifier.background(MaterialTheme.colorScheme.surface)
    }
    // This value becomes the corner radius: 10dp rounded corners inside the slider, square corners
    // otherwise.
    val lessPadding = if (hasLessPadding) 10f else 0f
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(lessPadding.dp))
            .then(backgroundModifier)
            .onGloballyPositioned { coordinates -> width = coordinates.size.width },
    ) {
        // The caller's modifier is applied to this Column, not to the outer Box. That is what lets
        // the slider's minimum height and the weighted Spacer below act on the card's content.
        Column(
            modifier = modifier.padding(padding.small),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            Row(modifier = Modifier.padding(bottom = padding.small)) {
                Text(
                    text = tile?.subheadline?.uppercase() ?: "",
                    color = MaterialTheme.colorScheme.secondary,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.bodySmall
                )
                // Takes the space left in the row, which pins the info icon to the end.
                Spacer(modifier = Modifier.weight(1f))
                // Highlighted cards get a translucent secondary tint on their gradient; other
                // cards use the neutral colour.
                WikiInfoButton(
                    if (tile?.highlighted == true) {
                        MaterialTheme.colorScheme.secondary.copy(alpha = 0.4f)
                    } else {
                        ValueColor.UI.neutral300
                    }
                ) {
                    showHelpHub = true
                }
            }

            // The width passed as screenWidth is the card's own measured width, converted from
            // pixels to dp. Tapping the preview grid leads to the same route as the button.
            DashboardTileInfo(
                title = tile?.headline,
                daysLeft = tileModel.daysLeft,
                month = tileModel.month,
                showPreviewBonuses = tileModel.showPreviewBonuses,
                showImage = tileModel.showImage,
                imageUrl = tile?.imageUrl,
                screenWidth = width.toDp(),
                onClickPreviewBonuses = {
                    routeTo(
                        BonusesListRoute.getRoute(
                            tileModel.entity.poolType()
                        )
                    )
                },
            )
            // Nothing, not even the bottom padding, is added when the description is null.
            tile?.description?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(bottom = padding.small),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
            // This applies only in the slider, where the Column can be taller than its content.
            // The weighted Spacer absorbs the extra height, so every page's button sits at the
            // bottom.
            if (hasLessPadding) {
                Spacer(modifier = Modifier.weight(1f))
            }
            // A null btnText falls back to the default label inside DashboardTileButton.
            DashboardTileButton(buttonText = tile?.btnText) {
                routeTo(BonusesListRoute.getRoute(tileModel.entity.poolType()))
            }
        }
    }
    // The sheet is composed outside the card's Box and closes by resetting the saved flag.
    if (showHelpHub) {
        HelpHubSheet(
            entry = WikiViewEntry.DASHBOARD_TILE,
            onDismiss = { showHelpHub = false }
        )
    }
}

/**
 * Uses the string resource as the label whenever buttonText is null.
 */
@Composable
fun DashboardTileButton(buttonText: String? = null, onClick: () -> Unit) {
    ValueButtonTertiary(
        Modifier,
        null,
        buttonText ?: stringResource(R.string.bonus_button_amazon_voucher)
    ) {
        onClick()
    }
}

/**
 * The text column takes the row width left over after the image. A null title renders as empty
 * text, and a null daysLeft omits the days-left block. A null month is passed on as an empty
 * string.
 */
@Composable
fun DashboardTileInfo(
    title: String?,
    daysLeft: Int?,
    month: String?,
    showPreviewBonuses: Boolean,
    showImage: Boolean,
    imageUrl: String?,
    screenWidth: Dp,
    onClickPreviewBonuses: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(bottom = Dimension.Padding.small),
        horizontalArrangement = Arrangement.spacedBy(0.dp)
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
        ) {
            Text(
                text = title ?: "",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            // Inside let, daysLeft is known to be non-null, so it can be passed as an Int.
            daysLeft?.let { DaysLeft(daysLeft, month ?: "") }
        }
        DashboardTileImage(
            showPreviewBonuses = showPreviewBonuses,
            showImage = showImage,
            screenWidth = screenWidth,
            imageUrl = imageUrl,
            onClickPreviewBonuses = onClickPreviewBonuses,
        )
    }
}

/**
 * Fetches the view model for the tax-free type, scoped to the hosting activity. The composition
 * context must therefore be a ComponentActivity.
 */
@Composable
fun DashboardTilePreviewBonuses(
    screenWidth: Dp,
    onClickPreviewBonuses: () -> Unit,
) {
    val viewmodel =
        bonusesViewModel(BonusesType.TAX_FREE, LocalContext.current as ComponentActivity)

    // Keyed on Unit, so the load runs once each time this composable enters composition and does
    // not repeat on recomposition.
    LaunchedEffect(Unit) {
        viewmodel.loadPreviewBonuses(
            previewType = DashboardItemType.TILE
        )
    }

    val previewBonuses by viewmodel.previewBonuses.collectAsState()

    // Any count other than four draws nothing, with no placeholder. Four bonuses are chunked into
    // two rows of two.
    if (previewBonuses.size == 4) {
        val rows = previewBonuses.chunked(2)

        // For a 360dp card the grid is 360 / 2.1 ≈ 171.4dp wide and 171.4 / 1.5 ≈ 114.3dp high.
        Column(
            modifier = Modifier
                .size(
                    width = (screenWidth.value / 2.1).dp,
                    height = (screenWidth.value / 2.1 / 1.5).dp
                )
                .graphicsLayer {
                    // The shift is in pixels, so its visual distance depends on screen density.
                    // Because it is a layer transform, it does not change the space the grid takes
                    // in layout.
                    translationY = -10f
                }
                .clickable { onClickPreviewBonuses() }
                .padding(end = Dimension.Padding.xSmall),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
        ) {
            // clickable comes before padding in the chain above, so the end padding area is
            // tappable too.
            rows.forEach { rowBonuses ->
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
                ) {
                    // Each cell shares the row width equally and is 1.5 times as wide as it is
                    // high. Its border is drawn with the same 5dp rounding as the clip.
                    rowBonuses.forEach { bonus ->
                        Box(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(5.dp))
                                .border(
                                    BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
                                    RoundedCornerShape(5.dp)
                                )
                                .aspectRatio(1.5f),
                            contentAlignment = Alignment.Center
                        ) {
                            AsyncImage(
                                model = bonus.imgUrl,
                                contentDescription = null,
                                contentScale = ContentScale.Fit
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preview bonuses take precedence over the single image. If neither flag is set, nothing is drawn
 * and the text column fills the row.
 */
@Composable
fun DashboardTileImage(
    showPreviewBonuses: Boolean,
    showImage: Boolean,
    screenWidth: Dp,
    imageUrl: String?,
    onClickPreviewBonuses: () -> Unit,
) {
    if (showPreviewBonuses) {
        DashboardTilePreviewBonuses(
            screenWidth = screenWidth,
            onClickPreviewBonuses = onClickPreviewBonuses
        )
    } else if (showImage) {
        // A 360dp card gives a 120dp by 96dp box; the image is fitted inside without cropping.
        val imageSize = screenWidth / 3
        Box(modifier = Modifier.size(imageSize, imageSize * 0.8f)) {
            AsyncImage(model = imageUrl, contentDescription = null, contentScale = ContentScale.Fit)
        }
    }
}

/**
 * Two italic lines show the days-left text and the last-amount date for the month. They sit on a
 * coloured parallelogram background when the warning level is HIGH or MID, and are plain for NO.
 */
@Composable
fun DaysLeft(daysLeft: Int, month: String) {
    val daysLeftWarning = DaysLeftWarning.getDaysLeftWarning(daysLeft)
    val daysLeftString = DaysLeftWarning.getDaysLeftString(daysLeft)

    // For 0 and 1 the resource is resolved without an argument. Every other count, for example 5,
    // is passed in as a format argument.
    val title = if (daysLeft == 0 || daysLeft == 1) {
        stringResource(daysLeftString)
    } else {
        stringResource(daysLeftString, daysLeft)
    }

    val padding = Dimension.Padding

    when (daysLeftWarning) {
        DaysLeftWarning.HIGH, DaysLeftWarning.MID -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(padding.xxxSmall),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    modifier = Modifier
                        .background(
                            daysLeftWarning.getColor(MaterialTheme.colorScheme, LocalColors.current)
                                ?: MaterialTheme.colorScheme.surface,
                            shape = ParallelogramShape(12f)
                        )
                        .padding(horizontal = padding.xSmall),
                    color = daysLeftWarning.getTextColor(MaterialTheme.colorScheme, LocalColors.current)
                        ?: MaterialTheme.colorScheme.onSurface,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge
                )
                // Styled exactly like the line above; the month string is inserted into the
                // resource.
                Text(
                    text = stringResource(R.string.bonus_card_date_last_amount, month),
                    modifier = Modifier
                        .background(
                            daysLeftWarning.getColor(MaterialTheme.colorScheme, LocalColors.current)
                                ?: MaterialTheme.colorScheme.surface,
                            shape = ParallelogramShape(12f)
                        )
                        .padding(horizontal = padding.xSmall),
                    color = daysLeftWarning.getTextColor(MaterialTheme.colorScheme, LocalColors.current)
                        ?: MaterialTheme.colorScheme.onSurface,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }

        DaysLeftWarning.NO -> {
            Column(
                verticalArrangement = Arrangement.spacedBy(padding.xxxSmall),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = stringResource(R.string.bonus_card_date_last_amount, month),
                    color = MaterialTheme.colorScheme.onSurface,
                    fontStyle = FontStyle.Italic,
                    fontWeight = FontWeight.Medium,
                    style = MaterialTheme.typography.labelLarge
                )
            }
        }
    }
}

/**
 * A null tint falls back to onSurface. clickable is applied before size, so the tap area is the
 * icon's 20dp square. The icon has no content description.
 */
@Composable
fun WikiInfoButton(tintColor: Color? = null, onClick: () -> Unit) {
    val color = tintColor ?: MaterialTheme.colorScheme.onSurface
    Icon(
        imageVector = Icons.Outlined.Info,
        contentDescription = null,
        modifier = Modifier
            .clickable { onClick() }
            .size(20.dp),
        tint = color
    )
}

/**
 * This is composable because it reads LocalDensity. Inside with(...), the inner toDp call resolves
 * to Density's own Int.toDp, which converts pixels to dp, and not back to this function.
 */
@Composable
fun Int.toDp(): Dp {
    return with(LocalDensity.current) { this@toDp.toDp() }
}
