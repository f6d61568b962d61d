/*
 * Paints the decorative backdrop: a filled band across the top with a curved lower edge, a low
 * filled bump along the bottom, both in one resource colour, and a centred white caption on the
 * bump. Everything is computed in onDraw from the current size minus padding, so the shapes follow
 * the view's size on every redraw.
 */
package de.ixvorix.bonus;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

/**
 * GUI für die 'curved' Kreise im Hintergrund und im Vorderrgrund
 */
public class DrawView extends View {

    public DrawView(Context context) {
        super(context);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int color;
        Resources resources = getResources();
        // From API 23 (M) on, the colour comes from ResourcesCompat.getColor with a null theme.
        // Older versions fall back to Resources.getColor.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            color = ResourcesCompat.getColor(resources, R.color.liotec_500, null);
        } else {
            color = resources.getColor(R.color.liotec_500);
        }
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        // Padding on both sides is subtracted, e.g. a 1080 px wide view with 16 px left and right
        // padding gives a usable width of 1048.
        int usableWidth = getWidth() - (paddingLeft + paddingRight);
        int usableHeight = getHeight() - (paddingTop + paddingBottom);

        //DrawPath1
        Paint paint1 = new Paint();
        paint1.setColor(color);
        // Top band: along the top edge, down the right side to half height, then a quadratic curve
        // to the left edge at a quarter height; filling closes the path back to the start. Integer
        // halves round down, e.g. a height of 1001 gives 500 and 250.
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(usableWidth, 0);
        path.lineTo(usableWidth, usableHeight / 2);
        path.quadTo(usableWidth / 2, (usableHeight / 2), 0, usableHeight / 4);
        canvas.drawPath(path, paint1);

        //DrawPath2
        Path path2 = new Path();
        // Bottom bump: the curve runs from the right corner back to the left corner with its
        // control point 200 px up, so its peak in the middle is 100 px above the bottom.
        path2.moveTo(0, usableHeight);
        path2.lineTo(usableWidth, usableHeight);
        path2.quadTo(usableWidth / 2, usableHeight - 200, 0, usableHeight);
        canvas.drawPath(path2, paint1);

        Paint paint5 = new Paint();
        paint5.setTextSize(30);
        paint5.setColor(0xFFFFFFFF);
        paint5.setTextAlign(Paint.Align.CENTER);

        // A baseline 40 px above the bottom puts the text inside the 100 px bump at its centre, on
        // the coloured area; size 30 is raw pixels, not scaled for screen density.
        canvas.drawText("bonusapp.example", usableWidth / 2, usableHeight - 40, paint5);
    }

}
