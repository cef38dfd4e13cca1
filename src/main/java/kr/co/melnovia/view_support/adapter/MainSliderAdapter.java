package kr.co.melnovia.view_support.adapter;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

/**
 * One slide per image address of an ad. The list may arrive after the slider has the adapter: the
 * slider reads the count again when it is attached. A null list shows no slide.
 */
public class MainSliderAdapter extends SliderAdapter {
    private List<String> list = new ArrayList<>();

    public void setList(List<String> list) {
        this.list = list == null ? new ArrayList<String>() : list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        imageSlideViewHolder.bindImageSlide(list.get(position));
    }
}
