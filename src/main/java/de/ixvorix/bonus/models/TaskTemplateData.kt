/*
 * Wraps a list of TaskTemplate values under a serializable "data" key.
 */
package de.ixvorix.bonus.models

import kotlinx.serialization.Serializable

@Serializable
data class TaskTemplateData(
    val data: List<TaskTemplate>,
)
