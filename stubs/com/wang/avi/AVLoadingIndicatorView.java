/*
 * Stand-in for the loading indicator library's view, which is not served here: a plain filled
 * circle, shown while the app loads and hidden after.
 */
package com.wang.avi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {

    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#3F51B5"));
    }

    /** Shows the indicator. */
    public void i() {
        setVisibility(VISIBLE);
    }

    /** Hides the indicator. */
    public void f() {
        setVisibility(GONE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws one still circle in a fixed colour, where the library animates its chosen
        // indicator.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, paint);
    }
}
