// Stand-in for the banner slider library (ss.com.bannerslider): ImageLoadingService, the app's image loader
// that Slider.init registers and every slide loads its image through.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
