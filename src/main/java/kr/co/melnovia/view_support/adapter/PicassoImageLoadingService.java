/*
 * Lets the banner slider library load its images through Picasso, using the stored context for
 * each request. An image can be loaded by URL, by drawable resource id, or by URL with a
 * placeholder shown while loading and an error drawable shown if the load fails.
 */
package kr.co.melnovia.view_support.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import ss.com.bannerslider.ImageLoadingService;

public class PicassoImageLoadingService implements ImageLoadingService {
    public Context context;
    public PicassoImageLoadingService(Context context){
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        Picasso.with(context).load(url).into(imageView);
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        Picasso.with(context).load(resource).into(imageView);
    }

    @Override
    public void loadImage(String url, int placeholder, int errorDrawable, ImageView imageView) {
        Picasso.with(context).load(url).placeholder(placeholder).error(errorDrawable).into(imageView);
    }
}
