/*
 * Shows a scrollable, centered explainer about passkeys: a bold title, an image sized to half the
 * screen width, and three bullet items, each built from a title string resource and a description
 * string resource. PasskeysHowToView hands straight to Content, which lays everything out in one
 * column and calls BulletPoint for each item. BulletPoint draws a bullet glyph beside a stacked
 * title and description.
 */
package de.ixvorix.bonus.ui.menu.passkeys

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.theme.Dimension

@Composable
fun PasskeysHowToView(onDismiss: () -> Unit) {
    Content()
}

@Composable
private fun Content() {
    val configuration = LocalConfiguration.current
    // The width comes from the current configuration, so the image width follows it when the
    // configuration changes; for example, a 400 dp wide screen gives a 200 dp image.
    val screenWidth =  configuration.screenWidthDp.dp

    // verticalScroll keeps everything reachable on short screens, and spacedBy puts a large gap
    // between the title, the image and the bullet list.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimension.Padding.small, vertical = Dimension.Padding.medium),
        verticalArrangement = Arrangement.spacedBy(Dimension.Padding.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.passkeys_howto_title),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineMedium
        )

        // FillWidth scales the picture to the set width and keeps its aspect ratio, so its height
        // follows from the width; a null description marks it decorative.
        Image(
            painter = painterResource(R.drawable.pentest),
            contentDescription = null,
            modifier = Modifier.width(screenWidth * 0.5f),
            contentScale = ContentScale.FillWidth
        )

        // Start alignment here overrides the outer centering, so the bullets line up on the left
        // edge.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
            horizontalAlignment = Alignment.Start
        ) {
            BulletPoint(
                title = stringResource(R.string.passkeys_howto_bullet_phishing),
                description = stringResource(R.string.passkeys_howto_bullet_phishing_description)
            )

            BulletPoint(
                title = stringResource(R.string.passkeys_howto_bullet_passwordless),
                description = stringResource(R.string.passkeys_howto_bullet_passwordless_description)
            )

            BulletPoint(
                title = stringResource(R.string.passkeys_howto_bullet_security),
                description = stringResource(R.string.passkeys_howto_bullet_security_description)
            )
        }
    }
}

/**
 * Top alignment keeps the bullet level with the title's first line even when the description wraps
 * onto several lines.
 */
@Composable
private fun BulletPoint(
    title: String,
    description: String
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
        verticalAlignment = Alignment.Top
    ) {
        // The bullet uses the same bodyLarge style as the title, so both render at the same size.
        Text(
            text = "\u2022",
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge
        )

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.xSmall),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )

            // onSurfaceVariant and the smaller bodyMedium make the description read as secondary
            // to the title.
            Text(
                text = description,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
