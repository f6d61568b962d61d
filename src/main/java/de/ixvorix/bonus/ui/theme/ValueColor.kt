/*
 * Groups the app's Compose colours into nested objects by role. Background, Border and Text mostly
 * point at UI entries instead of holding literals, and each capitalised getter returns its
 * lower-case field. Each nested object is its own class and is initialised on first use, so
 * reading Background.lightGrey first initialises UI.
 */
package de.ixvorix.bonus.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * Color tokens grouped by role. Background, Border and Text copy most of their values from UI, so
 * editing a UI value changes every role that copies it.
 */
object ValueColor {
    object Assistent {
        val violet = Color(0xFFC741E3)
        val blue = Color(0xFF55B6D4)
        val yellow = Color(0xFFFFFADD)
        val orange = Color(0xFFFFC262)
        val pink = Color(0xFFF949B6)
        /**
         * Begins and ends with violet, so a gradient drawn through the list starts and finishes on
         * the same colour; its six entries all come from the fields above.
         */
        val gradientColors = listOf(violet, blue, yellow, orange, pink, violet)
    }

    /**
     * These read from UI, which reads nothing back from the other groups, so UI's values are
     * always set by the time they are copied.
     */
    object Background {
        val light = Color.White
        val lightGrey = UI.neutral100
        val disabled = UI.neutral300
        val lightHighlighted = UI.slate200
        val highlighted = UI.value
    }

    object Border {
        val dark = Color.Black
        val light = UI.neutral100
        val lightGrey = UI.neutral200
        val disabled = UI.neutral400
    }

    object Text {
        val dark = Color.Black
        val darkGrey = UI.neutral800
        val darkBlue = UI.slate700
        val lightGrey = UI.neutral400
        val light = Color.White
        val disabled = UI.neutral400
        /**
         * Returns the same value as dark; the JvmName gives its getter a name apart from getDark,
         * which dark already uses.
         */
        @get:JvmName("getDarkCapitalized") val Dark get() = dark
    }

    /**
     * The base palette: apart from Assistent and the plain black and white entries, only this
     * group is built from hex literals, and the other groups' copies follow any change made here.
     */
    object UI {
        val neutral100 = Color(0xFFF5F5F5)
        val neutral200 = Color(0xFFE5E7EB)
        val neutral300 = Color(0xFFD4D4D4)
        val neutral400 = Color(0xFFA3A3A3)
        val neutral500 = Color(0xFF737373)
        val neutral600 = Color(0xFF525252)
        val neutral800 = Color(0xFF262626)
        val slate200 = Color(0xFFE2E8F0)
        val slate100 = Color(0xFFF1F5F9)
        val slate700 = Color(0xFF334155)
        /**
         * Same ARGB as Liotec500 in Color.kt, but a separate constant, so changing one leaves the
         * other as it is.
         */
        val value = Color(0xFF00E1C7)
        val darkCyan = Color(0xFF226059)
        val lightCyan = Color(0xFF44F6E1)
        val darkRed = Color(0xFFA22222)
        val lightRed = Color(0xFFF85B5B)
        val darkYellow = Color(0xFFF7B34D)
        val lightYellow = Color(0xFFF7B34D)
        val value100 = Color(0xFFF5FEFD)
        val value200 = Color(0xFFDBFBF8)
        val darkValue = Color(0xFF004D57)
        /**
         * Ten slider colours, numbered 1 to 10; the capitalised getters below cover all ten.
         */
        val sliderColor1 = Color(0xFFC93A3A)
        val sliderColor2 = Color(0xFFD65438)
        val sliderColor3 = Color(0xFFE46F36)
        val sliderColor4 = Color(0xFFF08934)
        val sliderColor5 = Color(0xFFFFB800)
        val sliderColor6 = Color(0xFFFDDC32)
        val sliderColor7 = Color(0xFFD3DB3F)
        val sliderColor8 = Color(0xFFA3C748)
        val sliderColor9 = Color(0xFF7FB74A)
        val sliderColor10 = Color(0xFF5EA144)
        val yellow = Color(0xFFFF9B04)
        val orange = Color(0xFFFF6900)
        val success = Color(0xFF02BD7E)
        val postLiked = Color(0xFFFF0011)
        val green = Color(0xFF3EA11D)
        val lightGreen = Color(0xFF60C640)
        val blue = Color(0xFF4369E2)
        val lightBlue = Color(0xFF36A8EF)
        /**
         * Each capitalised getter returns its lower-case field, so both names always give the same
         * colour; the JvmName suffix keeps the two JVM getters apart.
         */
        @get:JvmName("getNeutral100Capitalized") val Neutral100 get() = neutral100
        @get:JvmName("getNeutral200Capitalized") val Neutral200 get() = neutral200
        @get:JvmName("getNeutral300Capitalized") val Neutral300 get() = neutral300
        @get:JvmName("getNeutral400Capitalized") val Neutral400 get() = neutral400
        @get:JvmName("getNeutral500Capitalized") val Neutral500 get() = neutral500
        @get:JvmName("getNeutral600Capitalized") val Neutral600 get() = neutral600
        @get:JvmName("getSlate100Capitalized") val Slate100 get() = slate100
        @get:JvmName("getSlate700Capitalized") val Slate700 get() = slate700
        @get:JvmName("getSliderColor1Capitalized") val SliderColor1 get() = sliderColor1
        @get:JvmName("getSliderColor10Capitalized") val SliderColor10 get() = sliderColor10
        @get:JvmName("getSliderColor2Capitalized") val SliderColor2 get() = sliderColor2
        @get:JvmName("getSliderColor3Capitalized") val SliderColor3 get() = sliderColor3
        @get:JvmName("getSliderColor4Capitalized") val SliderColor4 get() = sliderColor4
        @get:JvmName("getSliderColor5Capitalized") val SliderColor5 get() = sliderColor5
        @get:JvmName("getSliderColor6Capitalized") val SliderColor6 get() = sliderColor6
        @get:JvmName("getSliderColor7Capitalized") val SliderColor7 get() = sliderColor7
        @get:JvmName("getSliderColor8Capitalized") val SliderColor8 get() = sliderColor8
        @get:JvmName("getSliderColor9Capitalized") val SliderColor9 get() = sliderColor9
        @get:JvmName("getSuccessCapitalized") val Success get() = success
        @get:JvmName("getValue200Capitalized") val Value200 get() = value200
    }
}
