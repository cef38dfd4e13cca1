/*
 * Shows replay entries as rows with a date and a title, alternating the row background by
 * position. A null list passed to the constructor becomes an empty list, so getCount returns 0.
 * getView either reuses the binding stored in a recycled row's tag or inflates a new row and
 * stores its binding there, then fills it from the entry at that position.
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
import kr.co.melnovia.databinding.ItemReplayBinding;
import kr.co.melnovia.enty.ReplayEnty;
import kr.co.melnovia.util.U;

public class ReplayListAdapter extends BaseAdapter {
    private Context pCon;
    private List<ReplayEnty.Replay> replayList;

    public ReplayListAdapter(Context pCon, List<ReplayEnty.Replay> replayList) {
        this.pCon = pCon;
        this.replayList = replayList;
        if (replayList == null) {
            this.replayList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        return replayList.size();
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
        ItemReplayBinding b;
        if(convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_replay, parent, false);
            b = DataBindingUtil.bind(view);
            convertView = b.getRoot();
            convertView.setTag(b);
        }else{
            b = (ItemReplayBinding)convertView.getTag();
        }
        ReplayEnty.Replay r = replayList.get(position);

        // Even positions use bg and odd ones white; position 3 gives 3 % 2 = 1, so it is white.
        // The color is reset on every bind because recycled views keep their last color.
        b.getRoot().setBackgroundColor(U.getColorRes(position % 2 == 0 ?  R.color.bg : R.color.white));

        b.txtDate.setText(r.date);
        b.txtTitle.setText(r.title);

        return convertView;
    }
}
