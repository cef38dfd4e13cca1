// Stand-in for the banner slider library (ss.com.bannerslider, "BannerSlider" 2.x): Slider.
// Shows the adapter's slides one at a time (one ImageView each, images loaded through the ImageLoadingService
// given to init), moves on to the next every 3 s while attached, and reports a tap on the slider or on a slide
// with the shown slide's position. The adapter's list may be filled after setAdapter: its count is read again
// when the slider is attached and when it is tapped.
package ss.com.bannerslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.event.OnSlideClickListener;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class Slider extends FrameLayout {
    private static final long INTERVAL = 3000;
    private static ImageLoadingService imageLoadingService;

    private SliderAdapter adapter;
    private OnSlideClickListener onSlideClickListener;
    private int current;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                show((current + 1) % getChildCount());
                postDelayed(this, INTERVAL);
            }
        }
    };

    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sync(false);
                if (getChildCount() > 0) slideClicked(current);
            }
        });
    }

    public static void init(ImageLoadingService imageLoadingService) {
        Slider.imageLoadingService = imageLoadingService;
    }

    public void setAdapter(SliderAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        sync(true);
    }

    public void setOnSlideClickListener(OnSlideClickListener onSlideClickListener) {
        this.onSlideClickListener = onSlideClickListener;
    }

    private void slideClicked(int position) {
        if (onSlideClickListener != null) onSlideClickListener.onSlideClick(position);
    }

    /** Rebuilds the slides when the adapter's count changed; restarts the timer then or when asked. */
    private void sync(boolean restart) {
        int count = adapter == null ? 0 : adapter.getItemCount();
        if (count != getChildCount()) {
            removeAllViews();
            for (int i = 0; i < count; i++) {
                final int position = i;
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        slideClicked(position);
                    }
                });
                addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                adapter.onBindImageSlide(i, new ImageSlideViewHolder(imageView, imageLoadingService));
            }
            show(0);
            restart = true;
        }
        if (!restart) return;
        removeCallbacks(advance);
        if (count > 1 && isAttachedToWindow()) postDelayed(advance, INTERVAL);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).setVisibility(i == position ? VISIBLE : GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sync(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
