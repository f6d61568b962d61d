/*
 * Shows a clickable card for a redemption's voucher PDF, with a header, an optional first-page
 * thumbnail and a trailing action icon. When redemptionId changes, the DownloadingFileViewModel is
 * asked to load the PDF from the redemption's API path, and its state flow drives the rest. Once
 * state.file is set, a second effect renders the first page into previewBitmap, which is held per
 * redemptionId. Until a bitmap exists, a spinner fills the thumbnail slot while state.loading is
 * true. A tap anywhere on the card calls onClick.
 */
package de.ixvorix.bonus.ui.coupon

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.collectAsState
import common.ActionIcon
import common.FileIcon
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.components.pdf.DownloadingFileViewModel
import de.ixvorix.bonus.ui.components.pdf.renderPdfFirstPage
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Used both as the drawn thumbnail height and as the base for the render height in pixels.
 */
private val PREVIEW_HEIGHT = 88.dp
private val PDF_BOX_CORNER_RADIUS = 8.dp
/**
 * The page is rendered at this multiple of the on-screen pixel height and then drawn downscaled
 * into PREVIEW_HEIGHT.
 */
private const val PREVIEW_RENDER_SCALE = 2

@Composable
fun VoucherPdfBox(
    redemptionId: Int,
    pdfFileName: String,
    viewModel: DownloadingFileViewModel = hiltViewModel(key = "VoucherPdfPreview"),
    onClick: () -> Unit
) {
    // The default view model uses a fixed key, so every VoucherPdfBox that relies on it under the
    // same ViewModelStoreOwner shares one instance and one state.
    val state by viewModel.state.collectAsState()
    val density = LocalDensity.current
    // For example, at density 2.5 the 88 dp height rounds to 220 px, so the page is rendered 440
    // px tall.
    val previewHeightPx = with(density) { PREVIEW_HEIGHT.roundToPx() } * PREVIEW_RENDER_SCALE
    // This is keyed on redemptionId, so a bitmap from another redemption is dropped when the id
    // changes.
    var previewBitmap by remember(redemptionId) { mutableStateOf<Bitmap?>(null) }
    val file = state.file

    // Restarts only when redemptionId changes, not on every recomposition; the endpoint path
    // embeds the id.
    LaunchedEffect(redemptionId) {
        viewModel.load(
            pdfFileName,
            "/api/v2/employees/currentUser/redemptions/$redemptionId/pdf",
            false
        )
    }

    // Keyed on file, so the page is rendered once for each new file; a null file leaves the
    // current bitmap in place.
    LaunchedEffect(file) {
        val currentFile = state.file
        if (currentFile != null) {
            previewBitmap = renderPdfFirstPage(currentFile, previewHeightPx)
        }
    }

    val borderColor = ValueColor.UI.neutral800
    val headerTextColor = ValueColor.Text.darkGrey

    // clip comes before background so the fill follows the rounded corners, and clickable comes
    // before padding so the padded area also takes taps.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(PDF_BOX_CORNER_RADIUS))
                .background(ValueColor.Background.light)
                .border(1.dp, borderColor, RoundedCornerShape(PDF_BOX_CORNER_RADIUS))
                .clickable(onClick = onClick)
                .padding(Dimension.Padding.small),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the header take all the width that the thumbnail and the action icon
        // leave over.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
        ) {
            Icon(
                imageVector = FileIcon.imageVector(),
                contentDescription = null,
                tint = headerTextColor
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xxSmall)
            ) {
                Text(
                    text = stringResource(R.string.redemptionCouponPdfText),
                    color = headerTextColor,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.bodyLarge
                )
                Text(
                    text = stringResource(R.string.couponPdfTitle),
                    color = headerTextColor,
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        }
        // A rendered bitmap takes priority over the spinner; with no bitmap and state.loading
        // false, the slot stays empty.
        previewBitmap?.let { bitmap ->
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = null,
                modifier =
                    Modifier
                        .height(PREVIEW_HEIGHT)
                        .clip(RoundedCornerShape(Dimension.Padding.xxxSmall))
                        .border(
                            1.dp,
                            ValueColor.UI.neutral300,
                            RoundedCornerShape(Dimension.Padding.xxxSmall)
                        )
            )
        } ?: run {
            if (state.loading) {
                Box(
                    modifier = Modifier.height(PREVIEW_HEIGHT),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = headerTextColor
                    )
                }
            }
        }
        // Decorative only, with no description; taps are handled by the row's clickable.
        Icon(
            imageVector = ActionIcon.imageVector(),
            contentDescription = null,
            tint = headerTextColor
        )
    }
}
