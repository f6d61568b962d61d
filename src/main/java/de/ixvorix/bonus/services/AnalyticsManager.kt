/*
 * Stores analytics events in a local database and posts them in batches. trackEvent turns the
 * properties into JSON and stamps each event with the current session id and the company id. It
 * then flushes at once, or when 10 events are pending. A 60-second timer also flushes if no flush
 * has run within the interval, and an atomic flag stops flushes from overlapping. A successful
 * post deletes the sent events, while a failure marks the pending events as failed;
 * appDidBecomeActive later resets them to pending and flushes again. A new session id is made each
 * time the email flow emits.
 */
package de.ixvorix.bonus.services

import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.gson.Gson
import de.ixvorix.bonus.dao.AppDatabase
import de.ixvorix.bonus.models.entities.AnalyticsEventEntity
import de.ixvorix.bonus.repositories.AnalyticsRepository
import de.ixvorix.bonus.services.dataStore.DataStoreService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

@Composable
fun TrackingView(
    // Scoped to the hosting activity so all screens share one instance
    model: AnalyticsViewModel = hiltViewModel(LocalActivity.current as ComponentActivity),
    view: AnalyticsView,
    additionalProperties: Map<String, Any> = emptyMap()
) {
    // Keyed on Unit, so the view event fires once when the composable enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        model.trackView(view.rawValue, additionalProperties)
    }
}
/**
 * Reads the receiver as epoch milliseconds, so "0" gives "1970-01-01T00:00:00Z"; text that isn't a
 * number returns an empty string.
 */
fun String.toIsoDateString(): String {
    val instant = this.toLongOrNull()?.let { Date(it) } ?: return ""

    // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
    // threads.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    return dateFormat.format(instant)
}

