/*
 * Fixed padding steps in dp, from 2 to 64, for layouts.
 */
package de.ixvorix.bonus.ui.theme

import androidx.compose.ui.unit.dp

object Dimension {
    object Padding {
        val xxxSmall = 2.dp
        val xxSmall = 4.dp
        val xSmall = 8.dp
        val small12 = 12.dp
        val small = 16.dp
        val medium = 24.dp
        val large = 32.dp
        val xLarge = 64.dp
        /**
         * These capitalised aliases return the same values. Each JvmName avoids a JVM getter clash
         * with its lowercase property, such as getLarge.
         */
        @get:JvmName("getLargeCapitalized") val Large get() = large
        @get:JvmName("getMediumCapitalized") val Medium get() = medium
        @get:JvmName("getSmallCapitalized") val Small get() = small
        @get:JvmName("getXLargeCapitalized") val XLarge get() = xLarge
        @get:JvmName("getXSmallCapitalized") val XSmall get() = xSmall
        @get:JvmName("getXxSmallCapitalized") val XxSmall get() = xxSmall
    }
}
