/*
 * Immutable data record of one task: amount, approval dates, optional approver name, image and
 * note, and an integer status.
 */
package de.ixvorix.bonus.models.entities

import java.util.Date

data class TaskEntity(
    val id: Int,
    val amount: Int,
    val approvedAt: Date,
    val approvedAtMonthYear: Date,
    val approvedByFullName: String?,
    val desc: String,
    val gamification_img: String?,
    val name: String,
    val note: String?,
    val status: Int
)
