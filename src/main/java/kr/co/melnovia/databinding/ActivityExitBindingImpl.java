/*
 * Concrete binding for activity_exit that routes clicks on the ad container and the cancel, Google
 * Play and OK texts to one ClickListener. setClick records the listener, marks a dirty bit and
 * requests a rebind. executeBindings consumes the dirty bits under synchronized(this) and sets the
 * same wrapper on all four views. The constructor stores the views first and then calls
 * invalidateAll, so the first pass binds them.
 */
package kr.co.melnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;

public class ActivityExitBindingImpl extends ActivityExitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps id-only views to their bindings slots 5 to 8. Slots 0 to 4 are the tagged root, ad
        // container, Google Play, cancel and OK views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTitle, 5);
        sViewsWithIds.put(R.id.banner, 6);
        sViewsWithIds.put(R.id.exit_text, 7);
        sViewsWithIds.put(R.id.layoutButton, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityExitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indices 0 to 8, hold five tagged views and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot for the base constructor with 0 observable fields. For example, slot 1
        // is adContainer, 2 txtGooglePlay, 3 txtCancel and 4 txtOk.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags that mapBindings used to find the tagged views; setRootTag
        // afterwards tags the root with this binding.
        this.adContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCancel.setTag(null);
        this.txtGooglePlay.setTag(null);
        this.txtOk.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the all-ones dirty word becomes 0x2 before the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with the invalidate-all bit; executeBindings handles
                // it the same way as a changed click.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 1 goes to setClick and returns true; any other id is refused with false.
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
            // Sets the click bit under the lock before notifying observers and scheduling the
            // rebind, so the coming pass sees the change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never causes a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags inside the lock means a setClick made during this pass
            // raises a new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.melnovia.listener.ClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // Either bit triggers the work. For example, invalidateAll leaves 0x2, and 0x2 & 0x3 = 2,
        // so the listener is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null click all four views get a null listener and so lose it. With a
                // non-null click the one cached wrapper is reused and pointed at the new target.
                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.adContainer.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtCancel.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtGooglePlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtOk.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Receiver of each forwarded click, assigned through setValue during executeBindings.
         */
        private kr.co.melnovia.listener.ClickListener value;
        public OnClickListenerImpl setValue(kr.co.melnovia.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null target means setOnClickListener gets null, so this wrapper
            // is attached only while value is non-null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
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
