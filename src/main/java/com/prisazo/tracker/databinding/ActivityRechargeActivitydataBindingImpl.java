/*
 * Implements the activity_recharge_activitydata binding by collecting its views into a 9-slot
 * array and tracking pending rebinds. The static table maps eight view ids to slots 1 to 8. Slot 0
 * holds the root, which here is a RelativeLayout while topLl is a LinearLayout. The private
 * constructor casts the slots, including the material AppBarLayout and TabLayout and the
 * ViewPager, into the superclass fields. A synchronized dirty-flag long is set by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings, which binds no values.
 */
package com.prisazo.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public class ActivityRechargeActivitydataBindingImpl extends ActivityRechargeActivitydataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.ban, 3);
        sViewsWithIds.put(R.id.appbar, 4);
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.simpleProgressBar, 6);
        sViewsWithIds.put(R.id.container, 7);
        // The last slot is 8, so mapBindings is called with 9 entries.
        sViewsWithIds.put(R.id.BannerContainer, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityRechargeActivitydataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each array index matches a slot number from sViewsWithIds, with the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeActivitydataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For instance, appbar is the second
        // argument but is read from bindings[4], the slot R.id.appbar was given, and container
        // comes from bindings[7]. The leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // This tag marks the root with its layout, and setRootTag then attaches this binding to
        // the root.
        this.rootLayout.setTag("layout/activity_recharge_activitydata_0");
        setRootTag(root);
        // Called after every field is set, so the requested rebind finds the binding complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; a nonzero value is all hasPendingBindings looks for.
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
            // Any variable id returns true and the value is discarded, because the binding holds
            // no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock; a rebind does nothing else here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
