/*
 * Draws modal content over a translucent dimmed backdrop and builds a standard pop-up card on top
 * of it. PopUpOverlay passes its card to FullScreenDialog, with an image and the caller's content
 * in a scrollable middle area above a primary button and an optional secondary one. Whether
 * anything is shown depends only on the caller's visible flag, so the caller hides the pop-up,
 * usually from a button callback.
 */
package de.ixvorix.bonus.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.ValueColor

@Composable
fun FullScreenDialog(visible: Boolean, contentPadding: PaddingValues = PaddingValues(Dimension.Padding.small), content: @Composable () -> Unit) {
    if(visible) {
        // An empty onDismissRequest means back presses and outside taps do not close the dialog;
        // only setting visible to false removes it.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties()
        ) {
            // Padding comes after background, so the dimmed layer covers the whole box while the
            // content is inset by contentPadding.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ValueColor.UI.neutral600.copy(alpha = 0.8f))
                    .padding(contentPadding)
            ) {

                content()

            }
        }
    }
}

@Composable
fun PopUpOverlay(visible: Boolean, @DrawableRes imageRes: Int, primaryBtnString: String, secondaryBtnString: String? = null, onTapPrimaryBtn: () -> Unit, onTapSecondaryBtn: () -> Unit = {}, content: @Composable () -> Unit) {

    FullScreenDialog(visible = visible) {
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(10))
                .background(ValueColor.UI.slate100)
                .padding(Dimension.Padding.small),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The empty spacers at the top and bottom add one extra spacedBy gap above and below
            // the inner parts.
            Spacer(modifier = Modifier)

            // A weight with fill = false lets this area shrink and scroll when the content is too
            // tall, which keeps the buttons on screen, but does not stretch it when the content is
            // short.
            Column(
                Modifier.verticalScroll(rememberScrollState()).weight(1f, fill = false),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(painter = painterResource(imageRes), contentDescription = null)
                content()
            }

            Column {
                ValueButtonPrimary(text = primaryBtnString, onClick = { onTapPrimaryBtn() })
                // The secondary button appears only when a label is given; its callback defaults
                // to doing nothing.
                if (secondaryBtnString != null) ValueButtonSecondary(text = secondaryBtnString, onClick = { onTapSecondaryBtn() })
            }

            Spacer(modifier = Modifier)

        }

    }

}
