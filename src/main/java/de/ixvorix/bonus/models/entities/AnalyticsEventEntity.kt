/*
 * Holds one recorded analytics event with its raw JSON properties; new events start pending with
 * zero retries.
 */
package de.ixvorix.bonus.models.entities

import java.util.Date

data class AnalyticsEventEntity(
    val id: Long = 0,
    val name: String,
    val properties: String?,
    val sessionId: String?,
    val companyId: String?,
    val status: String = AnalyticsEventStatus.PENDING.rawValue,
    val retryCount: Int = 0,
    val createdAt: Date?
)
