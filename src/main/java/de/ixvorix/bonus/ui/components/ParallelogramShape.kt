/*
 * Outlines a parallelogram whose top and bottom edges are shifted horizontally by a fixed pixel
 * offset, for use as a Compose shape.
 */
package de.ixvorix.bonus.ui.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ParallelogramShape(private val offset: Float): Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        return Outline.Generic(
            Path().apply {
                // With width 100 and offset 20, the corners are (20,0), (100,0), (80,h) and (0,h),
                // so the shape leans right.
                moveTo(offset, 0f)
                lineTo(size.width, 0f)
                lineTo(size.width - offset, size.height)
                lineTo(0f, size.height)
                close()
            }
        )
    }

}
