/*
 * Shows replay corners as rows with an image, a name and a time, alternating the background by
 * position. A null list from the constructor is swapped for an empty one. getView reuses the
 * binding kept in a recycled row's tag, or inflates and tags a new row, before filling it from the
 * entry at that position.
 */
package kr.co.melnovia.view_support.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ItemReplayCornerBinding;
import kr.co.melnovia.enty.ReplayCornerEnty;
import kr.co.melnovia.util.U;

public class ReplayRadioListAdapter extends BaseAdapter {
    private Context pCon;
    private List<ReplayCornerEnty.ReplayCorner> cornerList;

    public ReplayRadioListAdapter(Context pCon, List<ReplayCornerEnty.ReplayCorner> cornerList) {
        this.pCon = pCon;
        this.cornerList = cornerList;
        if (cornerList == null) {
            this.cornerList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return cornerList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemReplayCornerBinding b;
        if(convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replay_corner, parent, false);
            b = DataBindingUtil.bind(view);
            convertView = b.getRoot();
            convertView.setTag(b);
        }else{
            b = (ItemReplayCornerBinding)convertView.getTag();
        }

        ReplayCornerEnty.ReplayCorner r = cornerList.get(position);

        // Rows 0 to 3 come out bg, white, bg and white; the color is set on each bind so reused
        // views don't keep a stale one.
        b.getRoot().setBackgroundColor(U.getColorRes(position % 2 == 0 ?  R.color.bg : R.color.white));

        // The corner image is loaded into the row's image view through the U.glide helper. Every
        // field is set on each bind so a recycled row shows no data from its previous position.
        U.glide(b.imgCorner, r.cornerImage);
        b.txtCornerName.setText(r.cornerName);
        b.txtCornerTime.setText(r.cornerTime);


        return convertView;
    }
}
