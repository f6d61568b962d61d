package de.ixvorix.bonus.services

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Composable
fun TrackingView(
    // Scoped to the hosting activity so all screens share one instance
    model: AnalyticsViewModel = hiltViewModel(LocalActivity.current as ComponentActivity),
    view: AnalyticsView,
    additionalProperties: Map<String, Any> = emptyMap()
) {
    // A Unit key tracks once per entry into composition, not on every recomposition.
    LaunchedEffect(Unit) {
        model.trackView(view.rawValue, additionalProperties)
    }
}
fun String.toIsoDateString(): String {
    val instant = this.toLongOrNull()?.let { Date(it) } ?: return ""

    // A new formatter per call because SimpleDateFormat is not thread-safe; UTC makes the literal
    // 'Z' accurate.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    return dateFormat.format(instant)
}
