/*
 * Defines the analytics event names with the strings sent for them, and builds the property map
 * for each kind of event; AnalyticsManager turns these maps into JSON when it stores an event. The
 * session start and end maps turn epoch-millisecond strings into UTC ISO times and add the app
 * version, the platform and the SDK level.
 */
package de.ixvorix.bonus.services

import android.content.Context
import android.os.Build

enum class AnalyticsEventType(val rawValue: String) {
    MANUALLY_LOGOUT("manually_logout"),
    SESSION_START("session_start"),
    SESSION_END("session_end"),
    LOGIN("login"),
    VIEW("view");

    companion object {
        /**
         * Returns null for an unknown string, whereas AnalyticsLoginType falls back to a default.
         */
        fun fromRawValue(rawValue: String): AnalyticsEventType? = entries.find { it.rawValue == rawValue }

        fun getLoginProperties(type: AnalyticsLoginType): Map<String, Any> = mapOf(
            "type" to type.rawValue
        )

        fun getManuallyLogoutProperties(): Map<String, Any> = emptyMap()

        /**
         * The caller supplies the duration; it is not worked out from the two times.
         */
        fun getSessionEndProperties(
            durationSeconds: Int,
            startTime: String,
            endTime: String,
            context: Context
        ): Map<String, Any?> = mapOf(
            "duration_seconds" to durationSeconds,
            "start_time" to startTime.toIsoDateString(),
            "end_time" to endTime.toIsoDateString(),
            "app_version" to try {
                // A failed package lookup gives an empty string, and versionName itself can be
                // null, which is why these maps are typed Any?.
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (_: Throwable) {
                ""
            },
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT
        )

        fun getSessionStartProperties(
            startTime: String,
            context: Context
        ): Map<String, Any?> = mapOf(
            "start_time" to startTime.toIsoDateString(),
            "app_version" to try {
                context.packageManager.getPackageInfo(context.packageName, 0).versionName
            } catch (_: Throwable) {
                ""
            },
            "platform" to "android",
            "os_version" to Build.VERSION.SDK_INT
        )
        
        /**
         * With Map plus, a key in additionalProperties overrides a clashing key: view "home" with
         * mapOf("view" to "x") stores view "x".
         */
        fun getViewProperties(view: String, additionalProperties: Map<String, Any> = emptyMap()): Map<String, Any> = 
            mapOf("view" to view) + additionalProperties
    }
}
