/*
 * Holds a bonus's numeric id, name and image URL string.
 */
package de.ixvorix.bonus.models.entities

data class BonusEntity (
    val id: Int,
    val name: String,
    val imgUrl: String
)
