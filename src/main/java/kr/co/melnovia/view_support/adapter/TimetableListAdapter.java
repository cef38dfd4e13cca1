/*
 * Shows a timetable of corners as rows with a time range, a name and an on-air marker, alternating
 * the background by position. The constructor keeps the given list, or an empty one when given
 * null. getView reuses the binding stored in a recycled view's tag, or inflates and tags a new
 * row, then fills it from the entry at that position.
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
import kr.co.melnovia.databinding.ItemTimeCornerBinding;
import kr.co.melnovia.enty.CornerEnty;
import kr.co.melnovia.util.U;

public class TimetableListAdapter extends BaseAdapter {
    private Context pCon;
    private List<CornerEnty.Corner> cornerList;

    public TimetableListAdapter(Context pCon, List<CornerEnty.Corner> cornerList) {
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
        ItemTimeCornerBinding b;
        if(convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_corner, parent, false);
            b = DataBindingUtil.bind(view);
            convertView = b.getRoot();
            convertView.setTag(b);
        }else{
            b = (ItemTimeCornerBinding)convertView.getTag();
        }
        CornerEnty.Corner c = cornerList.get(position);
        // Even rows get bg and odd rows white, so rows 0 to 3 are bg, white, bg and white. The
        // color is reset on each bind for recycled views.
        b.getRoot().setBackgroundColor(U.getColorRes(position % 2 == 0 ?  R.color.bg : R.color.white));
        b.txtTime.setText(c.cornerTimeRange);
        b.txtCornerName.setText(c.cornerName);
        // The on-air icon is shown for entries whose isOnair is true and hidden otherwise. Both
        // cases are set so a reused row can't keep a stale icon.
        b.imgOnair.setVisibility(!c.isOnair ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
