/*
 * Custom view drawn entirely in onDraw from two inputs, the page count and a fractional position,
 * and each setter asks for a redraw. A fractional position lets the marker sit partway between two
 * dots.
 */
package com.pelnonex.ramcleaner.optimize.tips;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** One dot a page, and a marker that moves between them with the pager. */
public class FragmentIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private int pageCount;
    private float position;

    public FragmentIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Radius is 4dp converted to pixels; for example, a density of 2 gives 8px.
        radius = 4 * getResources().getDisplayMetrics().density;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        invalidate();
    }

    public void setIndicatorPosition(float position) {
        this.position = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 4 * radius;
        // Centers the row: with pageCount 4 and radius 8, the gap is 32 and the outer centers span
        // 96px, so on a 200px-wide view left is 52 and the dots sit at 52, 84, 116 and 148.
        float left = (getWidth() - gap * (pageCount - 1)) / 2;
        float centerY = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < pageCount; i++) {
            canvas.drawCircle(left + gap * i, centerY, radius, paint);
        }
        paint.setColor(Color.BLUE);
        // Drawn after the grey dots so it covers them; position 1.5 puts it at 52 + 48 = 100,
        // halfway between the second and third dots.
        canvas.drawCircle(left + gap * position, centerY, radius, paint);
    }
}
