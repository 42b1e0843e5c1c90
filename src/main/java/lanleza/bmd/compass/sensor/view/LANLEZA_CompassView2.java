package lanleza.bmd.compass.sensor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A compass dial that turns so its north points to magnetic north, with the heading in degrees
 * drawn upright in its centre and a fixed mark at the top for the direction the phone points.
 */
public class LANLEZA_CompassView2 extends View {
    static final String[] DIRECTIONS = {"N", "E", "S", "W"};
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    float degree;

    public LANLEZA_CompassView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The heading, in degrees clockwise from north.
     */
    public void setDegree(float degree) {
        this.degree = degree;
        invalidate();
    }

    public float getDegree() {
        return degree;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 40);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.drawLine(cx, cy - radius * 1.1f, cx, cy - radius * 0.8f, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 6);
        canvas.save();
        canvas.rotate(-degree, cx, cy);
        for (int i = 0; i < 4; i++) {
            paint.setColor(i == 0 ? Color.RED : Color.WHITE);
            canvas.drawText(DIRECTIONS[i], cx, cy - radius * 0.7f, paint);
            canvas.rotate(90, cx, cy);
        }
        canvas.restore();

        paint.setColor(Color.WHITE);
        paint.setTextSize(radius / 4);
        canvas.drawText(Math.round(degree) % 360 + "°", cx, cy + radius / 12, paint);
    }
}
