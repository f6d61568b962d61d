/*
 * Builds a serializable filter body from the selected items of each section, turning every
 * non-empty section into one entry of its key and its item ids. An empty map gives an empty
 * filters list, not null.
 */
package de.ixvorix.bonus.repositories

import de.ixvorix.bonus.models.BonusesFilterItem
import kotlinx.serialization.Serializable

@Serializable
data class BonusesFilterRequest(
    val filters: List<BonusesFilterItemRequest>? = null
) {


    companion object {

        fun getBodyForBonusesFilter(selectedSectionItems: Map<out Int?, List<BonusesFilterItem>>): BonusesFilterRequest {


            val list: MutableList<BonusesFilterItemRequest> = mutableListOf()

            for ((key, value) in selectedSectionItems) {
                val sectionId = key
                // Empty sections are skipped and null ids dropped, so {3: [ids 7, null, 9], 5: []}
                // yields one entry, filterId 3 with [7, 9]; a null key passes through as filterId.
                val bonusesFilterItemsRequest =
                    if (value.isNullOrEmpty()) null
                    else {
                        val ids = value.mapNotNull {
                            it.id
                        }

                        BonusesFilterItemRequest(
                            filterId = sectionId, selectedFilterItems = ids
                        )
                    }

                bonusesFilterItemsRequest?.let {
                    list.add(it)
                }

            }

            return BonusesFilterRequest(filters = list)
        }

    }

}
