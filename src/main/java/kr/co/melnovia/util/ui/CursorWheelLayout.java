/*
 * Every rotation goes through setAngle, which folds the shared angle into range and places each
 * child on the circle again via layoutItems. setSelection works out the angle that brings a
 * position to the top and either jumps there or runs a ValueAnimator; when that animator ends,
 * select marks the child and notifies the listener. onInterceptTouchEvent and onTouchEvent share
 * the down point, lastAngle and isDragging. As a result, a tap still reaches an item's click
 * listener, while a move past the slop becomes a drag. onMeasure must run before layout, since the
 * itemSize it sets fixes the radius.
 */
package kr.co.melnovia.util.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * A turning wheel: one child per adapter item, spread evenly on a circle. The cursor is at the
 * top; the item that comes to rest there is the selected one and is reported to the listener.
 * Dragging turns the wheel and on release it settles on the nearest item; tapping an item turns
 * it to the cursor.
 */
public class CursorWheelLayout extends ViewGroup {

    /**
     * getCount and getView are read only inside setAdapter, so later changes to the adapter's data
     * show up only after setAdapter is called again.
     */
    public static abstract class CycleWheelAdapter {
        public abstract int getCount();

        public abstract Object getItem(int position);

        public abstract View getView(View parent, int position);
    }

    public interface OnMenuSelectedListener {
        void onItemSelected(CursorWheelLayout parent, View view, int pos);
    }

    /** Item size as a part of the wheel's diameter. */
    private static final float ITEM_RATIO = 0.25f;

    private OnMenuSelectedListener listener;
    /**
     * -1 stands for an empty wheel; setAdapter sets it to 0 when there are items, without
     * notifying the listener.
     */
    private int selectedPosition = -1;
    /** Where item 0 stands, in degrees clockwise from the top; item i stands at angle + i * step. */
    private float angle = 0;
    /**
     * Side of the square each child is measured to, a quarter of the smaller side; layoutItems
     * subtracts it so items stay inside the bounds.
     */
    private int itemSize;

    private final int touchSlop;
    /**
     * The down point is used for the slop test; lastAngle lets each move turn the wheel by only
     * the change since the previous event.
     */
    private float downX, downY, lastAngle;
    private boolean isDragging = false;
    /**
     * The turn in progress is cancelled before a new selection or when a drag starts, so only one
     * source drives angle at a time.
     */
    private ValueAnimator animator;

    public CursorWheelLayout(Context context) {
        this(context, null);
    }

