/*
 * Ties eight clickable views of activity_login to one ClickListener and refreshes them when it
 * changes. The constructor maps the tree into fifteen slots, casts them into the typed fields and
 * calls invalidateAll, so the first pass runs with flag 0x2. setClick stores the listener, ORs in
 * 0x1 and requests a rebind. executeBindings takes and clears mDirtyFlags under synchronized(this)
 * and, on a 0x3 match, installs one shared OnClickListenerImpl on imgBack, txtFindIdPwd, txtJoin,
 * txtLoginBtn and the four provider TextViews. The inputs and SDK login buttons are exposed as
 * fields only.
 */
package kr.co.melnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two inputs and four SDK buttons are located by id into slots 9 to 14. Slots 0 to 8
        // are the root and the eight clickable views, found through tags.
        sViewsWithIds.put(R.id.editId, 9);
        sViewsWithIds.put(R.id.editPwd, 10);
        sViewsWithIds.put(R.id.comFacebookLogin, 11);
        sViewsWithIds.put(R.id.comKakaoLogin, 12);
        sViewsWithIds.put(R.id.comNaverLogin, 13);
        sViewsWithIds.put(R.id.comTwitterLogin, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first non-null listener and kept, so later passes only replace the wrapped
     * ClickListener.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indices 0 to 14. The count must exceed 14, the slot of
        // comTwitterLogin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots by parameter: 11 to 14 are the SDK buttons, 9 editId, 10 editPwd, 1 imgBack, 4
        // txtFindIdPwd, 3 txtJoin, 2 txtLoginBtn, and 5 to 8 are viewFBLogin, viewKakaoLogin,
        // viewNaverLogin and viewTwitterLogin.
        super(bindingComponent, root, 0
            , (com.facebook.login.widget.LoginButton) bindings[11]
            , (com.kakao.usermgmt.LoginButton) bindings[12]
            , (com.nhn.android.naverlogin.ui.view.OAuthLoginButton) bindings[13]
            , (com.twitter.sdk.android.core.identity.TwitterLoginButton) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the mapping tags on the root and the eight clickable views. The six views found
        // by id are left as they are.
        this.imgBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFindIdPwd.setTag(null);
        this.txtJoin.setTag(null);
        this.txtLoginBtn.setTag(null);
        this.viewFBLogin.setTag(null);
        this.viewKakaoLogin.setTag(null);
        this.viewNaverLogin.setTag(null);
        this.viewTwitterLogin.setTag(null);
        // Registers this binding on root, so a later bind of the same view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough because 0x2 alone passes the 0x3 mask and triggers
                // a full reapply of the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is pending, including the all-ones value held before
            // the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the click listener, is handled. Other ids return false, and a
        // non-ClickListener value fails the cast with ClassCastException.
        if (1 == variableId) {
            setClick((kr.co.melnovia.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable kr.co.melnovia.listener.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORing keeps an outstanding 0x2, and the 0x1 bit guarantees the next pass applies the
            // new listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 1 changed; the view update itself waits
        // for the rebind requested next.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there are no cases and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out under the lock means a setClick during the pass leaves a new
            // bit set and schedules another pass, instead of being cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.melnovia.listener.ClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the wrapper is
        // prepared. With 0 nothing below runs and the eight views keep their listener.
        if ((dirtyFlags & 0x3L) != 0) {

                // If click is null the local stays null, and all eight views receive null,
                // removing their click handling.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eight views share one wrapper, so the ClickListener must tell them apart by the
            // View passed to onClick.
            this.imgBack.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtFindIdPwd.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtJoin.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtLoginBtn.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.viewFBLogin.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.viewKakaoLogin.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.viewNaverLogin.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.viewTwitterLogin.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kr.co.melnovia.listener.ClickListener value;
        public OnClickListenerImpl setValue(kr.co.melnovia.listener.ClickListener value) {
            this.value = value;
            // Returns null for a null value so the views are cleared. Otherwise it returns this,
            // so one instance serves every clickable view.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view, for example txtJoin or viewFBLogin, to the stored
            // ClickListener.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
