/*
 * Turns a list of notice entries into list rows showing a title and a date, with alternating row
 * backgrounds and a large or small text size. The constructor stores the list, or an empty one
 * when given null. getView binds one row per position and reads the size flag on every bind.
 * setTextSize changes that flag and triggers a redraw, so rows already on screen also pick up the
 * new size.
 */
package kr.co.melnovia.view_support.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ItemNoticeBinding;
import kr.co.melnovia.enty.NoticeEnty;
import kr.co.melnovia.util.U;

public class NoticeListAdapter extends BaseAdapter {
    private Context pCon;
    private List<NoticeEnty.Notice> noticeList;
    private boolean isBigText;

    public NoticeListAdapter(Context pCon, List<NoticeEnty.Notice> noticeList) {
        this.pCon = pCon;
        this.noticeList = noticeList;
        if (noticeList == null) {
            this.noticeList = new ArrayList<>();
        }
    }

    public void setTextSize(boolean isBigText) {
        this.isBigText = isBigText;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return noticeList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemNoticeBinding b;
        // Views are reused: a new row inflates the layout and keeps its binding in the view's tag,
        // while a recycled row reads the binding back from that tag.
        if(convertView == null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice, parent, false);
            b = DataBindingUtil.bind(view);
            convertView = b.getRoot();
            convertView.setTag(b);
        }else{
            b = (ItemNoticeBinding)convertView.getTag();
        }
        // Even positions get bg and odd ones get white, so rows 0, 1 and 2 are bg, white and bg.
        // The color is set on every bind because a recycled view keeps its last color.
        b.getRoot().setBackgroundColor(U.getColorRes(position % 2 == 0 ?  R.color.bg : R.color.white));
        NoticeEnty.Notice n = noticeList.get(position);
        b.txtNoticeTitle.setText(n.title);
        b.txtDate.setText(n.date);

        // Both branches set explicit sizes so a recycled row never keeps the other mode's size: 18
        // and 16 sp when big, 13 and 12 sp otherwise.
        if (isBigText) {
            b.txtNoticeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            b.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } else {
            b.txtNoticeTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            b.txtDate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

}
