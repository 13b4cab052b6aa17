// Stand-in for the CircleBarVisualizer widget of com.chibde:audiovisualizer (not served by any registry).
package com.chibde.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws the waveform of an audio session as bars around a circle.
 */
public class CircleBarVisualizer extends View {
    private static final int BARS = 60;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Visualizer visualizer;
    private volatile byte[] bytes;

    public CircleBarVisualizer(Context context) {
        super(context);
        init();
    }

    public CircleBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleBarVisualizer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Follows the given audio session; without audio-effect support nothing is drawn. */
    public void setPlayer(int audioSessionId) {
        release();
        // A failure to create or set up the Visualizer is caught here and leaves nothing drawn,
        // while the library's setPlayer lets that RuntimeException reach the caller.
        try {
            Visualizer v = new Visualizer(audioSessionId);
            v.setEnabled(false);
            v.setCaptureSize(Visualizer.getCaptureSizeRange()[1]);
            v.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
                @Override
                public void onWaveFormDataCapture(Visualizer visualizer, byte[] waveform, int samplingRate) {
                    bytes = waveform;
                    postInvalidate();
                }

                @Override
                public void onFftDataCapture(Visualizer visualizer, byte[] fft, int samplingRate) {
                }
            }, Visualizer.getMaxCaptureRate() / 2, true, false);
            v.setEnabled(true);
            visualizer = v;
        } catch (RuntimeException e) {
            visualizer = null;
        }
    }

    public void release() {
        if (visualizer != null) {
            try {
                visualizer.release();
            } catch (RuntimeException ignored) {
            }
            visualizer = null;
        }
        bytes = null;
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        byte[] data = bytes;
        if (data == null || data.length == 0) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 4f;
        for (int i = 0; i < BARS; i++) {
            // 8-bit unsigned PCM: 128 is silence.
            int amplitude = Math.abs((data[i * data.length / BARS] & 0xff) - 128);
            float length = radius * amplitude / 128f;
            double angle = 2 * Math.PI * i / BARS;
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            canvas.drawLine(cx + radius * cos, cy + radius * sin,
                    cx + (radius + length) * cos, cy + (radius + length) * sin, paint);
        }
    }
}
