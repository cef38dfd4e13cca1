// Stand-in for the banner slider library (ss.com.bannerslider): OnSlideClickListener.
package ss.com.bannerslider.event;

public interface OnSlideClickListener {
    void onSlideClick(int position);
}
