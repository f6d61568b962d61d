/*
 * Renders a dashboard slider: a horizontal pager of preview bonus tiles for one bonuses type, two
 * tiles stacked per page, followed by a trailing "see all" tile and a row of page dots.
 * DashboardSliderView gets its BonusesViewModel from bonusesViewModel, which stores one instance
 * per bonuses type in the activity and builds the matching subclass from a Hilt entry point. It
 * starts loadPreviewBonuses and then collects previewBonuses as Compose state. Every tile goes
 * through GenericTile, which branches on GenericTileType to draw either the go-to tile or image
 * content with optional text; the image content is drawn by GenericTileContent and
 * GenericTileImage. A tap on a bonus tile routes to its detail route, while the header action and
 * the go-to tile both route through goToBonusesOverview.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import dagger.hilt.android.EntryPointAccessors
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.dashboard.enums.BonusesType
import de.ixvorix.bonus.models.dashboard.enums.DashboardItemType
import de.ixvorix.bonus.models.dashboard.enums.PoolType
import de.ixvorix.bonus.models.entities.bonusesType
import de.ixvorix.bonus.models.entities.poolType
import de.ixvorix.bonus.ui.BonusDetailRoute
import de.ixvorix.bonus.ui.BonusesListRoute
import de.ixvorix.bonus.ui.CompanyBenefitsRoute
import de.ixvorix.bonus.ui.TileListRoute
import de.ixvorix.bonus.ui.components.ContainerView
import de.ixvorix.bonus.ui.components.downloadingImage.DownloadingImageView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.BonusesViewModel
import de.ixvorix.bonus.vms.BonusesViewModelEntryPoint
import de.ixvorix.bonus.vms.CashBonusesViewModel
import de.ixvorix.bonus.vms.CompanyBenefitBonusesViewModel
import de.ixvorix.bonus.vms.DonationBonusesViewModel
import de.ixvorix.bonus.vms.MentalHealthBonusesViewModel
import de.ixvorix.bonus.vms.TaxFreeBonusesViewModel
import de.ixvorix.bonus.vms.VacationBonusesViewModel

    // Page width so that about 2.2 pages are visible at once
    @OptIn(ExperimentalFoundationApi::class)
    val pagesPerViewport = object : PageSize {
        // Runs with Density as receiver, so roundToPx is available; the pixel result is used as
        // the width of every page the pager lays out.
        override fun Density.calculateMainAxisPageSize(
            availableSpace: Int,
            pageSpacing: Int,
        ): Int {
            // The padding is converted to pixels with the current density before it is
            // subtracted. With availableSpace 1000, pageSpacing 16 and a padding of 16 px, the
            // width is (1000 - 32 - 16) / 2.2 = 432.7, truncated to 432.
            val widthPerPage = ((availableSpace - pageSpacing * 2 - Dimension.Padding.small.roundToPx()) / 2.2f).toInt()
            return widthPerPage
        }
    }

    /**
     * The default viewModel argument is resolved during composition from the current activity,
     * which must be a ComponentActivity for the cast to succeed. Sliders of the same bonuses type
     * therefore share one view model in the activity's store. routeTo receives finished route
     * strings and performs the navigation.
     */
    @Composable
    fun DashboardSliderView(
        sliderModel: DashboardItemSliderModel,
        viewModel: BonusesViewModel = bonusesViewModel(
            sliderModel.entity.bonusesType(),
            LocalActivity.current as ComponentActivity
        ),
        routeTo: (String) -> Unit,
    ) {

        // Keyed on viewModel, so loading runs when the slider enters composition and again only if
        // a different view model instance is passed; ordinary recompositions do not restart it.
        LaunchedEffect(viewModel) {
            viewModel.loadPreviewBonuses(DashboardItemType.SLIDER)
        }

        // Reading the collected state subscribes this composition to the flow, so each new
        // emission recomposes and rebuilds the tile list and pages below.
        val previewBonuses = viewModel.previewBonuses.collectAsState().value

        // A model with a null bonus marks the trailing go-to tile. It is always appended, so even
        // an empty preview list yields one page holding just that tile.
        val generatedBonuses = previewBonuses.map { GenericTileModel(it) }.toMutableList()
        generatedBonuses.add(GenericTileModel(null))

        // Pairs tiles into pages. For example, 3 bonuses plus the go-to tile give 4 models and 2
        // full pages, while 4 bonuses give 5 models and 3 pages, the last holding only the go-to
        // tile.
        val bonusesChunked = generatedBonuses.chunked(2)

        // The pager reads its count through this lambda, so the number of pages follows the chunk
        // list as the previews change.
        val pagerState = rememberPagerState (pageCount = { bonusesChunked.size })

        // A missing slider gives blank header texts instead of nulls.
        val headline = sliderModel.slider?.headline.orEmpty()
        val subHeadline = sliderModel.slider?.subheadline.orEmpty()

        // The header action passes the raw, possibly null, headline; goToBonusesOverview replaces
        // null with an empty string.
        ContainerView(
            headline = headline,
            text = subHeadline,
            action = {
                goToBonusesOverview(sliderModel.entity.poolType(), sliderModel.slider?.headline, routeTo)
            },
            content = {
                HorizontalPager(
                    state = pagerState,
                    contentPadding = PaddingValues(horizontal = Dimension.Padding.small),
                    pageSize = pagesPerViewport,
                    pageSpacing = Dimension.Padding.xSmall,
                    verticalAlignment = Alignment.Top,
                ) { page ->
                    val bonusPair = bonusesChunked[page]

                    // Stacks the page's one or two tiles vertically, so each pager page is a
                    // column of at most two tiles.
                    Column(
                        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall)
                    ) {
                        for (generatedBonus in bonusPair) {
                            val sliderBonus = generatedBonus.bonus
                            // Only the appended marker model has a null bonus, so the else branch
                            // draws the go-to tile.
                            if (sliderBonus != null) {
                                // The tile style comes from the slider entity's bonuses type, and
                                // the detail route is built from the pool type and the tapped
                                // bonus id.
                                GenericTile(
                                    type = getSliderGenericTileTypeFromBonusesType(sliderModel.entity.bonusesType()),
                                    imgUrl = sliderBonus.imgUrl,
                                    imgName = sliderBonus.imgName,
                                    headline = sliderBonus.name,
                                    onTap = {
                                        routeTo(
                                            BonusDetailRoute.getRoute(
                                                sliderModel.entity.poolType(),
                                                sliderBonus.id
                                            )
                                        )
                                    }
                                )
                            } else {
                                // For GO_TO, GenericTile calls only onTapSeeAll, so onTap stays
                                // null here; the banner carries the slider's goTo text, and
                                // GenericTileGoTo falls back to the see-all string when it is
                                // null.
                                GenericTile(
                                    type = GenericTileType.GO_TO,
                                    imgUrl = null,
                                    imgName = null,
                                    headline = null,
                                    banner = sliderModel.slider?.goTo,
                                    onTapSeeAll = { goToBonusesOverview(sliderModel.entity.poolType(), sliderModel.slider?.headline, routeTo) },
                                    onTap = null
                                )
                            }
                        }
                    }
                }
                PageIndicator(pagerState, 1)
            }
        )
    }

    /**
     * A selected tile gets a shadow. The enabled flag is passed on as GenericTileContent's
     * selected, which draws a tinted overlay. Image content appears only when both imgUrl and
     * imgName are non-null, and the headline doubles as the image banner. Which text rows appear
     * below the image depends on type.
     */
    @Composable
    fun GenericTile(
        type: GenericTileType,
        imgUrl: String?,
        imgName: String?,
        headline: String?,
        description: String? = null,
        selected: Boolean = false,
        enabled: Boolean = false,
        banner: String? = null,
        outlined: Boolean = false,
        onTapSeeAll: (() -> Unit)? = null,
        onTap: (() -> Unit)?,
    ) {

        // The shadow modifier sits before the clip in the chain, so it is drawn with the tile's
        // corner shape around the clipped content; unselected tiles start from the bare Modifier.
        val _modifier = if (selected) {
            Modifier.shadow(
                elevation = 6.dp,
                shape = type.cornerShape,
                ambientColor = Color.Black.copy(alpha = 0.3f),
                spotColor = Color.Black.copy(alpha = 0.3f)
            )
        } else {
            Modifier
        }

        Box(modifier = _modifier.clip(type.cornerShape)) {
            // The GO_TO branch ignores the image and text parameters, and the safe call turns a
            // tap into a no-op when onTapSeeAll is null.
            if (type == GenericTileType.GO_TO) {
                GenericTileGoTo(type, banner) { onTapSeeAll?.invoke() }
            } else {
                Column(verticalArrangement = Arrangement.spacedBy(0.dp)) {
                    // Both values are needed to draw the image; imgName becomes the cache key, and
                    // a tile missing either shows only the text rows below.
                    imgUrl?.let { url ->
                        imgName?.let { key ->
                            GenericTileContent(
                                type = type,
                                imgUrl = url,
                                imgKey = key,
                                banner = headline,
                                onTap = { onTap?.invoke() },
                                selected = enabled,
                                outlined = outlined
                            )
                        }
                    }

                    // TITLE_AND_DESCRIPTION shows the headline in bold, up to two lines, above a
                    // one-line italic description. SINGLE_PREVIEW shows only the description. All
                    // other types show no text here and rely on the banner drawn inside the image
                    // when the type allows it.
                    if (type == GenericTileType.TITLE_AND_DESCRIPTION) {
                        Column(
                            Modifier.padding(top = Dimension.Padding.xSmall),
                            verticalArrangement = Arrangement.spacedBy(0.dp)
                        ) {
                            Text(
                                text = headline.orEmpty(),
                                fontWeight = FontWeight.Bold,
                                maxLines = 2,
                                style = MaterialTheme.typography.bodyMedium
                            )
                            Text(
                                text = description.orEmpty(),
                                fontStyle = FontStyle.Italic,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodySmall
                            )
                        }
                    } else if (type == GenericTileType.SINGLE_PREVIEW) {
                        Column(
                            Modifier.padding(top = Dimension.Padding.xSmall),
                            verticalArrangement = Arrangement.spacedBy(0.dp)
                        ) {
                            Text(
                                text = description.orEmpty(),
                                fontStyle = FontStyle.Italic,
                                maxLines = 1,
                                style = MaterialTheme.typography.bodyMedium
                            )
                        }
                    }
                }

            }
        }
    }

    /**
     * The weighted spacer takes up any free height in the column, so the label sits below it at
     * the column's bottom.
     */
    @Composable
    fun GenericTileBanner(headline: String) {
        Column(modifier = Modifier.padding(Dimension.Padding.xSmall)) {
            Spacer(Modifier.weight(1f))
            // Padding comes after the background in the chain, so the surface-coloured box
            // includes the padding around the text; overlong headlines are cut to one line with an
            // ellipsis.
            Text(
                text = headline,
                modifier = Modifier
                    .shadow(2.dp)
                    .background(MaterialTheme.colorScheme.surface)
                    .padding(vertical = Dimension.Padding.xxSmall)
                    .padding(horizontal = Dimension.Padding.xSmall),
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }

    /**
     * The aspect ratio sets the box size, and the clip and border use the same corner shape, so
     * the outline follows the rounded image. The whole area is clickable. Children are layered
     * image, then overlay, then banner, so later ones draw on top.
     */
    @Composable
    fun GenericTileContent(
        type: GenericTileType,
        imgUrl: String,
        imgKey: String,
        banner: String?,
        onTap: () -> Unit,
        selected: Boolean = false,
        outlined: Boolean,
    ) {
        Box(
            Modifier
                .aspectRatio(type.imageRatio)
                .clip(type.cornerShape)
                .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), type.cornerShape)
                .clickable { onTap.invoke() }
        ) {
            GenericTileImage(
                type = type,
                imgUrl = imgUrl,
                imgKey = imgKey,
                outlined = outlined
            )

            // matchParentSize makes the overlay cover exactly the image area without changing the
            // Box's measured size.
            if (selected) {
                Box(Modifier.matchParentSize().background(ValueColor.UI.neutral300.copy(alpha = 0.4f)))
            }

            // The banner is drawn only if the tile type allows banners and a headline was given.
            if (type.showBanner && banner != null) {
                GenericTileBanner(banner)
            }
        }
    }

    /**
     * The weighted spacers on both sides of the row centre the column horizontally, and the
     * spacers inside the column centre the icon and text vertically. The tile is not clipped here;
     * GenericTile's Box does the clipping.
     */
    @Composable
    fun GenericTileGoTo(type: GenericTileType, text: String?, onTapSeeAll: () -> Unit) {
        Row(
            Modifier
                .aspectRatio(type.imageRatio)
                .border(BorderStroke(1.dp, MaterialTheme.colorScheme.outline), type.cornerShape)
                .clickable { onTapSeeAll.invoke() }
        ) {
            Spacer(Modifier.weight(1f))
            Column(
                Modifier.padding(Dimension.Padding.xSmall),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall)
            ) {
                Spacer(Modifier.weight(1f))
                Icon(Icons.AutoMirrored.Filled.ArrowForward, contentDescription = "Localized description")
                Text(
                    text = text ?: stringResource(R.string.see_all_cta),
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyLarge
                )
                Spacer(Modifier.weight(1f))
            }
            Spacer(Modifier.weight(1f))
        }
    }

    /**
     * Outlined tiles use DownloadingImageView with the given cache key, inset by 1 dp, the width
     * of the border GenericTileContent draws. Other tiles use Coil's AsyncImage, cropped to fill
     * the width over a gray background.
     */
    @Composable
    fun GenericTileImage(
        type: GenericTileType,
        imgUrl: String,
        imgKey: String,
        outlined: Boolean,
    ) {
        Box(
            Modifier
                .aspectRatio(type.imageRatio)
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            if (outlined) {
                DownloadingImageView(
                    modifier = Modifier.padding(1.dp).clip(type.cornerShape).fillMaxSize(),
                    path = imgUrl,
                    cacheKey = imgKey
                )
            } else {
                AsyncImage(
                    model = imgUrl,
                    contentDescription = null,
                    modifier = Modifier.background(Color.Gray).fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }
        }
    }

    /**
     * Draws pageCount minus visiblePages dots and highlights the one whose index equals
     * currentPage. With 3 pages and visiblePages 1 there are dots 0 and 1. A count of zero or less
     * draws nothing, because repeat runs no iterations.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PageIndicator(pagerState: PagerState, visiblePages: Int = 0) {
        Row(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = Dimension.Padding.small),
            horizontalArrangement = Arrangement.Center
        ) {
            // With the slider passing visiblePages 1, a slider whose only page is the go-to page
            // shows no dots at all.
            repeat(pagerState.pageCount - visiblePages) { iteration ->
                val color = if (pagerState.currentPage == iteration) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline

                Box(
                    modifier = Modifier
                        .padding(horizontal = Dimension.Padding.xSmall / 2)
                        .clip(CircleShape)
                        .background(color)
                        .size(8.dp)
                )
            }
        }
    }

    /**
     * The default owner throws through checkNotNull when the composition provides no
     * ViewModelStoreOwner.
     */
    @Composable
    fun bonusesViewModel(
        bonusesType: BonusesType,
        viewModelStoreOwner: ViewModelStoreOwner? = checkNotNull(LocalViewModelStoreOwner.current),
    ): BonusesViewModel {
        // Covers callers that pass null explicitly, falling back to the composition's owner with
        // the same check.
        val owner = viewModelStoreOwner ?: checkNotNull(LocalViewModelStoreOwner.current)
        val context = LocalContext.current.applicationContext
        // Pulls the repositories and services that every bonuses view model constructor needs from
        // the application's Hilt component.
        val entry = EntryPointAccessors.fromApplication(context, BonusesViewModelEntryPoint::class.java)

        // Remembered per bonusesType, so recompositions with the same type reuse one factory. The
        // store only calls create when it has no instance under the key yet.
        val factory = remember(bonusesType) {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Each branch builds the subclass for its type with the same seven arguments.
                    // UNKNOWN falls back to TaxFreeBonusesViewModel. A branch returns only when
                    // the requested class is that subclass or one of its supertypes.
                    when (bonusesType) {
                        BonusesType.COMPANY_BENEFIT -> {
                            if (modelClass.isAssignableFrom(CompanyBenefitBonusesViewModel::class.java)) {
                                return CompanyBenefitBonusesViewModel(
                                    entry.bonusRepo(), entry.bonusesFilterRepository(), entry.currentUserRepo(),
                                    entry.database(), entry.dashboardRepository(), entry.dataStoreService(), bonusesType
                                ) as T
                            }
                        }

                        BonusesType.TAX_FREE -> {
                            if (modelClass.isAssignableFrom(TaxFreeBonusesViewModel::class.java)) {
                                return TaxFreeBonusesViewModel(
                                    entry.bonusRepo(), entry.bonusesFilterRepository(), entry.currentUserRepo(),
                                    entry.database(), entry.dashboardRepository(), entry.dataStoreService(), bonusesType
                                ) as T
                            }
                        }

                        BonusesType.VACATION -> {
                            if (modelClass.isAssignableFrom(VacationBonusesViewModel::class.java)) {
                                return VacationBonusesViewModel(
                                    entry.bonusRepo(), entry.bonusesFilterRepository(), entry.currentUserRepo(),
                                    entry.database(), entry.dashboardRepository(), entry.dataStoreService(), bonusesType
                                ) as T
                            }
                        }

                        BonusesType.MENTAL_HEALTH -> {
                            if (modelClass.isAssignableFrom(MentalHealthBonusesViewModel::class.java)) {
                                return MentalHealthBonusesViewModel(
                                    entry.bonusRepo(), entry.bonusesFilterRepository(), entry.currentUserRepo(),
                                    entry.database(), entry.dashboardRepository(), entry.dataStoreService(), bonusesType
                                ) as T
                            }
                        }

                        BonusesType.CASH -> {
                            if (modelClass.isAssignableFrom(CashBonusesViewModel::class.java)) {
                                return CashBonusesViewModel(
                                    entry.bonusRepo(), entry.bonusesFilterRepository(), entry.currentUserRepo(),
                                    entry.database(), entry.dashboardRepository(), entry.dataStoreService(), bonusesType
                                ) as T
                            }
                        }

                        BonusesType.DONATION -> {
                            if (modelClass.isAssignableFrom(DonationBonusesViewModel::class.java)) {
                                return DonationBonusesViewModel(
                                    entry.bonusRepo(), entry.bonusesFilterRepository(), entry.currentUserRepo(),
                                    entry.database(), entry.dashboardRepository(), entry.dataStoreService(), bonusesType
                                ) as T
                            }
                        }

                        BonusesType.UNKNOWN -> {
                            if (modelClass.isAssignableFrom(TaxFreeBonusesViewModel::class.java)) {
                                return TaxFreeBonusesViewModel(
                                    entry.bonusRepo(), entry.bonusesFilterRepository(), entry.currentUserRepo(),
                                    entry.database(), entry.dashboardRepository(), entry.dataStoreService(), bonusesType
                                ) as T
                            }
                        }
                    }
                    // Reached when the requested class is not a supertype of the subclass chosen
                    // for bonusesType.
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }

        // The key contains the type name, for example "bonuses-CASH", so each bonuses type gets
        // its own instance in the same owner, and sliders of one type share it.
        return viewModel<BonusesViewModel>(
            viewModelStoreOwner = owner,
            key = "bonuses-${bonusesType.name}",
            factory = factory
        )
    }

    /**
     * VACATION, MENTAL_HEALTH and DONATION all share the title-and-description layout; TAX_FREE,
     * CASH and UNKNOWN fall into the else branch and get BASIC.
     */
    fun getSliderGenericTileTypeFromBonusesType(bonusesType: BonusesType): GenericTileType {
        return when (bonusesType) {
            BonusesType.COMPANY_BENEFIT -> GenericTileType.BANNER_HEADLINE
            BonusesType.VACATION -> GenericTileType.TITLE_AND_DESCRIPTION
            BonusesType.MENTAL_HEALTH -> GenericTileType.TITLE_AND_DESCRIPTION
            BonusesType.DONATION -> GenericTileType.TITLE_AND_DESCRIPTION
            else -> GenericTileType.BASIC
        }
    }

    /**
     * Picks the route from the pool's own bonuses type. A null headline becomes an empty string,
     * and the TAX_FREE list route takes no headline at all.
     */
    fun goToBonusesOverview(poolType: PoolType, headline: String?, routeTo: (String) -> Unit) {
        when (poolType.bonusesType) {
            BonusesType.COMPANY_BENEFIT -> {
                routeTo.invoke(CompanyBenefitsRoute.getRoute(poolType, headline ?: ""))
            }

            BonusesType.TAX_FREE -> {
                routeTo.invoke(BonusesListRoute.getRoute(poolType))
            }

            else -> {
                routeTo.invoke(
                    TileListRoute.getRoute(
                        poolType = poolType,
                        headline = headline ?: ""
                    )
                )
            }
        }
    }
