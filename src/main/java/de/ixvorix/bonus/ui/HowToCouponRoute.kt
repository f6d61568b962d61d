/*
 * A singleton VRoute for the how-to-coupon destination, with a top-level route string.
 */
package de.ixvorix.bonus.ui

data object HowToCouponRoute : VRoute {
    override val route = "howToCoupon"
}
