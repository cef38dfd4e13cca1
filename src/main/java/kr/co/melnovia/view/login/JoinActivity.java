/*
 * Collects the sign-up form, registers the account on the server and, on success, treats the new
 * member as logged in. The stored ID and nickname, token registration and login broadcast match
 * what LoginActivity does after a password login. The screen closes only on success.
 */
package kr.co.melnovia.view.login;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityJoinBinding;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.base.BaseAct;

public class JoinActivity extends BaseAct {
    private ActivityJoinBinding bind;

    public JoinActivity(){}

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_join);
        bind.setClick(this);

    }

    @Override
    public void layout() {

    }

    @Override
    public void main() {

    }

    @Override
    public void click(int vid) {
        switch (vid){
            case R.id.imgBack:
                finish();
                break;

            case R.id.txtJoinBtn:
                // uid and nickname are read inside the reply callback, so they are declared final.
                final String uid = text(bind.editId);
                final String pwd = text(bind.editPwd);
                String pwdConfirm = text(bind.editPwdConfirm);
                String name = text(bind.editName);
                final String nickname = text(bind.editNickname);
                String email = text(bind.editEmail);
                boolean mailing = bind.chkMailing.isChecked();
                boolean infoOpen = bind.chkInfoOpen.isChecked();

                // Leaving any one of the six text fields empty stops the request. The two
                // checkboxes may stay unticked and are sent as they are.
                if(U.isEmpty(uid, pwd, pwdConfirm, name, nickname, email)){
                    U.toast("회원가입 항목을 모두 입력해주세요.");
                    break;
                }

                U.net.join(uid, pwd, pwdConfirm, name, nickname, email, mailing, infoOpen, new NetBase.OnResult<ResultEnty>(pCon) {
                    @Override
                    public void onResult(boolean success, ResultEnty enty) {
                        // Success needs both the call to succeed and the reply's result flag to be
                        // set.
                        if(success && enty.result){
                            U.toast("회원가입되었습니다.");

                            // Keeps the typed ID and nickname, because the join reply is checked
                            // only for its result flag.
                            U.pref.setMbId(uid);
                            U.pref.setNickname(nickname);

                            U.net.registerToken(null, uid);

                            // Announces the login to any receiver registered for this action
                            // string before the screen closes.
                            sendBroadcast(new Intent("kr.co.melnovia.ACTION_LOGIN"));

                            finish();
                        }else{
                            U.toast("회원가입에 실패했습니다.");
                        }
                    }
                });
                break;
        }
    }
}
