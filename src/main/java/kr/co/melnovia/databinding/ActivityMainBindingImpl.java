/*
 * Implements the activity_main binding. It maps the inflated tree into a 39-slot array, hands the
 * slots to the parent constructor, and keeps a dirty-bit mask that decides when the click listener
 * is pushed to the views. setClick and invalidateAll only set bits and request a rebind. The
 * actual work happens later in executeBindings, which reads and clears the bits under the instance
 * lock and then wires one shared OnClickListenerImpl, or null, into seventeen views. The included
 * left-menu binding is invalidated, polled and executed alongside this one, so both stay in step.
 */
package kr.co.melnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Slot layout shared by all instances: the root at index 0 contains the layout_leftmenu
     * include, whose binding lands in slot 18 of the 39-entry array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id land in slots 19 to 38. Slots 0 to 17 are views located by their binding
     * tags, and slot 18 is the include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(0,
            new String[] {"layout_leftmenu"},
            new int[] {18},
            new int[] {R.layout.layout_leftmenu});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainNoticeText, 19);
        sViewsWithIds.put(R.id.viewWheelBg, 20);
        sViewsWithIds.put(R.id.layoutWheel, 21);
        sViewsWithIds.put(R.id.viewDimm, 22);
        sViewsWithIds.put(R.id.pbWheel, 23);
        sViewsWithIds.put(R.id.layoutVolume, 24);
        sViewsWithIds.put(R.id.seekbarVolume, 25);
        sViewsWithIds.put(R.id.layoutCornerInfo, 26);
        sViewsWithIds.put(R.id.txtCornerTime, 27);
        sViewsWithIds.put(R.id.txtCornerMC, 28);
        sViewsWithIds.put(R.id.layoutMusic, 29);
        sViewsWithIds.put(R.id.imgMusicArt, 30);
        sViewsWithIds.put(R.id.txtMusicTitle, 31);
        sViewsWithIds.put(R.id.txtMusicArtist, 32);
        sViewsWithIds.put(R.id.pbCorner, 33);
        sViewsWithIds.put(R.id.bubbleLayout, 34);
        sViewsWithIds.put(R.id.adContainer, 35);
        sViewsWithIds.put(R.id.banner, 36);
        sViewsWithIds.put(R.id.layoutSlidingUp, 37);
        sViewsWithIds.put(R.id.layoutFrag, 38);
    }
    /**
     * Created on the first non-null listener and then reused, so a rebind does not allocate a new
     * wrapper each time.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks root once and fills the array that the private constructor then casts into
     * typed fields.
     */
    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Indices must agree with sIncludes and sViewsWithIds. For example, imgMenu comes from slot 1
     * and adContainer from slot 35, so reordering either table changes which view each field
     * receives.
     */
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[38]
            , (kr.co.melnovia.databinding.LayoutLeftmenuBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[29]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (kr.co.melnovia.util.ui.CursorWheelLayout) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ProgressBar) bindings[33]
            , (android.widget.ProgressBar) bindings[23]
            , (kr.co.melnovia.util.ui.VerticalSeekBar) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextSwitcher) bindings[11]
            , (android.view.View) bindings[22]
            , (android.widget.ImageView) bindings[20]
            );
        // Registers the nested binding as a child so that its rebinds are driven from this one.
        setContainedBinding(this.layoutLeftmenu);
        // Clears the lookup tags on the views that were found by tag (slots 0 to 17) once they are
        // mapped, leaving each tag free for other uses.
        this.drawerLayout.setTag(null);
        this.ibLyrics.setTag(null);
        this.imgCorner.setTag(null);
        this.imgLike.setTag(null);
        this.imgMenu.setTag(null);
        this.imgPlay.setTag(null);
        this.imgPlaylist.setTag(null);
        this.imgSetting.setTag(null);
        this.imgShare.setTag(null);
        this.imgTalkIcon.setTag(null);
        this.imgTalking.setTag(null);
        this.imgVideoPlay.setTag(null);
        this.imgVolume.setTag(null);
        this.layoutLogo.setTag(null);
        this.mainKakaoShare.setTag(null);
        this.txtCornerName.setTag(null);
        this.txtReqMusic.setTag(null);
        this.txtSwitchTalk.setTag(null);
        // Stores this binding on the root view, which lets a later bind call on the same root find
        // it.
        setRootTag(root);
        // Marks everything dirty so that the first pass applies the initial listener state, null
        // here, to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full rebind and replaces any pending bits; because executeBindings
                // tests the 0x3 mask, the listener is reapplied either way.
                mDirtyFlags = 0x2L;
        }
        // Cascades to the include so a full invalidation also refreshes the left menu.
        layoutLeftmenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts too, so callers waiting on this binding also wait for
        // the left menu.
        if (layoutLeftmenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the click variable, and any other id returns false. A value of another type
        // makes the cast throw ClassCastException.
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
        // The field is written before the rebind is requested, so the later pass reads the new
        // value.
        this.mClick = Click;
        synchronized(this) {
            // Only sets the click bit; the views are not touched until executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 that the click value changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a setClick that arrives during
        // execution sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kr.co.melnovia.listener.ClickListener click = mClick;
        android.view.View.OnClickListener clickOnClickAndroidViewViewOnClickListener = null;

        // The 0x3 mask covers both the click bit and the full-rebind bit. Example: after
        // setClick(l) the bits are 0x1, so the cached wrapper gets value l and is installed on
        // every view. After setClick(null) the wrapper is skipped and null is installed, which
        // removes the listeners.
        if ((dirtyFlags & 0x3L) != 0) {

                if (click != null) {
                    // read click::onClick
                    clickOnClickAndroidViewViewOnClickListener = (((mClickOnClickAndroidViewViewOnClickListener == null) ? (mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickOnClickAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same object goes to all seventeen views, so one ClickListener receives every tap
            // and has to tell the sources apart by the View argument.
            this.ibLyrics.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgCorner.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgLike.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgMenu.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgPlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgPlaylist.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgSetting.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgShare.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgTalkIcon.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgTalking.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgVideoPlay.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.imgVolume.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.layoutLogo.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.mainKakaoShare.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtCornerName.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtReqMusic.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
            this.txtSwitchTalk.setOnClickListener(clickOnClickAndroidViewViewOnClickListener);
        }
        // Runs the nested left-menu binding after this one, so its pending changes are applied in
        // the same pass.
        executeBindingsOn(layoutLeftmenu);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Reassigned on every rebind that has a non-null click, so the cached wrapper forwards to
         * the latest listener.
         */
        private kr.co.melnovia.listener.ClickListener value;
        public OnClickListenerImpl setValue(kr.co.melnovia.listener.ClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view unchanged to the bound listener.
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
