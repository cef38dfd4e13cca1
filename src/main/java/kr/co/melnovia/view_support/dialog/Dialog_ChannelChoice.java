/*
 * Lists the channels held in U.data as a dialog and hands the tapped channel to a listener. The
 * constructor loads the list before inflating anything; when the list is null it stops early and
 * leaves bind null, which show() checks. Otherwise layout() fills the list view with an adapter
 * over the same list. A row tap closes the dialog and passes the entry at that row position to
 * onChannel.
 */
package kr.co.melnovia.view_support.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.DialogChannelChoiceBinding;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.listener.DialogChannelListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.view_support.adapter.ChannelTextListAdapter;
import kr.co.melnovia.view_support.base.CoreDialog;

public class Dialog_ChannelChoice  extends CoreDialog {

    // ***********************************************************************************
    // Option
    // ***********************************************************************************
    // Init
    public static Dialog_ChannelChoice with(Context pCon){ return new Dialog_ChannelChoice(pCon); }

    // Constructor
    public Dialog_ChannelChoice(Context pCon) {
        super(pCon);

        // 채널이 없을 시 Dialog 닫기
        channelEntyList = U.data.getChannelList();
        // A null list returns before inflation, so layout() never runs against a missing list; an
        // empty but non-null list still builds and shows a dialog with no rows.
        if(channelEntyList==null) { dismiss(); return; }

        // Layout
        bind = DataBindingUtil.inflate(LayoutInflater.from(pCon), R.layout.dialog_channel_choice, null, false); // 바인드
        setContentView(bind.getRoot()); // 바인딩 Set
        bind.setClick(this); // Click
        layout();
    }

    // Layout
    private DialogChannelChoiceBinding bind;
    /**
     * The adapter and the item click handler share this list; the row position i is used directly
     * as an index into it.
     */
    private List<ChannelEnty.Channel> channelEntyList;

    // Listener
    private DialogChannelListener onChannel;

    // ***********************************************************************************
    // Interface
    // ***********************************************************************************
    @Override
    public void show() {
        // Without a channel list the dialog was closed at construction and is not shown.
        if(bind != null) super.show();
    }

    /**
     * Any other clickable view in the layout only closes the dialog and calls no listener.
     */
    @Override
    public void click(int id) {
        dismiss();
    }


    // ***********************************************************************************
    // Setter
    // ***********************************************************************************
    private void layout(){
        bind.listview.setAdapter(new ChannelTextListAdapter(pCon, channelEntyList));
        bind.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                dismiss();
                if(onChannel!=null) onChannel.onClick(channelEntyList.get(i));
            }
        });
    }

    public Dialog_ChannelChoice setChannel(DialogChannelListener onChannel){
        this.onChannel = onChannel;
        return this;
    }


}
