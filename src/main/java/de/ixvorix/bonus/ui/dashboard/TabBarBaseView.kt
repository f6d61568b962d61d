/*
 * Builds the dashboard's top app bar: a centered points total as the title, a tenant or bundled
 * logo on the left, and a profile picture on the right that routes to the account screen. Each
 * composable gets HeaderViewModel from Hilt, scoped to the hosting activity, so all of them read
 * the same instance. They recompose whenever its state flows emit. valueUnderline paints a colored
 * bar behind the points figure.
 */
package de.ixvorix.bonus.ui.dashboard

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.AccountRoute
import de.ixvorix.bonus.ui.components.ProfileImageView
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor
import de.ixvorix.bonus.vms.HeaderViewModel
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Must run inside a ComponentActivity, because the default model casts LocalActivity.current with
 * as. The title and navigation icon fetch the same activity-scoped model on their own.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DashboardTopAppBar(
    routeTo: (String) -> Unit,
    model: HeaderViewModel = hiltViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
) {
    // Both URLs are passed to ProfileImageView exactly as collected.
    val thumbnailUrl by model.thumbnailUrl.collectAsState()
    val originalUrl by model.originalUrl.collectAsState()

    TopAppBar(
        title = { DashboardTotalPointsView() },
        navigationIcon = { GlobalLogoView() },
        actions = {
            IconButton(onClick = { routeTo(AccountRoute.route) }) {
                ProfileImageView(
                    thumbnailUrl = thumbnailUrl,
                    originalUrl = originalUrl,
                    imageSize = 40.dp,
                    onClick = { routeTo(AccountRoute.route) }
                )
            }
        },
        windowInsets = TopAppBarDefaults.windowInsets,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.surface,
            titleContentColor = MaterialTheme.colorScheme.onSurface,
            navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
        )
    )

}

@Composable
fun DashboardTotalPointsView(
    model: HeaderViewModel = hiltViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
) {
    // currentUser stays null until the model has loaded it, and that null is what selects the
    // spinner below.
    val header by model.state.collectAsState()
    val user = header.currentUser

    Surface {
        Row {
            // Equal-weight spacers on both sides center the inner row within the title slot.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .padding(horizontal = Dimension.Padding.small)
                    .padding(bottom = Dimension.Padding.xSmall),
                horizontalArrangement = Arrangement.spacedBy(0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.header_points_lead) + " ",
                    style = MaterialTheme.typography.titleLarge
                )
                // While the user is not loaded yet, a small spinner stands in for the points
                user?.let {
                    // Points are shown through toString, with no grouping or formatting.
                    Text(
                        text = it.points.toString(),
                        modifier = Modifier.valueUnderline(),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                } ?: CircularProgressIndicator(
                    modifier = Modifier.size(16.dp),
                    strokeWidth = 2.dp,
                    color = ValueColor.UI.slate200
                )
                Text(
                    text = " " + stringResource(R.string.header_points_tail),
                    style = MaterialTheme.typography.titleLarge
                )
            }
            Spacer(Modifier.weight(1f))
        }
    }
}

@Composable
fun GlobalLogoView(
    model: HeaderViewModel = hiltViewModel(viewModelStoreOwner = LocalActivity.current as ComponentActivity)
) {
    val header by model.state.collectAsState()
    val currentUser = header.currentUser

    Box(
        modifier = Modifier.padding(start = Dimension.Padding.small)
    ) {
        // The remote tenant logo is used only when a user is loaded and its tenant settings carry
        // a logo. Otherwise the bundled drawable shows.
        if (currentUser != null && currentUser.tenantsettings.logo != null) {
            AsyncImage(
                model = currentUser.tenantsettings.logo,
                contentDescription = null,
                modifier = Modifier.height(35.dp).width(150.dp),
                contentScale = ContentScale.Fit
            )
        } else {
            Image(
                painter = painterResource(R.drawable.logo),
                contentDescription = "Acme Logo",
                modifier = Modifier.height(35.dp)
            )
        }
    }
}

// Draws a bar behind the content, `left` of its height thick and raised by `right` of its height from the bottom
fun Modifier.valueUnderline(left: Float = 0.25f, right: Float = 0.1f) = drawBehind {
    val barHeight = size.height * left
    val bottomGap = size.height * right
    // Example: for text 40px high, the bar is 10px and the gap is 4px, so the rect spans y from 26
    // to 36. drawBehind keeps the text painted over it.
    drawRect(
        color = ValueColor.UI.value,
        topLeft = Offset(x = 0f, y = size.height - barHeight - bottomGap),
        size = Size(width = size.width, height = barHeight)
    )
}