class AnalyticsManager(
    private val database: AppDatabase,
    private val dataStore: DataStoreService,
    private val analyticsRepository: AnalyticsRepository
) {

    // Flush management
    private val maxBatchSize: Int = 10
    private var flushTimer: Job? = null
    /**
     * Used both as the timer period and as the shortest gap since lastFlush that lets the timer
     * flush.
     */
    private val flushInterval: Long = 60_000 // 60 seconds in milliseconds
    /**
     * Set at the start of flushAsync and cleared in its finally block.
     */
    private val isFlushInProgress = AtomicBoolean(false)

    // Session management
    private var currentSessionId: String = UUID.randomUUID().toString()

    private val _currentUserId = MutableStateFlow<String?>(null)
    private val _companyId = MutableStateFlow<String?>(null)

    /**
     * SupervisorJob stops one failing child from cancelling the collectors and the timer.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * Updated after every flush attempt, whether it succeeds or fails; the timer measures from
     * here.
     */
    private var lastFlush = System.currentTimeMillis()

    init {
        scope.launch {
            // Todo start checking for pending events

            dataStore.getEmailFlow()
                .collect { user ->
                    // Observe user changes
                    // Start a new session when user changes
                    currentSessionId = UUID.randomUUID().toString()
                    // Every emission starts a new session, the first one included, and so do
                    // repeated values.
                    _currentUserId.value = user
                }
        }

        scope.launch {
            dataStore.getCompanyIdFlow()
                .collect { companyId ->
                    _companyId.value = companyId
                }
        }

        startFlushTimer()
    }

    private suspend fun checkAutoFlush() {
        val pendingCount = database.analyticsDao().getPendingEventsCount()
        println("ValueLog/ AnalyticsManager/ checkAutoFlush/ pendingCount: $pendingCount")

        // With 10 events pending a flush starts; with 9 it waits.
        if (pendingCount >= maxBatchSize) {
            flushAsync()
        }
    }

    private suspend fun flushAsync() {
        // Check if flush is already in progress
        if (!isFlushInProgress.compareAndSet(false, true)) {
            return // Already flushing
        }

        try {
            println("ValueLog/ AnalyticsManager/ flushAsync")

            try {
                val events = database.analyticsDao().getPendingEvents()
                if (events.isEmpty()) {
                    // nothing to flush
                } else {
                    sendToAPI(events)
                    println("ValueLog/ AnalyticsManager/ flushAsync/ events: $events")
                }
            } catch (e: Exception) {
                // Handle error
                handleFlushError()
                e.printStackTrace()

                println("ValueLog/ AnalyticsManager/ flushAsync/ failure: $e")
            }
        } finally {
            // Runs on every path, so a later trigger can flush again.
            isFlushInProgress.set(false)
            lastFlush = System.currentTimeMillis()
        }
    }

    private suspend fun handleFlushError() {
        // Mark events as failed instead of deleting them
        try {
            val pendingEvents = database.analyticsDao().getPendingEvents()
            // Events are marked failed, not deleted, so a later retry can send them.
            database.analyticsDao().markEventsAsFailed(pendingEvents.map { it.id })

            println("ValueLog/ AnalyticsManager/ handleFlushError")
        } catch (e: Exception) {
            e.printStackTrace()

            println("ValueLog/ AnalyticsManager/ handleFlushError/ failure: $e")
        }
    }

    private suspend fun retryFailedEvents() {
        try {
            // Reset failed events to pending and retry
            println("ValueLog/ AnalyticsManager/ retryFailedEvents")
            // Failed rows must be pending again before the flush, because flushAsync reads only
            // pending events.
            database.analyticsDao().retryFailedEvents()
            flushAsync()
        } catch (e: Exception) {
            e.printStackTrace()

            println("ValueLog/ AnalyticsManager/ retryFailedEvents/ failure: $e")
        }
    }

    private suspend fun sendToAPI(events: List<AnalyticsEventEntity>) {
        val result = analyticsRepository.postEvents(events)
        if (result.isSuccess) {
            // Request succeeded, delete the sent events
            database.analyticsDao().deleteEventsByIds(events.map { it.id })

            println("ValueLog/ AnalyticsManager/ sendToAPI/ success")
        }

        // A failed Result takes the same path as a thrown exception in flushAsync.
        if (result.exceptionOrNull() != null) {
            handleFlushError()
            println("ValueLog/ AnalyticsManager/ sendToAPI/ error")
        }
    }

    private fun startFlushTimer() {
        flushTimer = scope.launch {
            while (isActive) {
                delay(flushInterval)

                val timeSinceLastFlush = System.currentTimeMillis() - lastFlush
                // If a flush triggered by trackEvent runs 20 s into a period, the next tick sees
                // only 40 s and skips; the tick after that flushes.
                if (timeSinceLastFlush >= flushInterval) {
                    println("ValueLog/ AnalyticsManager/ startFlushTimer/ flush")
                    flushAsync()
                }
            }
        }
    }

    // Lifecycle management - call these from your app lifecycle
    fun appDidBecomeActive() {
        scope.launch {
            // Launched on the manager's scope, so the caller does not suspend.
            retryFailedEvents() // Retry any failed events
        }
    }

    suspend fun logout() {
        // The logout event is flushed at once instead of waiting for a batch.
        trackEvent(AnalyticsEventType.MANUALLY_LOGOUT.rawValue, AnalyticsEventType.getManuallyLogoutProperties(), true)
    }

    fun stopFlushTimer() {
        flushTimer?.cancel()
        // Cancelling the scope also stops both flow collectors, and later launches on this scope
        // do not run.
        scope.cancel()

        println("ValueLog/ AnalyticsManager/ stopFlushTimer")
    }

    // Core tracking method
    suspend fun trackEvent(
        eventName: String,
        properties: Map<String, Any?> = emptyMap(),
        flushImmediately: Boolean = false
    ) {
        try {
            // Empty properties are stored as null, not as "{}".
            val propertiesJSON = if (properties.isNotEmpty()) {
                Gson().toJson(properties)
            } else null

            // Read from the data store for each event rather than from _companyId.
            val companyId = dataStore.getCompanyId()

            val event = AnalyticsEventEntity(
                name = eventName,
                properties = propertiesJSON,
                sessionId = currentSessionId,
                companyId = companyId,
                createdAt = Date()
            )

            database.analyticsDao().insertEvent(event)

            println("ValueLog/ AnalyticsManager/ trackEvent/ event: $event")

            checkAutoFlush()

            // flushAsync returns early if a flush is already running, so an immediate request can
            // be skipped.
            if (flushImmediately) {
                flushAsync()
            } else {
                checkAutoFlush()
            }
        } catch (e: Exception) {
            // Log the error
            e.printStackTrace()

            println("ValueLog/ AnalyticsManager/ trackEvent/ error: $e")
        }
    }
}
