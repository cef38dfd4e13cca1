/*
 * Supplies the state and rebinding logic for the left-menu binding. The constructor maps fifteen
 * view slots, passes them to LayoutLeftmenuBinding, clears their layout tags and schedules a full
 * rebind. setClick, reached directly or through setVariable with id 1, stores the listener, sets
 * bit 0x1 of mDirtyFlags under the instance lock and requests a rebind. executeBindings then
 * snapshots and clears the flags; when either bit is set, it attaches one shared
 * OnClickListenerImpl that forwards to the listener to eleven menu views, or removes their
 * listeners when the listener is null.
 */
package kr.co.melnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.co.melnovia.R;

public class LayoutLeftmenuBindingImpl extends LayoutLeftmenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only these three views are found by id, in slots 12 to 14; slots 0 to 11 are views the
        // layout tags for binding, which is why the constructor later clears their tags.
        sViewsWithIds.put(R.id.txtLoginUser, 12);
        sViewsWithIds.put(R.id.txtChangeNickname, 13);
        sViewsWithIds.put(R.id.editNickname, 14);
    }
    // listeners
    private OnClickListenerImpl mClickListener;

    public LayoutLeftmenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutLeftmenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot numbers rather than parameter order; for example, slot 0 is the
        // drawer root, slot 14 is the nickname EditText and slot 1 is txtNickChange, the last
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // drawer is slot 0, the root; its tag is cleared before setRootTag stores this binding on
        // it.
        this.drawer.setTag(null);
        this.layoutMyAlbum.setTag(null);
        this.layoutNotice.setTag(null);
        this.layoutPayment.setTag(null);
        this.layoutReplayRadio.setTag(null);
        this.layoutReplayVideo.setTag(null);
        this.layoutSetting.setTag(null);
        this.layoutTerms.setTag(null);
        this.layoutTimeTable.setTag(null);
        this.txtLogin.setTag(null);
        this.txtLogout.setTag(null);
        this.txtNickChange.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings treats it like a click change
                // because its mask 0x3 includes both bits.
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
        // Id 1 is also the id setClick passes to notifyPropertyChanged, so both routes address the
        // same property; any other id returns false.
        if (1 == variableId) {
            setClick((kr.co.melnovia.listener.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable kr.co.melnovia.listener.ClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit: with flags at 0x2, a setClick leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are notified first; requestRebind then schedules executeBindings
        // instead of updating the views here.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.melnovia.listener.ClickListener click = mClick;
        android.view.View.OnClickListener clickClickListener = null;

        // Mask 0x3 covers the click bit and the full-rebind bit: 0x1 after setClick or 0x2 after
        // invalidateAll both pass, while 0 skips every view update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null listener, clickClickListener stays null, so the block below removes
                // the click listeners from all eleven views.
                if (click != null) {
                    // read click::onClick
                    clickClickListener = (((mClickListener == null) ? (mClickListener = new OnClickListenerImpl()) : mClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All eleven views share one listener, so the View passed to onClick is the only thing
            // that separates taps on different items; drawer, editNickname, txtLoginUser and
            // txtChangeNickname get no listener here.
            this.layoutMyAlbum.setOnClickListener(clickClickListener);
            this.layoutNotice.setOnClickListener(clickClickListener);
            this.layoutPayment.setOnClickListener(clickClickListener);
            this.layoutReplayRadio.setOnClickListener(clickClickListener);
            this.layoutReplayVideo.setOnClickListener(clickClickListener);
            this.layoutSetting.setOnClickListener(clickClickListener);
            this.layoutTerms.setOnClickListener(clickClickListener);
            this.layoutTimeTable.setOnClickListener(clickClickListener);
            this.txtLogin.setOnClickListener(clickClickListener);
            this.txtLogout.setOnClickListener(clickClickListener);
            this.txtNickChange.setOnClickListener(clickClickListener);
        }
    }
        /**
         * Adapts a ClickListener to View.OnClickListener; setValue returns the wrapper for a
         * non-null target and null otherwise, so the caller can assign or clear a listener in one
         * expression.
         */
        public static class OnClickListenerImpl implements android.view.View.OnClickListener{
            private kr.co.melnovia.listener.ClickListener value;
            public OnClickListenerImpl setValue(kr.co.melnovia.listener.ClickListener value) {
                this.value = value;
                return value == null ? null : this;
            }
            @Override
            public void onClick(android.view.View view) {
                this.value.onClick(view); 
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