    public CursorWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(CycleWheelAdapter adapter) {
        removeAllViews();
        // Angle 0 puts item 0 at the cursor, matching the selectedPosition of 0 set next.
        angle = 0;
        selectedPosition = adapter.getCount() > 0 ? 0 : -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(this, i);
            v.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The index is looked up at click time, so it is the child's current place in
                    // the wheel.
                    setSelection(indexOfChild(v), true);
                }
            });
            addView(v);
        }
        requestLayout();
    }

    public void setOnMenuSelectedListener(OnMenuSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelection(int pos) {
        setSelection(pos, true);
    }

    /**
     * Turns pos to the cursor the short way round and reports it; a position outside the items
     * is ignored.
     */
    public void setSelection(final int pos, boolean animate) {
        if (pos < 0 || pos >= getChildCount()) return;
        if (animator != null) animator.cancel();

        // Item pos is at the top when angle + pos * step is 0. With 8 items the step is 45, so pos
        // 3 targets -135. From angle 170, diff = normalize(-305) = 55, a 55-degree clockwise turn
        // to 225, which setAngle stores as -135.
        float target = -pos * step();
        float diff = normalize(target - angle);
        // A diff of 0 means the item is already at the cursor, so a tap on it still reports it,
        // without animating.
        if (!animate || diff == 0) {
            setAngle(target);
            select(pos);
            return;
        }
        final float from = angle;
        // Animating to from + diff instead of to target keeps the values continuous across ±180;
        // setAngle folds each frame back into range.
        animator = ValueAnimator.ofFloat(from, from + diff);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                setAngle((Float) a.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // cancel also delivers onAnimationEnd, so this flag keeps a cancelled turn from
            // reporting its position.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator a) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator a) {
                if (!canceled) select(pos);
            }
        });
        animator.start();
    }

    private void select(int pos) {
        selectedPosition = pos;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setSelected(i == pos);
        if (listener != null) listener.onItemSelected(this, getChildAt(pos), pos);
    }

    private float step() {
        // With no children the step is 0, so nothing divides by zero.
        return getChildCount() == 0 ? 0 : 360f / getChildCount();
    }

    /** An angle brought into (-180, 180]. */
    private static float normalize(float a) {
        // Java's % keeps the sign, so the value first lies in (-360, 360); -305 stays -305 here
        // and the last check lifts it to 55.
        a %= 360;
        if (a > 180) a -= 360;
        if (a <= -180) a += 360;
        return a;
    }

    private void setAngle(float a) {
        angle = normalize(a);
        layoutItems();
        invalidate();
    }

    /** The touch point's direction from the centre, in degrees clockwise from the top. */
    private float touchAngle(float x, float y) {
        // The y term is reversed because screen y grows downward: a touch straight right of the
        // centre gives 90 and one straight below gives 180.
        return (float) Math.toDegrees(Math.atan2(x - getWidth() / 2f, getHeight() / 2f - y));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastAngle = touchAngle(downX, downY);
                isDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(ev);
                break;
        }
        // The gesture is taken from the children only once a drag has started.
        return isDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                lastAngle = touchAngle(downX, downY);
                // Claims the gesture when the down lands between items, so the moves that follow
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                startDragIfMoved(ev);
                if (isDragging) {
                    float a = touchAngle(ev.getX(), ev.getY());
                    // Adding the normalized change avoids a jump of nearly 360 when the finger
                    // crosses the bottom, where atan2 flips between 180 and -180.
                    setAngle(angle + normalize(a - lastAngle));
                    lastAngle = a;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isDragging && getChildCount() > 0) {
                    isDragging = false;
                    // Settles on the item nearest the cursor.
                    int n = getChildCount();
                    // With 8 items, angle -100 gives round(2.22) = 2. Angle 40 gives -1, which the
                    // double modulo maps to 7.
                    setSelection(((Math.round(-angle / step()) % n) + n) % n, true);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /** A move past the touch slop starts a drag, which stops any turn in progress. */
    private void startDragIfMoved(MotionEvent ev) {
        if (!isDragging && Math.hypot(ev.getX() - downX, ev.getY() - downY) > touchSlop) {
            isDragging = true;
            if (animator != null) animator.cancel();
            // Keeps a scrolling parent from taking the gesture once the drag has begun.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 280 dp is the size when the spec leaves it open; resolveSize still honours an exact or
        // at-most spec.
        int def = (int) (280 * getResources().getDisplayMetrics().density);
        int w = resolveSize(def, widthMeasureSpec);
        int h = resolveSize(def, heightMeasureSpec);
        setMeasuredDimension(w, h);

        itemSize = (int) (Math.min(w, h) * ITEM_RATIO);
        int spec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).measure(spec, spec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutItems();
    }

    private void layoutItems() {
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        // Each item's centre is kept half an item in from the smaller side, so the item touches
        // that edge without crossing it.
        float radius = (Math.min(getWidth(), getHeight()) - itemSize) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            // Sine for x and minus cosine for y put 0 degrees at the top and increase clockwise,
            // matching touchAngle.
            double rad = Math.toRadians(angle + i * step());
            int x = (int) (cx + radius * Math.sin(rad) - c.getMeasuredWidth() / 2f);
            int y = (int) (cy - radius * Math.cos(rad) - c.getMeasuredHeight() / 2f);
            c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
        }
    }
}
