/*
 * Immutable value grouping a modifier, two long values, a float radius, a shape and a composable
 * content slot; every field is final and is set only by the constructor.
 */
package app.bonus.drawing;

import composable.ComposableContent;
import modifier.ComposeModifier;
import shapes.ShapeStyle;

public final class BorderStyle {
    public final ComposeModifier brush;
    public final long offset;
    public final long size;
    public final float radius;
    public final ShapeStyle shape;
    public final ComposableContent content;

    public BorderStyle(ComposeModifier brush, long offset, long size, float radius, ShapeStyle shape, ComposableContent content) {
        this.brush = brush;
        this.offset = offset;
        this.size = size;
        this.radius = radius;
        this.shape = shape;
        this.content = content;
    }
}
