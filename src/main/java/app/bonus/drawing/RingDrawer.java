/*
 * Draw callback that paints a rounded square and then strokes a three-point line over it. When the
 * two box colors match, it fills one rounded rectangle; otherwise it fills an inset rectangle and
 * strokes a border around it. Colors, scale and progress are read from the holders on every draw.
 * The line's paths and measurer come from the shared PathCache and are rewound before each reuse.
 */
package app.bonus.drawing;

import animation.AnimatedState;
import core.Unit;
import draw.FillStyle;
import draw.InputEventState;
import draw.StrokeStyle;
import functions.Function1;
import graphics.Brush;
import graphics.PathMeasurement;
import graphics.SurveyAnswerState;
import app.runtime.ValueHolder;
import util.Interpolation;

public final class RingDrawer implements Function1 {
    public final ValueHolder startColor;
    public final ValueHolder endColor;
    public final StrokeStyle strokeWidth;
    public final ValueHolder trackColor;
    public final ValueHolder scale;
    public final ValueHolder progress;
    public final StrokeStyle transform;
    public final PathCache pathHolder;

    @Override
    public Object invoke(Object scope) {
        InputEventState drawScope = (InputEventState) scope;

        long boxColor = ((Brush) startColor.getValue()).value;
        long borderColor = ((Brush) endColor.getValue()).value;
        float startShape = drawScope.toPx(CheckmarkBoxKt.cornerRadius);
        float strokePx = strokeWidth.width;
        // A stroke is centered on its outline, so the border is inset by half the stroke width to
        // keep the whole stroke inside the box.
        float halfStroke = strokePx / 2.0f;
        // the width half of the packed size
        float boxSize = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        // offsets, sizes and radii are two floats packed into one long (high and low 32 bits)
        if (Brush.areEqual(boxColor, borderColor)) {
            FillStyle DrawStyle = FillStyle.INSTANCE;
            // Only the width is used, so the box is drawn square even if the height differs, and
            // both packed halves carry the same value.
            InputEventState.drawRoundRectDefault(drawScope, boxColor, 0L,
                    (long) Float.floatToRawIntBits(boxSize) << 32
                    | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(startShape) << 32
                    | Float.floatToRawIntBits(startShape) & 0xffffffffL,
                    DrawStyle, 226);
        } else {
            FillStyle DrawStyle2 = FillStyle.INSTANCE;
            // With a 48 px box, a 4 px stroke and a 6 px radius, the fill sits at (4, 4) with size
            // 40 and radius 2, and the border is stroked at (2, 2) with size 44 and radius 4.
            float innerSize = boxSize - 2 * strokePx;
            // Clamped so that a stroke wider than the corner radius gives square inner corners
            // instead of a negative radius.
            float innerRadius = Math.max(0.0f, startShape - strokePx);
            InputEventState.drawRoundRectDefault(drawScope, boxColor,
                    (long) Float.floatToRawIntBits(strokePx) << 32 | Float.floatToRawIntBits(strokePx) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL,
                    DrawStyle2, 224);
            // Same packing as above, written low half first; the result is identical because both
            // halves are equal.
            long topLeft = Float.floatToRawIntBits(halfStroke) & 0xffffffffL
                    | (long) Float.floatToRawIntBits(halfStroke) << 32;
            float borderSizePx = boxSize - strokePx;
            long borderSize = Float.floatToRawIntBits(borderSizePx) & 0xffffffffL
                    | (long) Float.floatToRawIntBits(borderSizePx) << 32;
            float borderRadiusPx = startShape - halfStroke;
            long borderRadius = Float.floatToRawIntBits(borderRadiusPx) & 0xffffffffL
                    | (long) Float.floatToRawIntBits(borderRadiusPx) << 32;
            InputEventState.drawRoundRectDefault(drawScope, borderColor, topLeft, borderSize, borderRadius, strokeWidth, 224);
        }
        long color = ((Brush) this.trackColor.getValue()).value;
        float scaleProgress = ((Number) scale.getValue()).floatValue();
        float progressValue = ((Number) progress.getValue()).floatValue();
        float sizePx = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        // At progress 0 the points are (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) of the width, a tick
        // shape with y pointing down. At progress 1 they become (0.2, 0.5), (0.5, 0.5) and (0.8,
        // 0.5), a straight line. For a 48 px box at progress 0 that is (9.6, 24), (19.2, 33.6) and
        // (38.4, 14.4).
        float rightHandle = Interpolation.lerp(0.4f, 0.5f, progressValue);
        float middleHandle = Interpolation.lerp(0.7f, 0.5f, progressValue);
        float leftHandle = Interpolation.lerp(0.5f, 0.5f, progressValue);
        float topMiddleHandle = Interpolation.lerp(0.3f, 0.5f, progressValue);
        PathCache pathMeasureContainer = this.pathHolder;
        SurveyAnswerState path = pathMeasureContainer.path;
        SurveyAnswerState pathSegment = pathMeasureContainer.segment;
        // The cached path still holds the previous draw's points, so it is rewound before the new
        // line is built.
        path.androidPath.rewind();
        SurveyAnswerState measurePath = pathMeasureContainer.path;
        measurePath.androidPath.moveTo(0.2f * sizePx, leftHandle * sizePx);
        measurePath.lineTo(rightHandle * sizePx, middleHandle * sizePx);
        measurePath.lineTo(0.8f * sizePx, sizePx * topMiddleHandle);
        PathMeasurement pathMeasure = pathMeasureContainer.pathMeasure;
        // The path is measured as open, so its length covers only the two drawn segments and no
        // closing edge.
        pathMeasure.androidMeasure.setPath(((measurePath != null) ? measurePath.androidPath : null), false);
        // The segment is cleared for the same reason before it receives the new portion. A scale
        // of 0.5, for example, draws the first half of the line's length, and 0 draws nothing.
        pathSegment.androidPath.rewind();
        // only the scaled part of the stroke is drawn
        pathMeasure.getSegment(0.0f, pathMeasure.androidMeasure.getLength() * scaleProgress, pathSegment);
        drawScope.drawPath(pathSegment, color, transform);
        return Unit.INSTANCE;
    }

    /**
     * scale and progress are accepted as AnimatedState but stored as ValueHolder, and they are
     * read only through getValue as numbers.
     */
    public RingDrawer(ValueHolder startColor, ValueHolder endColor, StrokeStyle strokeWidth, ValueHolder trackColor, AnimatedState scale, AnimatedState progress, StrokeStyle transform, PathCache pathHolder) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.scale = scale;
        this.progress = progress;
        this.transform = transform;
        this.pathHolder = pathHolder;
    }

}
