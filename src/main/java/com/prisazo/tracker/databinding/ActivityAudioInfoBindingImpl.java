/*
 * Implements the activity_audio__info binding by finding the layout's views once and tracking
 * whether a rebind is pending. A static table gives each view id a slot number. The public
 * constructor has mapBindings walk the root view into a 13-slot array, and the private constructor
 * casts the slots into the superclass fields, keeping slot 0 as the root RelativeLayout. One
 * dirty-flag long, read and written only while synchronized on the binding, links invalidateAll,
 * hasPendingBindings and executeBindings. Invalidating sets the flag and requests a rebind;
 * executing clears it and writes to no view.
 */
package com.prisazo.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public class ActivityAudioInfoBindingImpl extends ActivityAudioInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        // Slot 0 is kept for the root, so the twelve ids take slots 1 to 12. That is why
        // mapBindings is asked for 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.frame_main, 3);
        sViewsWithIds.put(R.id.id_img, 4);
        sViewsWithIds.put(R.id.id_native_ad, 5);
        sViewsWithIds.put(R.id.nativeContainer, 6);
        sViewsWithIds.put(R.id.ringtone_select, 7);
        sViewsWithIds.put(R.id.notification_select, 8);
        sViewsWithIds.put(R.id.alarm_select, 9);
        sViewsWithIds.put(R.id.alarm, 10);
        sViewsWithIds.put(R.id.virb_ringing, 11);
        sViewsWithIds.put(R.id.BannerContainer, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAudioInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size must be one more than the highest slot in sViewsWithIds; a smaller size
        // leaves slot 12 (BannerContainer) without a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAudioInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which fits onFieldChange always
        // returning false. Example trace: R.id.BannerContainer was put in slot 12, so bindings[12]
        // becomes the first view argument, BannerContainer.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.CheckBox) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag names the layout on the root view, and setRootTag then links this binding to the
        // root, so later bind calls on that view can identify the layout.
        this.rootLayout.setTag("layout/activity_audio__info_0");
        setRootTag(root);
        // Called last, after every field is assigned, so the rebind it requests never sees a
        // half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set; hasPendingBindings treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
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
            // Accepts every variable id and keeps nothing, because this binding has no variable
            // fields to assign.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock that hasPendingBindings reads it with. No view
            // is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
