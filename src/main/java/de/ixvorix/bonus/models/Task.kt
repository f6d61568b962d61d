/*
 * Models a task entry for kotlinx.serialization, with both Date fields converted by
 * DateSerializer.
 */
package de.ixvorix.bonus.models

import de.ixvorix.bonus.models.serializers.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Only note, gamification_img and approvedByFullName accept null, and no field has a default
 * value.
 */
@Serializable
data class Task(
    val id: Int,
    val amount: Int,
    val name: String,
    val description: String,
    val status: Int,
    val note: String?,
    val gamification_img: String?,
    @Serializable(DateSerializer::class)
    val approvedAt: Date,
    @Serializable(DateSerializer::class)
    val approvedAtMonthYear: Date,
    val approvedByFullName: String?,
    val toDelete: Boolean,
)
