/*
 * Builds the body of an onboarding explanation step inside OnboardingContainerView. The body holds
 * an optional bold headline, a scrollable list of check-marked strings, an optional opt-out
 * checkbox, a primary button and an optional secondary button. ValueCheckItem draws each list row
 * and DoNotShowAgain draws the checkbox row. All texts arrive as string resource ids and are
 * resolved during composition. User actions leave only through the passed callbacks.
 */
package de.ixvorix.bonus.ui.onboarding.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.models.WikiViewEntry
import de.ixvorix.bonus.ui.components.ValueButtonPrimary
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import de.ixvorix.bonus.ui.theme.Dimension

@Composable
fun DoNotShowAgain(text: Int? = null, onDoNotShowAgainCheckedChanged: ((Boolean) -> Unit)? = null) {
    // rememberSaveable keeps the checked flag across configuration changes, and it is kept even
    // while the row below is not shown.
    var checked by rememberSaveable { mutableStateOf(false) }
    // The row is drawn only when both the label id and the callback are present; otherwise this
    // function draws nothing.
    if (onDoNotShowAgainCheckedChanged != null && text != null) {
        Row(
            modifier = Modifier.fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The click handler ignores the value the Checkbox passes and flips the local state
            // instead, then reports the new value, so a first tap sends true.
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    checked = !checked
                    onDoNotShowAgainCheckedChanged.invoke(checked)
                }
            )
            Text(
                text = stringResource(id = text),
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}

@Composable
fun OnboardingExplanationView(
    title: Int,
    headline: Int? = null,
    itemsRes: List<Int>,
    doNotShowAgainText: Int? = null,
    buttonText: Int,
    secondaryActionText: Int? = null,
    secondaryActionIcon: Int? = null,
    isLoading: Boolean = false,
    entry: WikiViewEntry? = null,
    onDoNotShowAgainCheckedChanged: ((Boolean) -> Unit)? = null,
    onButtonClick: () -> Unit,
    onSecondaryButtonClicked: (() -> Unit)? = null,
    back: () -> Unit
) {
    // The back button is always shown and routed to back, and the title is resolved from its
    // resource id here.
    OnboardingContainerView(
        title = stringResource(id = title),
        entry = entry,
        onBackClick = back,
        showBackButton = true
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = Dimension.Padding.medium, bottom = Dimension.Padding.medium),
            verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)
        ) {
            if (headline != null) Text(
                text = stringResource(id = headline),
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )

            // Scrollable list of check items taking the remaining height
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(Dimension.Padding.medium)
            ) {
                // Each resource id becomes one row, in list order; an empty list leaves an empty
                // area that still takes the weighted height.
                itemsRes.forEach {
                    ValueCheckItem(text = it)
                }
            }

            // A non-null lambda is always passed here, so the checkbox row appears whenever
            // doNotShowAgainText is set, even if onDoNotShowAgainCheckedChanged is null; in that
            // case toggles go nowhere.
            DoNotShowAgain(doNotShowAgainText) { onDoNotShowAgainCheckedChanged?.invoke(it) }

            // isLoading is handed to the primary button as isClickBlocked, and the click forwards
            // to onButtonClick.
            ValueButtonPrimary(textResId = buttonText, isClickBlocked = isLoading, onClick = { onButtonClick() })

            // Shown only when the callback and label are supplied; the icon is optional.
            if (onSecondaryButtonClicked != null && secondaryActionText != null) {
                // The icon id becomes a vector only when it is present, so a null id gives a
                // button with no icon.
                ValueButtonSecondary(
                    textResId = secondaryActionText,
                    icon = secondaryActionIcon?.let { ImageVector.vectorResource(it) },
                    onClick = { onSecondaryButtonClicked() }
                )
            }
        }
    }
}

@Composable
fun ValueCheckItem(text: Int) {
    Row(
        modifier = Modifier.fillMaxWidth(1f),
        horizontalArrangement = Arrangement.spacedBy(Dimension.Padding.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val painter = painterResource(id = R.drawable.ic_check)
        // Modifier order matters here: the circular surface background is applied before the
        // padding, so the circle wraps the 16dp icon plus xSmall padding on each side.
        Image(
            painter = painter,
            contentDescription = "Value Check",
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surface, CircleShape)
                .padding(Dimension.Padding.xSmall)
                .size(16.dp)
        )
        // fillMaxWidth lets the label take the rest of the row after the icon and spacing.
        Text(
            text = stringResource(id = text),
            modifier = Modifier.fillMaxWidth(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
