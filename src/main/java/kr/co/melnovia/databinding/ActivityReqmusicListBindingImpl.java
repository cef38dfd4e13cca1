/*
 * Implements the request-music list binding: it maps seven views and attaches one stored
 * ClickListener to the back and write images. The constructor fills the bindings array, clears the
 * tags of the views it keeps, registers itself on the root and calls invalidateAll, so the
 * listener is applied on the first pass. setClick and invalidateAll record work in mDirtyFlags
 * under the object's lock and request a rebind. executeBindings consumes those flags and sets a
 * shared OnClickListenerImpl, or null, on both images.
 */
package kr.co.melnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;

public class ActivityReqmusicListBindingImpl extends ActivityReqmusicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by id. Slots 0 to 2 (the root, imgBack and imgWrite) are the ones
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.layoutTopMenu, 3);
        sViewsWithIds.put(R.id.reqmusic_text_size_btn, 4);
        sViewsWithIds.put(R.id.listview, 5);
        sViewsWithIds.put(R.id.editTalk, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivityReqmusicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array for indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityReqmusicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order differs from the slot order: editTalk is slot 6 and
        // reqmusicTextSizeBtn slot 4, matching the id table.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ListView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.imgBack.setTag(null);
        this.imgWrite.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones value from the field initializer is replaced by 0x2 here, and the first
        // rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment, not an OR. Because 0x2 lies inside the 0x3 mask, a pending Click
                // bit that is overwritten here is still honoured.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A false return tells the caller this binding has no such
        // variable.
        if (1 == variableId) {
            setClick((kr.co.melnovia.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable kr.co.melnovia.listener.ClickListener Click) {
        // Stored before the dirty bit is set, so the pass that the bit triggers sees the new
        // listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change of variable 1 to observers. The views themselves change only when
        // executeBindings runs later.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under one lock, so a setClick racing with this pass is
            // not lost. It sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        OnClickListenerImpl clickOnClickAndroidViewViewOnClickListener = null;
        kr.co.melnovia.listener.ClickListener click = mClick;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so a
        // listener set before the first pass is attached.
        if ((dirtyFlags & 0x3L) != 0) {
                if (click != null) {
                    // The wrapper is allocated once and retargeted afterwards. setValue returns it
                    // because click is non-null on this path.
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener)).setValue(click);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // reqmusicTextSizeBtn is not wired here. Only the two images receive the shared
            // wrapper, and a null wrapper removes their handlers.
            this.imgBack.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgWrite.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kr.co.melnovia.listener.ClickListener value;
        public OnClickListenerImpl setValue(kr.co.melnovia.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the result clear a view's handler directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked View through unchanged, so one ClickListener serves both images
            // and can distinguish them by that argument.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Click
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
