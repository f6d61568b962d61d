/*
 * Shows a scrollable screen of coupon instructions. HowToCoupon reports the view to TrackingView,
 * applies NewValueAppTheme and wraps the content in a vertically scrolling column.
 * HowToCouponContent lays out a heading, five rows that each pair two string resources, two hint
 * texts and a secondary button. The caller's back callback runs only when that button is clicked,
 * so the caller decides what leaving the screen means.
 */
package de.ixvorix.bonus.ui.coupon

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.ixvorix.bonus.R
import de.ixvorix.bonus.services.AnalyticsView
import de.ixvorix.bonus.services.TrackingView
import de.ixvorix.bonus.ui.components.ValueButtonSecondary
import de.ixvorix.bonus.ui.theme.Dimension
import de.ixvorix.bonus.ui.theme.NewValueAppTheme
import de.ixvorix.bonus.ui.theme.slate700

@Composable
fun HowToCoupon(back: () -> Unit) {
    // TrackingView is called outside the theme and the scrolling column, so tracking does not
    // depend on the layout below.
    TrackingView(view = AnalyticsView.HOW_TO_VOUCHER)

    NewValueAppTheme {
        // Scrolling lives in this outer column, so HowToCouponContent holds no scroll state of its
        // own; rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
        ) {
            HowToCouponContent(back)
        }
    }
}

@Composable
fun HowToCouponContent(back: () -> Unit) {
    // The same small padding is used for the outer inset and for the gap between children.
    val dimensions = Dimension.Padding

    Column(
        modifier = Modifier.padding(dimensions.small),
        verticalArrangement = Arrangement.spacedBy(dimensions.small),
    ) {
        Text(stringResource(R.string.htv_head), color = slate700, style = MaterialTheme.typography.headlineSmall)
        // Each row's 8.dp top padding is added to the spacedBy gap, so consecutive steps are
        // separated by the small spacing plus 8.dp.
        Row(modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.htv_1_1), color = slate700)
            Text(stringResource(R.string.htv_1_2), color = slate700)
        }
        Row(modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.htv_2_1), color = slate700)
            Text(stringResource(R.string.htv_2_2), color = slate700)
        }
        Row(modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.htv_3_1), color = slate700)
            Text(stringResource(R.string.htv_3_2), color = slate700)
        }
        Row(modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.htv_4_1), color = slate700)
            Text(stringResource(R.string.htv_4_2), color = slate700)
        }
        Row(modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.htv_5_1), color = slate700)
            Text(stringResource(R.string.htv_5_2), color = slate700)
        }
        // The 16.dp top padding sets the hints further apart from the numbered steps than the
        // steps are from each other.
        Text(stringResource(R.string.htv_redeem_hint), modifier = Modifier.padding(top = 16.dp), color = slate700)
        Text(stringResource(R.string.htv_5_hint), modifier = Modifier.padding(top = 8.dp), color = slate700)
        // Clicking the button only calls back, which leaves navigation to the caller.
        ValueButtonSecondary(textResId = R.string.htv_problems_button) { back() }
    }
}
