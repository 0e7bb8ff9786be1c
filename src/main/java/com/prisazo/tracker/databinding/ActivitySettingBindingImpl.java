/*
 * Concrete binding for activity_setting. It finds nine views by id into a ten-slot array, passes
 * them to the parent, marks the root and queues a first rebind. There are no variables or observed
 * fields, so a rebind only clears the dirty flag. The flag is read and written under the instance
 * lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.prisazo.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The value stored for each id is its index in the bindings array. For example, top_ll
        // goes to bindings[1] and BannerContainer to bindings[9], and slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.frame_main, 3);
        sViewsWithIds.put(R.id.id_img, 4);
        sViewsWithIds.put(R.id.id_native_ad, 5);
        sViewsWithIds.put(R.id.nativeContainer, 6);
        sViewsWithIds.put(R.id.rl_audio_info, 7);
        sViewsWithIds.put(R.id.rl_system_info, 8);
        sViewsWithIds.put(R.id.BannerContainer, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are needed: one for the root plus the nine registered ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order, so BannerContainer from
        // bindings[9] comes first and topLl from bindings[1] comes last.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag("layout/activity_setting_0");
        // The layout-name tag and the attached binding are set on the root before invalidateAll,
        // so any lookup after the constructor finds them already present.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a full rebind as pending. It replaces the all-ones start value and
                // stays set until executeBindings writes 0.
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
        // This class has no variable fields, so any variableId returns true without anything being
        // kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
