/*
 * Renders one clickable, full-width list row for the help wiki: a leading picture followed by a
 * title and an optional subtitle. The leading picture is an image loaded from thirdText when that
 * is given, otherwise a folder or document icon chosen by isFolder.
 */
package de.ixvorix.bonus.ui.help

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
import androidx.compose.material.icons.outlined.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

/**
 * thirdText is passed to Coil as the image model, and isFolder only matters when thirdText is
 * null.
 */
@Composable
fun WikiRowView(
    title: String,
    subtitle: String? = null,
    thirdText: String? = null,
    isFolder : Boolean = false,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the vertical padding is part of the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = Dimension.Padding.small),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
        verticalAlignment = Alignment.CenterVertically
    ){
        // A non-null thirdText, even an empty one, takes the image branch, and the icon is then
        // not shown.
        if(thirdText != null){
        AsyncImage(
            model = thirdText,
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(RoundedCornerShape(5)),
        )
        } else {
            // padding(8.dp) is applied outside size(32.dp), so the icon takes 32 + 2·8 = 48 dp
            // across.
            Icon(
                modifier = Modifier.padding(8.dp).size(32.dp),
                imageVector = if (isFolder) Icons.Outlined.Folder else Icons.Outlined.Description,
                contentDescription = null,
                tint = MaterialTheme.colorScheme.secondary
            )
        }

        // weight(1F) gives the text column all the width the leading picture leaves.
        Column(
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
            modifier = Modifier.weight(1F)
        ) {
            Text(
                title,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyLarge,
            )
            // A null subtitle leaves only the title, but an empty string still adds a Text and its
            // spacing.
            if (subtitle != null) {
                Text(
                    subtitle,
                    color = ValueColor.UI.neutral500,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }
}
