/*
 * Stand-in for the colour slider library's view, which is not served here: a bar of colours from
 * position 0 to the max position and, when shown, an alpha bar below it. A touch or drag on a bar
 * picks its position; the colour comes from the colour bar's position with the alpha bar's alpha.
 */
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSeekBar extends View {

    /** Hears each change of colour. */
    public interface a {
        void a(int colorBarPosition, int alphaBarPosition, int color);
    }

    /** Hears once the bar is laid out. */
    public interface b {
        void a();
    }

    /** The alpha bar's positions: 0 is opaque, ALPHA_MAX clear. */
    public static final int ALPHA_MAX = 255;

    public int[] colors = {Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE, Color.MAGENTA};
    public int maxPosition = 100;
    public int colorBarPosition;
    public int alphaBarPosition;
    public boolean showAlphaBar;
    public float thumbHeight = 30;
    public int disabledColor = Color.GRAY;
    public boolean touchingAlphaBar;
    public boolean initDone;
    public a onColorChangeListener;
    public b onInitDoneListener;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxPosition(int maxPosition) {
        this.maxPosition = maxPosition;
        invalidate();
    }

    /** Moves the colour bar to the position of the colour. */
    public void setColor(int color) {
        colorBarPosition = e(color);
        invalidate();
    }

    public void setShowAlphaBar(boolean showAlphaBar) {
        this.showAlphaBar = showAlphaBar;
        requestLayout();
        invalidate();
    }

    public void setThumbHeight(float thumbHeight) {
        this.thumbHeight = thumbHeight;
        requestLayout();
        invalidate();
    }

    /** The colour the bars are drawn in while the view is disabled. */
    public void setDisabledColor(int disabledColor) {
        this.disabledColor = disabledColor;
        invalidate();
    }

    public void setOnColorChangeListener(a listener) {
        onColorChangeListener = listener;
    }

    public void setOnInitDoneListener(b listener) {
        onInitDoneListener = listener;
    }

    /** The colour at a position of the colour bar, between the two colours it lies between. */
    public int colorAt(int position) {
        float place = (colors.length - 1) * (float) position / maxPosition;
        int index = Math.min((int) place, colors.length - 2);
        float share = place - index;
        int from = colors[index];
        int to = colors[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + share * (Color.red(to) - Color.red(from))),
                Math.round(Color.green(from) + share * (Color.green(to) - Color.green(from))),
                Math.round(Color.blue(from) + share * (Color.blue(to) - Color.blue(from))));
    }

    /** The chosen colour, with the alpha bar's alpha when it is shown. */
    public int getColor() {
        int color = colorAt(colorBarPosition);
        if (!showAlphaBar) {
            return color;
        }
        return Color.argb(ALPHA_MAX - alphaBarPosition, Color.red(color), Color.green(color), Color.blue(color));
    }

    /** The position of the colour bar whose colour is nearest to the colour. */
    public int e(int color) {
        int best = 0;
        int bestDistance = Integer.MAX_VALUE;
        for (int position = 0; position <= maxPosition; position++) {
            int candidate = colorAt(position);
            int red = Color.red(candidate) - Color.red(color);
            int green = Color.green(candidate) - Color.green(color);
            int blue = Color.blue(candidate) - Color.blue(color);
            int distance = red * red + green * green + blue * blue;
            if (distance < bestDistance) {
                best = position;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** The bars are drawn inset by half a thumb, so that the thumb shows whole at both ends. */
    public float barLeft() {
        return thumbHeight / 2;
    }

    public float barWidth() {
        return Math.max(1, getWidth() - thumbHeight);
    }

    public int positionAt(float x, int max) {
        int position = Math.round((x - barLeft()) / barWidth() * max);
        return Math.max(0, Math.min(max, position));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(thumbHeight * (showAlphaBar ? 2 : 1));
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!initDone) {
            initDone = true;
            if (onInitDoneListener != null) {
                onInitDoneListener.a();
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = showAlphaBar ? getHeight() / 2f : getHeight();
        float barTop = rowHeight / 4;
        float barBottom = rowHeight * 3 / 4;
        float right = barLeft() + barWidth();

        paint.setShader(null);
        paint.setColor(disabledColor);
        if (isEnabled()) {
            paint.setShader(new LinearGradient(barLeft(), 0, right, 0, colors, null, Shader.TileMode.CLAMP));
        }
        canvas.drawRect(barLeft(), barTop, right, barBottom, paint);
        drawThumb(canvas, colorBarPosition, maxPosition, rowHeight / 2);

        if (showAlphaBar) {
            int color = colorAt(colorBarPosition);
            paint.setShader(null);
            paint.setColor(disabledColor);
            if (isEnabled()) {
                paint.setShader(new LinearGradient(barLeft(), 0, right, 0, color,
                        color & 0x00FFFFFF, Shader.TileMode.CLAMP));
            }
            canvas.drawRect(barLeft(), rowHeight + barTop, right, rowHeight + barBottom, paint);
            drawThumb(canvas, alphaBarPosition, ALPHA_MAX, rowHeight * 3 / 2);
        }
    }

    public void drawThumb(Canvas canvas, int position, int max, float centerY) {
        paint.setShader(null);
        paint.setColor(Color.DKGRAY);
        float centerX = barLeft() + barWidth() * position / max;
        canvas.drawCircle(centerX, centerY, thumbHeight / 2, paint);
        paint.setColor(isEnabled() ? getColor() | 0xFF000000 : disabledColor);
        canvas.drawCircle(centerX, centerY, thumbHeight / 3, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchingAlphaBar = showAlphaBar && event.getY() > getHeight() / 2f;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                if (touchingAlphaBar) {
                    alphaBarPosition = positionAt(event.getX(), ALPHA_MAX);
                } else {
                    colorBarPosition = positionAt(event.getX(), maxPosition);
                }
                invalidate();
                if (onColorChangeListener != null) {
                    onColorChangeListener.a(colorBarPosition, alphaBarPosition, getColor());
                }
                return true;
            default:
                return true;
        }
    }
}
