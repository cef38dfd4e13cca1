/*
 * Implements the settings binding by finding every view of the layout in one pass, then using the
 * ClickListener and a dirty-bit word to decide when views are rewired. setClick and invalidateAll
 * set bits under the object's lock and request a rebind. executeBindings later takes and clears
 * those bits, wraps the listener in one reusable OnClickListenerImpl and gives it, or null, to the
 * twenty clickable views. The constructor registers no observed local fields, so only setClick or
 * invalidateAll cause a pass.
 */
package kr.co.melnovia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.co.melnovia.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no bound expressions are located by id, each mapped to a fixed slot 21 to 31
        // of the bindings array; slots 0 to 20 are filled by mapBindings from view tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTopMenu, 21);
        sViewsWithIds.put(R.id.txtTitle, 22);
        sViewsWithIds.put(R.id.txtChoiceChannel, 23);
        sViewsWithIds.put(R.id.switch3glte, 24);
        sViewsWithIds.put(R.id.switch4glte, 25);
        sViewsWithIds.put(R.id.switchAutoStart, 26);
        sViewsWithIds.put(R.id.startVolume, 27);
        sViewsWithIds.put(R.id.switchAutoEnd, 28);
        sViewsWithIds.put(R.id.switchHomekeyEnd, 29);
        sViewsWithIds.put(R.id.switchPush, 30);
        sViewsWithIds.put(R.id.txtVersion, 31);
    }
    /**
     * Root LinearLayout at slot 0; it is kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created lazily on the first pass that has a listener, then shared by all twenty views and
     * retargeted instead of rebuilt.
     */
    @Nullable
    private OnClickListenerImpl mClickOnClickAndroidViewViewOnClickListener;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 32 covers slots 0 through 31; mapBindings walks the root once and returns the
        // views by slot for the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast trusts the slot's view type. For example, txtStartMon is bindings[6] and
        // txtEndMon is bindings[15], so a wrong slot number fails with ClassCastException or wires
        // the wrong view. The 0 means no observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.SeekBar) bindings[27]
            , (android.widget.Switch) bindings[24]
            , (android.widget.Switch) bindings[25]
            , (android.widget.Switch) bindings[28]
            , (android.widget.Switch) bindings[26]
            , (android.widget.Switch) bindings[29]
            , (android.widget.Switch) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the binding tags of the tagged views (slots 0 to 20) now that mapBindings has
        // placed them.
        this.imgBack.setTag(null);
        this.layoutChoiceChannel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEndAllDay.setTag(null);
        this.txtEndFri.setTag(null);
        this.txtEndMon.setTag(null);
        this.txtEndSat.setTag(null);
        this.txtEndSun.setTag(null);
        this.txtEndThr.setTag(null);
        this.txtEndTime.setTag(null);
        this.txtEndTue.setTag(null);
        this.txtEndWed.setTag(null);
        this.txtStartAllDay.setTag(null);
        this.txtStartFri.setTag(null);
        this.txtStartMon.setTag(null);
        this.txtStartSat.setTag(null);
        this.txtStartSun.setTag(null);
        this.txtStartThr.setTag(null);
        this.txtStartTime.setTag(null);
        this.txtStartTue.setTag(null);
        this.txtStartWed.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll comes last so the first
        // pass runs only after every field is assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 is the full-refresh bit. It replaces the all-ones
                // start value, and executeBindings tests it together with 0x1 anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones start value before the constructor's
        // invalidateAll.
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
        // The field is written first and bit 0x1 is then set under the lock, so a running
        // executeBindings either already read the new value or will run again for it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) informs property observers, and requestRebind schedules
        // executeBindings.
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
        // Copies and zeroes the bits under the lock, so a setClick that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OnClickListenerImpl clickOnClickListener = null;
        kr.co.melnovia.listener.ClickListener click = mClick;

        // One wrapper is reused across passes and only its target is swapped. A null click leaves
        // clickOnClickListener null.
        if ((dirtyFlags & 0x3L) != 0 && click != null) {
            if (mClickOnClickAndroidViewViewOnClickListener == null) {
                mClickOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            clickOnClickListener = mClickOnClickAndroidViewViewOnClickListener.setValue(click);
        }
        // a null click clears the views' listeners
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after the first pass, setClick(l) leaves dirtyFlags at 0x1, and 0x1 & 0x3
            // is nonzero, so all twenty views receive the wrapper now aimed at l.
            this.imgBack.setOnClickListener(clickOnClickListener);
            this.layoutChoiceChannel.setOnClickListener(clickOnClickListener);
            this.txtEndAllDay.setOnClickListener(clickOnClickListener);
            this.txtEndFri.setOnClickListener(clickOnClickListener);
            this.txtEndMon.setOnClickListener(clickOnClickListener);
            this.txtEndSat.setOnClickListener(clickOnClickListener);
            this.txtEndSun.setOnClickListener(clickOnClickListener);
            this.txtEndThr.setOnClickListener(clickOnClickListener);
            this.txtEndTime.setOnClickListener(clickOnClickListener);
            this.txtEndTue.setOnClickListener(clickOnClickListener);
            this.txtEndWed.setOnClickListener(clickOnClickListener);
            this.txtStartAllDay.setOnClickListener(clickOnClickListener);
            this.txtStartFri.setOnClickListener(clickOnClickListener);
            this.txtStartMon.setOnClickListener(clickOnClickListener);
            this.txtStartSat.setOnClickListener(clickOnClickListener);
            this.txtStartSun.setOnClickListener(clickOnClickListener);
            this.txtStartThr.setOnClickListener(clickOnClickListener);
            this.txtStartTime.setOnClickListener(clickOnClickListener);
            this.txtStartTue.setOnClickListener(clickOnClickListener);
            this.txtStartWed.setOnClickListener(clickOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private kr.co.melnovia.listener.ClickListener value;
        /**
         * Returns null for a null target, so the caller passes null straight to setOnClickListener
         * instead of a wrapper with nothing to call.
         */
        public OnClickListenerImpl setValue(kr.co.melnovia.listener.ClickListener value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged, so the ClickListener can tell the twenty views
            // apart by view or id.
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
