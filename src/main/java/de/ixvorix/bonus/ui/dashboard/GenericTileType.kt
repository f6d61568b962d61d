package de.ixvorix.bonus.ui.dashboard

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

enum class GenericTileType {
    BASIC,
    BANNER_HEADLINE,
    BANNER_SIDE_DESCRIPTION,
    TITLE_AND_DESCRIPTION,
    SINGLE_PREVIEW,
    GO_TO;

    /**
     * BANNER_SIDE_DESCRIPTION rounds the top start and bottom start corners by 10,
     * TITLE_AND_DESCRIPTION only the top two; every other tile gets 10 on all corners.
     */
    val cornerShape: RoundedCornerShape
        get() = when (this) {
            BANNER_SIDE_DESCRIPTION -> RoundedCornerShape(10.dp, 0.dp, 0.dp, 10.dp)
            TITLE_AND_DESCRIPTION -> RoundedCornerShape(10.dp, 10.dp, 0.dp, 0.dp)
            else -> RoundedCornerShape(10.dp)
        }

    /** Only SINGLE_PREVIEW uses 1.8, every other tile 1.5. */
    val imageRatio: Float
        get() = if (this == SINGLE_PREVIEW) 1.8f else 1.5f

    val showBanner: Boolean
        get() = this == BANNER_HEADLINE || this == BANNER_SIDE_DESCRIPTION || this == SINGLE_PREVIEW
}
