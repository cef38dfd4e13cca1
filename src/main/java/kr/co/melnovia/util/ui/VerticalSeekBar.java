package kr.co.melnovia.util.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar standing upright: the bottom is 0 and the top is the maximum. The bar is measured and
 * drawn turned a quarter to the left, and touches are read along the height.
 */
public class VerticalSeekBar extends SeekBar {
    private OnSeekBarChangeListener listener;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    /** A new range is no move of the bar: the listener hears nothing (setMax alone reports the old position). */
    public void setMaximum(int max) {
        super.setOnSeekBarChangeListener(null);
        setMax(max);
        super.setOnSeekBarChangeListener(listener);
        updateThumb();
    }

    public void setProgressAndThumb(int progress) {
        setProgress(progress);
        updateThumb();
    }

    /** The horizontal bar works in turned coordinates, so it lays its track and thumb out anew. */
    private void updateThumb() {
        onSizeChanged(getWidth(), getHeight(), 0, 0);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas c) {
        c.rotate(-90);
        c.translate(-getHeight(), 0);
        super.onDraw(c);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                setFromY(event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                setFromY(event.getY());
                break;
            case MotionEvent.ACTION_UP:
                setFromY(event.getY());
                if (listener != null) listener.onStopTrackingTouch(this);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) listener.onStopTrackingTouch(this);
                break;
        }
        return true;
    }

    private void setFromY(float y) {
        int track = getHeight() - getPaddingTop() - getPaddingBottom();
        if (track <= 0) return;
        float part = (getHeight() - getPaddingBottom() - y) / track;
        setProgressAndThumb(Math.round(Math.max(0f, Math.min(1f, part)) * getMax()));
    }
}
