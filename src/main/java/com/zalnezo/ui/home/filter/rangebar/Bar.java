/*
 * Draws a horizontal rounded bar from a left x over a given width, split into evenly spaced ticks,
 * and snaps a thumb's x position to the nearest tick index or coordinate.
 */
package com.zalnezo.ui.home.filter.rangebar;

import android.graphics.Canvas;
import android.graphics.Paint;

class Bar {

    private final float mLeftX;
    private final float mRightX;
    private final float mY;
    private float mTickDistance;
    private final Paint mPaint;

    Bar(float left, float y, float width, int tickCount, float barWidth, int barColor) {
        mLeftX = left;
        mRightX = left + width;
        mY = y;
        // Ticks include both ends, so spacing divides by gaps rather than ticks; tickCount must be
        // at least 2, e.g. width 100 with 5 ticks gives 25.
        mTickDistance = width / (tickCount - 1);
        mPaint = new Paint();
        mPaint.setColor(barColor);
        mPaint.setStrokeWidth(barWidth);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setAntiAlias(true);
    }

    void draw(Canvas canvas) {
        canvas.drawLine(mLeftX, mY, mRightX, mY, mPaint);
    }

    float getLeftX() {
        return mLeftX;
    }

    float getRightX() {
        return mRightX;
    }

    float getNearestTickCoordinate(Thumb thumb) {
        final int nearestTickIndex = getNearestTickIndex(thumb);
        return mLeftX + (nearestTickIndex * mTickDistance);
    }

    int getNearestTickIndex(Thumb thumb) {
        // Adding half a spacing before truncating rounds to the nearest tick: left 10, spacing 25,
        // thumb x 47 gives (37 + 12.5) / 25 = 1.98, so index 1 at x 35.
        return (int) (((thumb.getX() - mLeftX + (mTickDistance / 2)) / mTickDistance));
    }

}
