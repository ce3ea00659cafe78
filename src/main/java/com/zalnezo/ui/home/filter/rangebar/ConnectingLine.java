/*
 * Draws a line at a fixed y between the current x positions of two thumbs, with its stroke width
 * given in dp.
 */
package com.zalnezo.ui.home.filter.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;

class ConnectingLine {

    private final Paint mPaint;
    private final float mY;

    ConnectingLine(Context context, float y, float connectingLineWeight, int connectingLineColor) {
        // Converts the dp weight to pixels with the display metrics, so thickness matches across
        // screen densities.
        final float connectingLineWidthPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                connectingLineWeight, context.getResources().getDisplayMetrics());
        mPaint = new Paint();
        mPaint.setColor(connectingLineColor);
        mPaint.setStrokeWidth(connectingLineWidthPx);
        mPaint.setAntiAlias(true);
        mY = y;
    }

    void draw(Canvas canvas, Thumb left, Thumb right) {
        // Thumb positions are read on every draw, so the line follows the thumbs as they move.
        canvas.drawLine(left.getX(), mY, right.getX(), mY, mPaint);
    }

}
