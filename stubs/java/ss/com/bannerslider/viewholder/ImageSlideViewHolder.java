// Stand-in for the banner slider library (ss.com.bannerslider): ImageSlideViewHolder, one slide's ImageView.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.ImageLoadingService;

public class ImageSlideViewHolder {
    public final ImageView imageView;
    private final ImageLoadingService imageLoadingService;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService imageLoadingService) {
        this.imageView = imageView;
        this.imageLoadingService = imageLoadingService;
    }

    /** Loads the image at imageUrl into this slide through the service given to Slider.init. */
    public void bindImageSlide(String imageUrl) {
        if (imageLoadingService != null) imageLoadingService.loadImage(imageUrl, imageView);
    }
}
