/*
 * Shows one day's programme schedule for a radio channel. main fetches every corner of the playing
 * channel, and setTimetableByDate filters that cached cornerList down to the day held in calendar.
 * The arrow images move calendar by one day and refilter without a new request. Choosing another
 * channel in the dialog refetches and refilters for the same date.
 */
package kr.co.melnovia.view.leftmenu;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityTimetableBinding;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.enty.CornerEnty;
import kr.co.melnovia.listener.DialogChannelListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.adapter.TimetableListAdapter;
import kr.co.melnovia.view_support.base.BaseAct;
import kr.co.melnovia.view_support.dialog.Dialog_ChannelChoice;

public class TimeTableActivity extends BaseAct {
    private ActivityTimetableBinding bind;
    /**
     * Starts at the current date and time; only its day is used, through U.yyyyMMdd and the header
     * text.
     */
    private Calendar calendar = Calendar.getInstance();
    private List<CornerEnty.Corner> cornerList = new ArrayList<>();


    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_timetable);
        bind.setClick(this);
    }

    @Override
    public void layout() {

    }

    @Override
    public void main() {
        bind.txtCurrentDate.setText(U.yyyyMMddWeek_kor(calendar));

        ChannelEnty.Channel channel = U.data.getPlayChannel();
        int playingInx = U.data.getChannelIndex(channel.id);
        bind.txtChoiceChannel.setText(U.data.getChannelList().get(playingInx).krname);

        setTimetableData(channel.id);
    }

    /**
     * Keeps the corners whose castDate equals the calendar day formatted by U.yyyyMMdd. A day
     * outside what the server returned shows an empty list, and so does any day before the first
     * fetch succeeds.
     */
    private void setTimetableByDate(){
        String dateYmd = U.yyyyMMdd(calendar);
        List<CornerEnty.Corner> list = new ArrayList<>();
        for (CornerEnty.Corner corner : cornerList){
            if(dateYmd.equals(corner.castDate))list.add(corner);
        }
        bind.listview.setAdapter(new TimetableListAdapter(pCon, list));
    }

    @Override
    public void click(int id) {
        switch (id){
            case R.id.imgBack:
            finish();
            break;
        case R.id.imgLeft:
                // Calendar.add rolls over months and years, so stepping back from the 1st lands on
                // the last day of the previous month.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                bind.txtCurrentDate.setText(U.yyyyMMddWeek_kor(calendar));
                setTimetableByDate();
            break;
        case R.id.imgRight:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                bind.txtCurrentDate.setText(U.yyyyMMddWeek_kor(calendar));
                setTimetableByDate();
            break;
        case R.id.layoutChoiceChannel:
            Dialog_ChannelChoice.with(pCon).setChannel(new DialogChannelListener() {
                @Override
                public void onClick(ChannelEnty.Channel item) {
                    // The label changes at once; the list changes only if the fetch succeeds.
                    bind.txtChoiceChannel.setText(item.krname);
                    setTimetableData(item.id);
                }
            }).show();
            break;
        }
    }

    //서버에서 프로그램데이터 받아오기
    private void setTimetableData(int channelId){
        U.net.getCorner(channelId, new NetBase.OnResult<CornerEnty>(pCon) {
            @Override
            public void onResult(boolean success, CornerEnty enty) {
                if(success){
                    // Replaces the cached list, so later day changes filter the newly chosen
                    // channel's corners.
                    cornerList = enty.list;

                    setTimetableByDate();
                }
            }
        });
    }
}
