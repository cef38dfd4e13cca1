/*
 * Settings screen that copies stored preferences into its views and writes each change straight
 * back to U.pref. layout loads the saved channel name, switch states, auto start and end times,
 * weekday highlights, app version and start volume. main then attaches one shared listener to all
 * six switches, and click handles the channel dialog, the weekday cells and the time pickers.
 * Turning the auto start or end switch, or picking a time, also sets or cancels the matching alarm
 * through U. The start and end weekday rows share setTxtWeek, which recolours a row from its
 * stored weekday string.
 */
package kr.co.melnovia.view.leftmenu;

import android.app.TimePickerDialog;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivitySettingBinding;
import kr.co.melnovia.enty.ChannelEnty;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.listener.DialogChannelListener;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.base.BaseAct;
import kr.co.melnovia.view_support.dialog.Dialog_ChannelChoice;

public class SettingActivity extends BaseAct {
    private ActivitySettingBinding bind;
    /**
     * Eight cells per row: index 0 is the all-days cell, and indices 1 to 7 are Sunday to
     * Saturday, matching the digit each day cell sends in click.
     */
    private TextView txtStartWeeks[];
    private TextView txtEndWeeks[];



    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        bind.setClick(this);
    }

    @Override
    public void layout() {
        txtStartWeeks = new TextView[] {bind.txtStartAllDay, bind.txtStartSun, bind.txtStartMon,
                                        bind.txtStartTue, bind.txtStartWed, bind.txtStartThr,
                                        bind.txtStartFri, bind.txtStartSat};
        txtEndWeeks = new TextView[] {bind.txtEndAllDay,   bind.txtEndSun, bind.txtEndMon,
                                      bind.txtEndTue,   bind.txtEndWed, bind.txtEndThr,
                                      bind.txtEndFri,   bind.txtEndSat};

        // Shows the saved start channel's name, looked up by its stored id.
        bind.txtChoiceChannel.setText(U.data.getChannelName(U.pref.getStartChannel()));

        bind.switch3glte.setChecked(U.pref.is3glte());
        bind.switch4glte.setChecked(U.pref.isAudio());
        bind.switchAutoStart.setChecked(U.pref.isAutoStart());
        // Times are stored as hour and minute joined by a colon. With no colon, split returns one
        // element and the label stays empty. Example: a stored "7:5" shows as 7시5분, because the
        // picker writes the numbers without zero padding.
        String startTime[] = U.pref.getAutoStartTime().split(":");
        bind.txtStartTime.setText(startTime.length > 1 ? startTime[0] + "시" + startTime[1] + "분" : "");
        setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
        bind.switchAutoEnd.setChecked(U.pref.isAutoEnd());
        String endTime[] = U.pref.getAutoEndTime().split(":");
        bind.txtEndTime.setText(endTime.length > 1 ? endTime[0] + "시" + endTime[1] + "분" : "");
        setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
        bind.switchHomekeyEnd.setChecked(U.pref.isHomekeyEnd());
        bind.switchPush.setChecked(U.pref.isPush());
        bind.txtVersion.setText("Ver." + U.getVersion());


        // Progress is set before the listener is attached, so loading the saved volume does not
        // write it back.
        bind.startVolume.setProgress(U.pref.getStartVolume());
        bind.startVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Writes on every progress step while dragging, not only when the touch ends, and
                // also for progress changes made in code.
                U.pref.setStartVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

    }

    @Override
    public void main() {
        // The switches got their saved state in layout while no listener was attached. Attaching
        // the listeners here keeps that load from rewriting preferences or setting alarms, as long
        // as layout runs before main.
        bind.switch3glte.setOnCheckedChangeListener(onChkChange);
        bind.switch4glte.setOnCheckedChangeListener(onChkChange);
        bind.switchAutoStart.setOnCheckedChangeListener(onChkChange);
        bind.switchAutoEnd.setOnCheckedChangeListener(onChkChange);
        bind.switchHomekeyEnd.setOnCheckedChangeListener(onChkChange);
        bind.switchPush.setOnCheckedChangeListener(onChkChange);
    }

    @Override
    public void click(int id) {
        switch (id) {
            case R.id.imgBack:
                finish();
                break;
            case R.id.layoutChoiceChannel:
                Dialog_ChannelChoice.with(pCon).setChannel(new DialogChannelListener() {
                    @Override
                    public void onClick(final ChannelEnty.Channel item) {
                        bind.txtChoiceChannel.setText(item.krname);
                        // Only stores the chosen start channel; nothing starts playing here.
                        U.pref.setStartChannel(item.id);
                    }
                }).show();
                break;

            case R.id.txtStartAllDay:
                // The all-days cell cycles: none becomes all, all becomes none, and any partial
                // day selection becomes all.
                String startAll = U.pref.getAutoStartWeek();
                if(startAll.equals("none")){
                    U.pref.addAutoStartWeek("all");
                    setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                }else if(startAll.equals("all")){
                    U.pref.addAutoStartWeek("none");
                    setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                }else {
                    U.pref.addAutoStartWeek("all");
                    setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                }
                break;
            case R.id.txtStartSun:
                // Each day cell sends its digit, 1 for Sunday through 7 for Saturday. U.pref
                // decides how addAutoStartWeek merges it, and the row is then redrawn from
                // whatever value is stored afterwards.
                U.pref.addAutoStartWeek("1");
                setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                break;
            case R.id.txtStartMon:
                U.pref.addAutoStartWeek("2");
                setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                break;
            case R.id.txtStartTue:
                U.pref.addAutoStartWeek("3");
                setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                break;
            case R.id.txtStartWed:
                U.pref.addAutoStartWeek("4");
                setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                break;
            case R.id.txtStartThr:
                U.pref.addAutoStartWeek("5");
                setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                break;
            case R.id.txtStartFri:
                U.pref.addAutoStartWeek("6");
                setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                break;
            case R.id.txtStartSat:
                U.pref.addAutoStartWeek("7");
                setTxtWeek(txtStartWeeks, U.pref.getAutoStartWeek());
                break;
            case R.id.txtStartTime:
                String startT[] = U.pref.getAutoStartTime().split(":");
                // The picker opens at the saved time, or at 0:00 when the stored value has no
                // colon.
                int sHour = startT.length > 1 ? Integer.valueOf(startT[0]) : 0;
                int sMin = startT.length > 1 ? Integer.valueOf(startT[1]) : 0;
                TimePickerDialog dialog = new TimePickerDialog(pCon, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // Stores unpadded numbers, so 9 and 5 become "9:5", which the colon split
                        // in layout and here reads back as 9 and 5.
                        U.pref.setAutoStartTime(hourOfDay + ":" + minute);
                        bind.txtStartTime.setText(hourOfDay + "시" + minute + "분");
                        U.setAlarmStart();
                    }
                }, sHour, sMin, false);

                dialog.show();
                break;

            case R.id.txtEndAllDay:
                // Same cycle as the start row, applied to the end weekday value.
                String endAll = U.pref.getAutoEndWeek();
                if(endAll.equals("none")){
                    U.pref.addAutoEndWeek("all");
                    setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                }else if(endAll.equals("all")){
                    U.pref.addAutoEndWeek("none");
                    setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                }else {
                    U.pref.addAutoEndWeek("all");
                    setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                }
                break;
            case R.id.txtEndSun:
                U.pref.addAutoEndWeek("1");
                setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                break;
            case R.id.txtEndMon:
                U.pref.addAutoEndWeek("2");
                setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                break;
            case R.id.txtEndTue:
                U.pref.addAutoEndWeek("3");
                setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                break;
            case R.id.txtEndWed:
                U.pref.addAutoEndWeek("4");
                setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                break;
            case R.id.txtEndThr:
                U.pref.addAutoEndWeek("5");
                setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                break;
            case R.id.txtEndFri:
                U.pref.addAutoEndWeek("6");
                setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                break;
            case R.id.txtEndSat:
                U.pref.addAutoEndWeek("7");
                setTxtWeek(txtEndWeeks, U.pref.getAutoEndWeek());
                break;
            case R.id.txtEndTime:
                String endT[] = U.pref.getAutoEndTime().split(":");
                // As with the start time, a stored value with no colon opens the picker at 0:00.
                int eHour = endT.length > 1 ? Integer.valueOf(endT[0]) : 0;
                int eMin = endT.length > 1 ? Integer.valueOf(endT[1]) : 0;

                TimePickerDialog endDialog = new TimePickerDialog(pCon, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        U.pref.setAutoEndTime(hourOfDay + ":" + minute);
                        bind.txtEndTime.setText(hourOfDay + "시" + minute + "분");
                        U.setAlarmEnd();
                    }
                }, eHour, eMin, false);

                endDialog.show();
                break;
        }
    }
    //요일 설정한거 셋팅
    private void setTxtWeek(TextView txt[], String week){
      // Index 0 lights only for the exact value all. The other cells light for all, or when the
      // stored string contains the cell's digit. Example: "246" lights Monday, Wednesday and
      // Friday, and "none" lights nothing because it has no digit.
      for(int i = 0; i < txt.length; i++){
          if (i == 0) {
              txt[i].setBackgroundColor(getColorRes("all".equals(week) ? R.color.select : R.color.noSelect));
          } else {
              txt[i].setBackgroundColor(getColorRes("all".equals(week) || week.contains("" + i) ? R.color.select : R.color.noSelect));
          }
      }
    }

    //스위치 버튼 체크되었을 때
        private CompoundButton.OnCheckedChangeListener onChkChange = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, final boolean isChecked) {
                switch (buttonView.getId()){
                    case R.id.switch3glte:
                        U.pref.set3glte(isChecked);
                        break;
                    case R.id.switch4glte:
                        // switch4glte stores the isAudio flag, the same flag layout reads to set
                        // this switch.
                        U.pref.setIsAudio(isChecked);
                        break;
                    case R.id.switchAutoStart:
                        U.pref.setAutoStart(isChecked);
                        // On sets the start alarm through U; off cancels the alarm registered
                        // under ALARM_START.
                        if(isChecked){
                            U.setAlarmStart();
                        }else{
                            U.cancelAlarm(U.ALARM_START);
                        }
                        break;
                    case R.id.switchAutoEnd:
                        U.pref.setAutoEnd(isChecked);
                        if(isChecked){
                            U.setAlarmEnd();
                        }else{
                            U.cancelAlarm(U.ALARM_END);
                        }
                        break;
                    case R.id.switchHomekeyEnd:
                        U.pref.setHomekeyEnd(isChecked);
                        break;
                    case R.id.switchPush://푸시
                        // The local flag is saved before the server call and whatever its result.
                        // The server is told only when a valid member id is stored.
                        U.pref.setPush(isChecked);
                        String id = U.pref.getMbId();
                        if(U.isValid(id))U.net.isPush(id, isChecked, new NetBase.OnResult<ResultEnty>(pCon) {
                            @Override
                            public void onResult(boolean success, ResultEnty enty) {
                                // A toast appears only when the request succeeds and the server
                                // reports result true. Otherwise the user sees no message, while
                                // the local flag stays changed.
                                if (success && enty.result) {
                                    if (isChecked) {
                                        U.toast("알림메시지 수신 허용되었습니다.");
                                    } else {
                                        U.toast("알림메시지 수신 거부되었습니다.");
                                    }
                                }
                            }
                        });
                        break;
                }
            }
        };
}
