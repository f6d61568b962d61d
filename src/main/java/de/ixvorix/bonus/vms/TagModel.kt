/*
 * Filter tag whose selected flag and section can change in place.
 */
package de.ixvorix.bonus.vms

import de.ixvorix.bonus.models.BonusesFilterSection

data class TagModel(
  val text: String,
  var selected: Boolean,
  var section: BonusesFilterSection?
)
