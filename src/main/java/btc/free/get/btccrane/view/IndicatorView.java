/*
 * Draws a value clamped to 0 to 1 as a dark track, a bar filled from the left and a centred whole
 * percent. setValue clamps and invalidates, and onDraw reads the stored value.
 */
package btc.free.get.btccrane.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import get.ether.R;

/**
 * Shows the spin strength, 0 to 1, as a filled bar with its percent.
 */
public class IndicatorView extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float value;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.DKGRAY);
        barPaint.setColor(getResources().getColor(R.color.fabcolor));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        // Text size is 14 scaled by screen density, so it keeps the same physical size on every
        // screen.
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void setValue(float value) {
        // Example: 1.02 is stored as 1 and -0.02 as 0, so getValue always returns a value in
        // range.
        this.value = Math.max(0f, Math.min(1f, value));
        invalidate();
    }

    public float getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        // The bar's width is the value's share of the view: 0.25 on a 400 px view fills 100 px.
        canvas.drawRect(0, 0, getWidth() * value, getHeight(), barPaint);
        // ascent is negative and descent positive, so subtracting their mean from the middle
        // places the text's visual centre there.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        // Rounded to a whole percent: 0.256 shows as "26 %".
        canvas.drawText(Math.round(value * 100) + " %", getWidth() / 2f, y, textPaint);
    }
}
