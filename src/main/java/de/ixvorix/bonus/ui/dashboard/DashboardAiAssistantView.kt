/*
 * Renders the AI assistant dashboard card from the model's style: an info column with an optional
 * image beside it, then a full-width one-line button. Colors arrive as hex strings and are parsed
 * leniently. A missing or unparsable color falls back: the title to Unspecified, the subtitle and
 * button border to the title color, and the background to the theme primary. The only state is the
 * image's load-failure flag, and taps go straight to onOpenAssistant.
 */
package de.ixvorix.bonus.ui.dashboard

import android.graphics.Color as AndroidColor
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * Plain numbers, turned into dp where they are used.
 */
private const val cornerRadius = 10f
private const val buttonHeight = 50f
private const val gradientBorderLineWidth = 3f

/**
 * Full-width, fixed-height text button whose border is either the assistant gradient at 3 dp or a
 * plain 1 dp line in borderColor.
 */
@Composable
private fun AiAssistantButton(
    text: String,
    textColor: Color,
    hasGradient: Boolean,
    borderColor: Color,
    onClick: () -> Unit
) {
    val shape = RoundedCornerShape(cornerRadius.dp)
    val borderModifier = if (hasGradient) {
        Modifier.border(
            width = gradientBorderLineWidth.dp,
            brush = Brush.linearGradient(ValueColor.Assistent.gradientColors),
            shape = shape
        )
    } else {
        Modifier.border(width = 1.dp, color = borderColor, shape = shape)
    }

    // Border comes before clip so the outline is not cut off, and clip comes before clickable so
    // the press indication stays inside the rounded corners.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(buttonHeight.dp)
            .then(borderModifier)
            .clip(shape)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // softWrap off with maxLines 1 and Ellipsis keeps long labels on one truncated line
        // instead of growing the fixed 50 dp box.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = Dimension.Padding.small),
            color = textColor,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
            style = MaterialTheme.typography.titleMedium
        )
    }
}

/**
 * Emits nothing when imageUrl is null, so the caller's weighted slot then disappears.
 */
@Composable
private fun AiAssistantImageIfNeeded(
    modifier: Modifier = Modifier,
    imageUrl: String?
) {
    // Once the image fails to load it stays hidden
    var showImage by rememberSaveable { mutableStateOf(true) }
    if (showImage && imageUrl != null) {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop,
            onError = { showImage = false }
        )
    }
}

/**
 * Stacks a fixed uppercased label in subtitleColor above the title and description, which both use
 * titleColor.
 */
@Composable
private fun AiAssistantInfo(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    titleColor: Color,
    subtitleColor: Color
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        Text(
            text = stringResource(R.string.dashboard_ai_assistent_button_detail_info).uppercase(),
            color = subtitleColor,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.labelSmall
        )
        Text(
            text = title,
            color = titleColor,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge
        )
        Text(
            text = description,
            color = titleColor,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
fun DashboardAiAssistantView(
    aiAssistantModel: DashboardItemAiAssistantModel,
    onOpenAssistant: () -> Unit
) {
    val style = aiAssistantModel.aiAssistant
    // Unspecified lets Text take its color from the style or the ambient content color instead of
    // forcing one.
    val titleColor = parseHexColor(style?.fontColor) ?: Color.Unspecified
    val subtitleColor = parseHexColor(style?.subtitleColor) ?: titleColor
    val background = backgroundBrush(style?.backgroundColors)

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(background)
            .padding(Dimension.Padding.small),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small)
        ) {
            // The info column takes weight 2 and the image weight 1, a 2:1 split. If the image is
            // absent or fails to load, the info column is the only weighted child and fills the
            // row.
            AiAssistantInfo(
                modifier = Modifier.weight(2f),
                title = style?.title.orEmpty(),
                description = style?.description.orEmpty(),
                titleColor = titleColor,
                subtitleColor = subtitleColor
            )
            AiAssistantImageIfNeeded(modifier = Modifier.weight(1f), imageUrl = style?.imageUrl)
        }
        // When btnHasColorGradient is true, the gradient border is drawn and borderColor is
        // ignored.
        AiAssistantButton(
            text = style?.btnText.orEmpty(),
            textColor = titleColor,
            hasGradient = style?.btnHasColorGradient ?: false,
            borderColor = parseHexColor(style?.btnBorderColor) ?: titleColor,
            onClick = onOpenAssistant
        )
    }
}

/**
 * Returns null for null or for any string Color.parseColor rejects. For example, "#FF0000" parses,
 * while "FF0000" without the hash throws and becomes null.
 */
private fun parseHexColor(hex: String?): Color? {
    if (hex == null) return null
    return try {
        Color(AndroidColor.parseColor(hex))
    } catch (_: Throwable) {
        null
    }
}

/**
 * Invalid entries are dropped first. Two or more remaining colors give a linear gradient from
 * top-left to bottom-right, exactly one gives a solid fill, and none gives the theme primary. For
 * example, ["#FFFFFF", "x", "#000000"] still yields a two-color gradient.
 */
@Composable
private fun backgroundBrush(colors: List<String>?): Brush {
    val parsedColors = colors.orEmpty().mapNotNull(::parseHexColor)
    return if (parsedColors.size >= 2) {
        Brush.linearGradient(parsedColors)
    } else {
        val color = parsedColors.firstOrNull() ?: MaterialTheme.colorScheme.primary
        SolidColor(color)
    }
}
