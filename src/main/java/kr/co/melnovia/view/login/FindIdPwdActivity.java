/*
 * Asks the server to send a member's ID and password to an entered email address. A tap on the
 * button checks the field, sends the request and closes the screen only when the reply reports
 * success.
 */
package kr.co.melnovia.view.login;

import androidx.databinding.DataBindingUtil;

import kr.co.melnovia.R;
import kr.co.melnovia.databinding.ActivityFindidpwdBinding;
import kr.co.melnovia.enty.ResultEnty;
import kr.co.melnovia.util.U;
import kr.co.melnovia.util.net.NetBase;
import kr.co.melnovia.view_support.base.BaseAct;

public class FindIdPwdActivity extends BaseAct {
    private ActivityFindidpwdBinding bind;

    public FindIdPwdActivity(){}

    @Override
    public void init() {
        bind = DataBindingUtil.setContentView(this, R.layout.activity_findidpwd);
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

            case R.id.txtLoginBtn:
                // An empty email field stops here, before any request is made.
                if(U.isEmpty(bind.editEmail)){
                    U.toast("이메일을 입력해주세요.");
                    break;
                }

                U.net.findIdPwd(text(bind.editEmail), new NetBase.OnResult<ResultEnty>(pCon){
                    @Override
                    public void onResult(boolean success, ResultEnty enty) {
                        // Success needs both the call to succeed and the reply's result flag to be
                        // set. Otherwise the screen stays open so the user can try again.
                        if(success && enty.result){
                            U.toast("이메일로 아이디/비밀번호를 전송했습니다.");

                            finish();
                        }else{
                            U.toast("아이디/비밀번호 찾기에 실패했습니다.");
                        }
                    }
                });
                break;
        }
    }
}
