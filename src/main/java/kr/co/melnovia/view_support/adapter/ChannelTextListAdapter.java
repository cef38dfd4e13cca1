/*
 * Lists channels as plain text rows, each showing the channel's krname. A null list is replaced
 * with an empty one, and rows reuse their data binding through the view tag.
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
import kr.co.melnovia.databinding.ItemChannelTextBinding;
import kr.co.melnovia.enty.ChannelEnty;

public class ChannelTextListAdapter extends BaseAdapter {

	private Context pCon;
	private List<ChannelEnty.Channel> channelEntyList;

	public ChannelTextListAdapter(Context pCon, List<ChannelEnty.Channel> channelEntyList) {
		this.pCon = pCon;
		this.channelEntyList = channelEntyList;
		if (channelEntyList == null)
			this.channelEntyList = new ArrayList<>();
	}

	@Override
	public int getCount() {
		return channelEntyList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the position, not the channel entry.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ItemChannelTextBinding bind;
		// Only new rows are inflated and bound, while recycled rows reuse the stored binding. The
		// text is set on every call, so a row never keeps a stale name.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_text, parent, false);
			bind = DataBindingUtil.bind(convertView);
			convertView.setTag(bind);
		} else bind = (ItemChannelTextBinding) convertView.getTag();

		ChannelEnty.Channel chEnty = channelEntyList.get(position);
		bind.txtChannelText.setText(chEnty.krname);

		return convertView;
	}
}
