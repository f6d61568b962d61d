/*
 * Two list rows share one layout: a light grey divider above, then a padded, full-width, clickable
 * column holding a row with a title that takes the remaining width and a 24dp trailing icon. The
 * accordion keeps its own expanded flag and flips it on tap, which drives the arrow's rotation and
 * the subtitle's visibility. The link row holds no state and passes its URL to the platform URI
 * handler when tapped.
 */
package de.ixvorix.bonus.ui.components

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.OpenInNew
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.util.isValidUrl

@Composable
fun ListItemAccordion(
	modifier: Modifier = Modifier,
	@StringRes titleRes: Int? = null,
	title: String = "",
	@StringRes subtitleRes: Int? = null,
	subtitle: String = "",
) {
	// rememberSaveable keeps the flag across recomposition and configuration changes such as
	// rotation, and each accordion starts collapsed.
	var expanded by rememberSaveable { mutableStateOf(false) }
	Divider(color = ValueColor.Border.lightGrey)

	Column(
		modifier = modifier
			.fillMaxWidth()
			.padding(Dimension.Padding.small)
			.clickable { expanded = !expanded },
	) {
		Row(
			verticalAlignment = Alignment.CenterVertically,
		) {
			// A non-null titleRes takes priority over title. For example, titleRes = null with
			// title = "Fees" shows Fees.
			Text(
				modifier = Modifier.weight(1f),
				color = ValueColor.Text.dark,
				text = titleRes?.let { stringResource(it) } ?: title,
			)
			// The arrow points sideways while collapsed and down while expanded
			val rotation by animateFloatAsState(if (expanded) 0f else -90f, label = "")
			// The description follows the flag, so it reads Expand Less while the row is expanded.
			Icon(
				modifier = Modifier.size(24.dp).rotate(rotation),
				tint = ValueColor.Text.dark,
				imageVector = Icons.Default.ExpandMore,
				contentDescription = if (expanded) "Expand Less" else "Expand More",
			)
		}
		// The subtitle is chosen the same way as the title and is only composed while the row is
		// expanded.
		AnimatedVisibility(expanded) {
			Text(
				modifier = Modifier.padding(top = Dimension.Padding.xSmall),
				color = ValueColor.Text.dark,
				text = subtitleRes?.let { stringResource(it) } ?: subtitle,
				style = MaterialTheme.typography.bodyMedium,
			)
		}
	}
}

@Composable
fun ListItemLink(
	title: String,
	urlString: String,
) {
	Divider(color = ValueColor.Border.lightGrey)
	val uriHandler = LocalUriHandler.current
	Column(
		modifier = Modifier.fillMaxWidth()
			.padding(Dimension.Padding.small)
			.clickable {
				// A tap on a string that isValidUrl rejects does nothing, so openUri is only
				// reached for strings it accepts.
				if(isValidUrl(urlString)){
					uriHandler.openUri(urlString)
				}
			},
	) {
		Row(
			verticalAlignment = Alignment.CenterVertically,
		) {
			Text(title, modifier = Modifier.weight(1f), color = ValueColor.Text.dark)
			Icon(
				modifier = Modifier.size(24.dp),
				tint = ValueColor.Text.dark,
				imageVector = Icons.AutoMirrored.Filled.OpenInNew,
				contentDescription = "Open URL"
			)
		}
	}
}
