package lanleza.bmd.compass.sensor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A spirit level: the bubble sits in the centre when the phone lies flat and moves to the higher
 * side as it tilts.
 */
public class LANLEZA_AccelerometerView extends View {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The bubble's offset from the centre, as a share of the radius, from -1 to 1.
     */
    float bubbleX;
    float bubbleY;

    public LANLEZA_AccelerometerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * x and y are the accelerometer's first two axes in m/s²; a full g on one axis puts the bubble
     * at the rim.
     */
    public void setTilt(float x, float y) {
        bubbleX = Math.max(-1, Math.min(1, x / SensorManager.STANDARD_GRAVITY));
        bubbleY = Math.max(-1, Math.min(1, -y / SensorManager.STANDARD_GRAVITY));
        invalidate();
    }

    public float getBubbleX() {
        return bubbleX;
    }

    public float getBubbleY() {
        return bubbleY;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        float bubble = radius / 4;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 30);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, paint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GREEN);
        canvas.drawCircle(cx + bubbleX * (radius - bubble), cy + bubbleY * (radius - bubble), bubble, paint);
    }
}
