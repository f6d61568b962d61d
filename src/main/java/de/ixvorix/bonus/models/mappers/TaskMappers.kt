/*
 * Converts tasks between the stored entity and the model in both directions, passing every field
 * by position.
 */
package de.ixvorix.bonus.models.mappers

import de.ixvorix.bonus.models.Task
import de.ixvorix.bonus.models.entities.TaskEntity

fun TaskEntity.toTask(): Task = Task(
    id,
    amount,
    name,
    desc,
    status,
    note,
    gamification_img,
    approvedAt,
    approvedAtMonthYear,
    approvedByFullName,
    false
)

/**
 * The entity's parameter order differs from the model's, so reordering either constructor would
 * silently swap same-typed fields.
 */
fun Task.toTaskEntity(): TaskEntity = TaskEntity(
    id,
    amount,
    approvedAt,
    approvedAtMonthYear,
    approvedByFullName,
    description,
    gamification_img,
    name,
    note,
    status
)
