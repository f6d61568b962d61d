/*
 * Converts between the bonus entity and the Bonus model, and only id, name and imgUrl carry over
 * in either direction.
 */
package de.ixvorix.bonus.models.mappers

import de.ixvorix.bonus.models.Bonus
import de.ixvorix.bonus.models.entities.BonusEntity

fun BonusEntity.toBonus(): Bonus {
    // All positional arguments except id, name and imgUrl are fixed defaults, so their order must
    // match the Bonus constructor.
    return Bonus(
        id,
        name,
        "",
        "",
        imgUrl,
        "",
        true,
        false,
        emptyList(),
        null,
        false
    )
}

fun Bonus.toBonusEntity(): BonusEntity {
    return BonusEntity(
        id = id,
        name = name,
        imgUrl = imgUrl
    )
}
