/*
 * Declares the binding for the activity_login layout. It holds final, typed references to id and
 * password inputs, a back image, text views for login, join, finding an id or password and four
 * provider logins, and four login button views from the Facebook, Kakao, Naver and Twitter SDKs.
 * It also holds a nullable ClickListener variable. Instances come from inflate, which inflates
 * R.layout.activity_login, or from bind on an existing tree, using
 * DataBindingUtil.getDefaultComponent() when no component is supplied. setClick is abstract so the
 * concrete binding can mark the listener dirty and rebind; getClick just returns it.
 */
package kr.co.melnovia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;
import kr.co.melnovia.listener.ClickListener;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * Typed as the SDK's own LoginButton class, so callers can use that class's methods on the field
   * without casting.
   */
  @NonNull
  public final com.facebook.login.widget.LoginButton comFacebookLogin;

  @NonNull
  public final com.kakao.usermgmt.LoginButton comKakaoLogin;

  @NonNull
  public final com.nhn.android.naverlogin.ui.view.OAuthLoginButton comNaverLogin;

  @NonNull
  public final com.twitter.sdk.android.core.identity.TwitterLoginButton comTwitterLogin;

  @NonNull
  public final android.widget.EditText editId;

  @NonNull
  public final android.widget.EditText editPwd;

  @NonNull
  public final android.widget.ImageView imgBack;

  @NonNull
  public final android.widget.TextView txtFindIdPwd;

  @NonNull
  public final android.widget.TextView txtJoin;

  @NonNull
  public final android.widget.TextView txtLoginBtn;

  /**
   * One of four TextViews that share the layout's ClickListener. The SDK buttons above are not
   * given that listener.
   */
  @NonNull
  public final android.widget.TextView viewFBLogin;

  @NonNull
  public final android.widget.TextView viewKakaoLogin;

  @NonNull
  public final android.widget.TextView viewNaverLogin;

  @NonNull
  public final android.widget.TextView viewTwitterLogin;

  /**
   * Stored by the subclass's setClick. Null leaves all eight clickable text and image views
   * without a listener after the next pass.
   */
  @Bindable
  protected ClickListener mClick;

  /**
   * Receives fourteen views already cast by the subclass, in field order. _localFieldCount is 0
   * since nothing observable is tracked.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.facebook.login.widget.LoginButton comFacebookLogin, com.kakao.usermgmt.LoginButton comKakaoLogin, com.nhn.android.naverlogin.ui.view.OAuthLoginButton comNaverLogin, com.twitter.sdk.android.core.identity.TwitterLoginButton comTwitterLogin, android.widget.EditText editId, android.widget.EditText editPwd, android.widget.ImageView imgBack, android.widget.TextView txtFindIdPwd, android.widget.TextView txtJoin, android.widget.TextView txtLoginBtn, android.widget.TextView viewFBLogin, android.widget.TextView viewKakaoLogin, android.widget.TextView viewNaverLogin, android.widget.TextView viewTwitterLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comFacebookLogin = comFacebookLogin;
    this.comKakaoLogin = comKakaoLogin;
    this.comNaverLogin = comNaverLogin;
    this.comTwitterLogin = comTwitterLogin;
    this.editId = editId;
    this.editPwd = editPwd;
    this.imgBack = imgBack;
    this.txtFindIdPwd = txtFindIdPwd;
    this.txtJoin = txtJoin;
    this.txtLoginBtn = txtLoginBtn;
    this.viewFBLogin = viewFBLogin;
    this.viewKakaoLogin = viewKakaoLogin;
    this.viewNaverLogin = viewNaverLogin;
    this.viewTwitterLogin = viewTwitterLogin;
  }

  /**
   * The subclass's implementation records the listener, sets dirty flag 0x1 and requests
   * executeBindings.
   */
  public abstract void setClick(@Nullable ClickListener click);

  @Nullable
  public ClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot true the inflated layout joins root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The non-deprecated overloads route here with the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, leaving placement of the root view to the
   * caller.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps an activity_login view tree that already exists instead of inflating a new copy.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
