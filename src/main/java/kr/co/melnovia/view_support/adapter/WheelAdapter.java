/*
 * Supplies channel items to a cursor wheel layout. Each item is inflated from a layout whose image
 * view gets a background that changes with its state, built from three channel images. getView
 * fetches the images one after another with Glide, starting each request from the previous
 * request's callback, and fills one StateListDrawable shared by all three callbacks. Memory and
 * disk caching are turned off, so each getView call fetches the images again.
 */
package kr.co.melnovia.view_support.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.util.ui.CursorWheelLayout;

public class WheelAdapter extends CursorWheelLayout.CycleWheelAdapter {
    private Context pCon;
    private LayoutInflater layoutInflater;
    private List<ChannelEnty.Channel> channelEntyList;
    private CursorWheelLayout layoutWheel;

    public WheelAdapter(Context pCon, List<ChannelEnty.Channel> channelEntyList, CursorWheelLayout layoutWheel) {
        this.pCon = pCon;
        layoutInflater = LayoutInflater.from(pCon);
        this.channelEntyList = channelEntyList;
        this.layoutWheel = layoutWheel;

    }

    @Override
    public int getCount() {
        // A null list counts as zero items.
        return channelEntyList == null ? 0 : channelEntyList.size();
    }

    @Override
    public ChannelEnty.Channel getItem(int position) {
        return channelEntyList.get(position);
    }

    @Override
    public View getView(View convertView, int position) {
        final ChannelEnty.Channel c = getItem(position);
        // convertView is not reused; every call inflates a new item with no parent.
        View itemView = layoutInflater.inflate(R.layout.item_channel, null, false);
        final View circleIcon = itemView.findViewById(R.id.viewImg);

        // Loads default, pressed and selected images in turn and sets them as a state drawable
        Glide.with(pCon)
                .asBitmap()
                .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                .load(c.ch_btn1)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        final StateListDrawable states = new StateListDrawable();
                        final Drawable default_bg = new BitmapDrawable(pCon.getResources(), resource);
                        // StateListDrawable uses the first added state set that matches, so the
                        // order here matters. Default needs neither selected nor pressed, pressed
                        // needs only pressed, and selected needs selected, not pressed and not
                        // focused. For a view that is selected, unpressed and unfocused, the first
                        // set fails on selected, the second fails on pressed, and the third
                        // matches.
                        states.addState(new int[]{-android.R.attr.state_selected, -android.R.attr.state_pressed}, default_bg);

                        Glide.with(pCon)
                                .asBitmap()
                                .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                                .load(c.ch_btn2)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource2, @Nullable Transition<? super Bitmap> transition2) {
                                        final Drawable pressed_bg = new BitmapDrawable(pCon.getResources(), resource2);
                                        // A view that is both pressed and selected matches this
                                        // set before the selected one, so it shows the pressed
                                        // image.
                                        states.addState(new int[]{android.R.attr.state_pressed}, pressed_bg);
                                        // This request calls load twice. The later call sets the
                                        // model Glide fetches, so the selected image comes from
                                        // ch_btn3.
                                        Glide.with(pCon)
                                                .asBitmap()
                                                .apply(RequestOptions.skipMemoryCacheOf(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                                                .load(c.ch_btn2)
                                                .load(c.ch_btn3)
                                                .into(new SimpleTarget<Bitmap>() {
                                                    @Override
                                                    public void onResourceReady(@NonNull Bitmap resource3, @Nullable Transition<? super Bitmap> transition3) {
                                                        final Drawable selected_bg = new BitmapDrawable(pCon.getResources(), resource3);
                                                        states.addState(new int[]{-android.R.attr.state_focused, android.R.attr.state_selected, -android.R.attr.state_pressed}, selected_bg);
                                                        // The background is set only here, so the view has
                                                        // no background until the third image arrives, and
                                                        // none at all if any of the three loads fails.
                                                        circleIcon.setBackground(states);
                                                    }
                                                });

                                    }
                                });
                    }
                });


        return itemView;
    }
}
