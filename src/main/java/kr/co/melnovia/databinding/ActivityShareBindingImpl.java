/*
 * Implements the share binding by finding every view of the layout through its tag, then using a
 * ClickListener and a two-bit dirty word to decide when the ten clickable views are rewired.
 * setClick or invalidateAll marks bits under the lock and requests a rebind. executeBindings takes
 * and clears those bits, then gives every clickable view the same reusable wrapper around the
 * listener, or null. No fields are watched, so nothing else triggers a pass.
 */
package kr.co.melnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityShareBindingImpl extends ActivityShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No includes and no id-only views: all eleven slots, 0 to 10, come from view tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * One wrapper shared by all ten clickable views, created on the first pass that has a
     * listener.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 and the ten clickable views at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its declared type; for example, bindings[2] is layoutShareKakao and
        // bindings[10] is layoutSNSInstagram. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the binding tags now that mapBindings has placed each view.
        this.imgBack.setTag(null);
        this.layoutSNSFacebook.setTag(null);
        this.layoutSNSHome.setTag(null);
        this.layoutSNSInstagram.setTag(null);
        this.layoutSNSKakao.setTag(null);
        this.layoutSNSTwitter.setTag(null);
        this.layoutShareBand.setTag(null);
        this.layoutShareFB.setTag(null);
        this.layoutShareKakao.setTag(null);
        this.layoutShareTwitter.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root tag is set first and invalidateAll runs last, so the first pass sees every
        // field assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full pass and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, which includes the start value before the
        // constructor's invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1, which matches setClick's notifyPropertyChanged(1); other ids leave
        // the state alone and return false.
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
        // Bit 0x1 marks the listener as changed; executeBindings tests it together with 0x2, so
        // either bit rewires every view.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the bits under the lock, so a setClick during the pass causes a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl clickOnClickListener = null;
        kr.co.melnovia.listener.ClickListener click = mClick;

        // The wrapper is created once and retargeted. With a null click it stays unused and views
        // get null.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        // a null click clears the views' listeners
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: if setClick(l) ran before the first pass, dirtyFlags is 0x3, so the wrapper
            // is created with l and all ten views receive it.
            this.imgBack.setOnClickListener(clickOnClickListener);
            this.layoutSNSFacebook.setOnClickListener(clickOnClickListener);
            this.layoutSNSHome.setOnClickListener(clickOnClickListener);
            this.layoutSNSInstagram.setOnClickListener(clickOnClickListener);
            this.layoutSNSKakao.setOnClickListener(clickOnClickListener);
            this.layoutSNSTwitter.setOnClickListener(clickOnClickListener);
            this.layoutShareBand.setOnClickListener(clickOnClickListener);
            this.layoutShareFB.setOnClickListener(clickOnClickListener);
            this.layoutShareKakao.setOnClickListener(clickOnClickListener);
            this.layoutShareTwitter.setOnClickListener(clickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kr.co.melnovia.listener.ClickListener value;
        public OnClickListenerImpl setValue(kr.co.melnovia.listener.ClickListener value) {
            // Returns null for a null target, so views get no listener instead of a wrapper with
            // nothing to call.
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through, so the listener can tell the ten views apart.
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
