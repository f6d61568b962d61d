/*
 * Draws the app header: a logo row above a status row, both driven by the state that
 * HeaderViewModel exposes. The model's state is collected as Compose state, so each new value
 * recomposes the header. A current user in that state enables the tenant logo card and the points
 * greeting. The status row shows one of three things, in this order: an error, the user's point
 * total, or a loading spinner. It always ends with an account button that passes
 * AccountRoute.route to the caller's routeTo callback instead of navigating itself.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import de.ixvorix.bonus.R
import de.ixvorix.bonus.ui.AccountRoute
import de.ixvorix.bonus.ui.theme.Liotec500
import de.ixvorix.bonus.vms.HeaderViewModel

@Composable
fun HeaderView(
    model: HeaderViewModel = hiltViewModel(),
    routeTo: (String) -> Unit
) {
    // No initial value is given, so the current value is read straight away and the first frame
    // already reflects it.
    val state by model.state.collectAsState()
    // Copying to a plain local lets the null checks below smart-cast it; the delegated state
    // property cannot be smart-cast.
    val currentUser = state.currentUser

    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .height(40.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Image(painter = painterResource(id = R.drawable.ic_value_text), contentDescription = "Value Logo")

            // Without a user or a logo, only the app logo remains, and SpaceBetween leaves it at
            // the start.
            if (currentUser != null && currentUser.tenantsettings.logo != null) {
                Card(
                    colors = CardDefaults.cardColors(containerColor = Color.White)
                ) {
                    AsyncImage(
                        model = currentUser.tenantsettings.logo,
                        contentDescription = null,
                        modifier = Modifier.padding(4.dp),
                        contentScale = ContentScale.Fit
                    )
                }
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // This spacer is the first of three children under SpaceBetween, so the status content
            // sits between it and the account button at the far end.
            Spacer(modifier = Modifier.width(1.dp))

            // An error takes precedence even when a user is already loaded. The Elvis fallback is
            // needed only because state.error cannot be smart-cast here.
            if (state.error != null) {
                Text(
                    text = stringResource(R.string.headerview_error, state.error ?: ""),
                    color = Color.Red
                )
            } else if (currentUser != null) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(style = SpanStyle()) {
                            append(stringResource(R.string.headerview_hello))
                        }
                        withStyle(
                            style = SpanStyle(
                                color = Liotec500,
                                fontSize = MaterialTheme.typography.titleLarge.fontSize
                            )
                        ) {
                            // The surrounding spaces separate the number from the two string
                            // resources; with 120 points this gives the greeting, then " 120 ",
                            // then the points label.
                            append(" ${currentUser.points} ")
                        }
                        withStyle(style = SpanStyle()) {
                            append(stringResource(R.string.headerview_points))
                        }
                    },
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            } else {
                // This branch is reached only when there is no error and no user yet.
                LoadingSpinner(stringResource(R.string.headerview_loading))
            }

            IconButton(onClick = { routeTo(AccountRoute.route) }) {
                Icon(imageVector = Icons.Default.AccountCircle, contentDescription = null)
            }
        }
    }
}
