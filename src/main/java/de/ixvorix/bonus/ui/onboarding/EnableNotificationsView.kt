/*
 * Onboarding step that asks for notification permission and then sends the user to
 * "bonuses/index". On Android 13 and later it checks whether POST_NOTIFICATIONS is already
 * granted. If it is, it navigates at once. If not, it shows WhyNotifications, whose accept button
 * starts the system permission request and whose deny button navigates without asking. The
 * permission result callback routes to the same destination, and below Android 13 no request is
 * made. WhyNotifications only draws the prompt and hands button clicks to its callbacks.
 */
package de.ixvorix.bonus.ui.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import de.ixvorix.bonus.ui.extensions.findActivity
import de.ixvorix.bonus.ui.theme.Slate200
import de.ixvorix.bonus.ui.theme.Slate700

@Composable
fun EnableNotificationsView(routeTo: (String) -> Unit) {
    // The launcher is remembered before any branch so it is registered on every composition,
    // whichever path is taken. Its callback runs once the system permission dialog closes.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        // after a request we go on to the bonuses either way
        if (isGranted) {
            routeTo("bonuses/index")
        } else {
            routeTo("bonuses/index")
        }
    }
    val context = LocalContext.current

    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). On older versions
    // there is nothing to request, so the else branch only navigates.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // is already going to the bonuses page
            LaunchedEffect(Unit) {
                routeTo("bonuses/index")
            }
        } else {
            val activity = context.findActivity()
            // If findActivity yields null, the && short-circuits and the rationale check is
            // skipped. Either branch then shows the same prompt with the same callbacks.
            if (activity != null && ActivityCompat.shouldShowRequestPermissionRationale(
                    activity,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            ) {
                // Accepting opens the system dialog, and navigation then happens in the launcher
                // callback. Denying navigates immediately without ever showing the system dialog.
                WhyNotifications(
                    onAccept = { requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) },
                    onDeny = { routeTo("bonuses/index") }
                )
            } else {
                WhyNotifications(
                    onAccept = { requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS) },
                    onDeny = { routeTo("bonuses/index") }
                )
            }
        }
    } else {
        // LaunchedEffect keyed on Unit calls routeTo once when this enters composition, rather
        // than on every recomposition as a direct call in the composable body would.
        LaunchedEffect(Unit) {
            routeTo("bonuses/index")
        }
    }
}

/**
 * Stateless prompt: it holds no permission logic, so callers decide what accept and deny mean.
 */
@Composable
fun WhyNotifications(
    onAccept: () -> Unit, onDeny: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(Slate200)
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Icon(
            imageVector = Icons.Filled.Notifications,
            contentDescription = "Notifications",
            modifier = Modifier
                .padding(vertical = 16.dp)
                .fillMaxWidth()
                .height(128.dp),
            tint = Slate700
        )

        Text(
            "Wir möchten Sie gerne per Mitteilung informieren, sobald Sie neue Punkte erhalten haben.",
            color = Slate700,
            textAlign = TextAlign.Center
        )

        // The accept button uses filled Slate700 with white text, while the deny button below
        // swaps to a Slate200 background so it reads as the secondary choice.
        Button(
            { onAccept() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Slate700,
                contentColor = Color.White
            )
        ) {
            Text("Jetzt aktivieren")
        }

        Button(
            { onDeny() },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(
                containerColor = Slate200,
                contentColor = Slate700
            )
        ) {
            Text("Nicht jetzt")
        }
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun WhyNotificationsPreview() {
    // Empty callbacks let the layout render in the preview without navigation or a permission
    // launcher.
    WhyNotifications(
        onAccept = {}, onDeny = {}
    )
}
