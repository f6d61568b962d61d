/*
 * Top-level Compose colours of the theme as fixed ARGB constants, with lower-case getters that
 * return the same objects; the file annotation names their Java class ColorKt.
 */
@file:JvmName("ColorKt")

package de.ixvorix.bonus.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)
val Purple40 = Color(0xFF6650A4)
val PurpleGrey40 = Color(0xFF625B71)
val Pink40 = Color(0xFF7D5260)
val Liotec500 = Color(0xFF00E1C7)
val Slate100 = Color(0xFFF1F5F9)
val Slate200 = Color(0xFFE2E8F0)
val Slate300 = Color(0xFFCBD5E1)
val Slate400 = Color(0xFF94A3B8)
val Slate700 = Color(0xFF334155)
val Gray100 = Color(0xFFF3F4F6)
val DefaultOnSurface = Color(0xDE000000)
val white = Color(0xFFFFFFFF)

// The lower-case names that callers use.
@get:JvmName("getLiotec500Lower") val liotec500 get() = Liotec500
/**
 * Each lower-case alias reads its capitalised constant on every access; the JvmName keeps its
 * getter from clashing with the getter of the same name that the constant gets.
 */
@get:JvmName("getGray100Lower") val gray100 get() = Gray100
@get:JvmName("getDefaultOnSurfaceLower") val defaultOnSurface get() = DefaultOnSurface
@get:JvmName("getSlate100Lower") val slate100 get() = Slate100
@get:JvmName("getSlate200Lower") val slate200 get() = Slate200
@get:JvmName("getSlate700Lower") val slate700 get() = Slate700
