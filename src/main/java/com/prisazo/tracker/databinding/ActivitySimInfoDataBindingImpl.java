/*
 * Concrete binding for activity_sim_info_data. It maps four ids into a five-slot array, passes
 * those views to the parent, tags the root and marks itself dirty. Without variables or observed
 * fields, executeBindings only clears mDirtyFlags. Every read and write of that flag happens under
 * the instance lock.
 */
package com.prisazo.tracker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public class ActivitySimInfoDataBindingImpl extends ActivitySimInfoDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because bindings[0] holds the root. For example,
        // my_recycler_view is found in bindings[3].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.my_recycler_view, 3);
        sViewsWithIds.put(R.id.BannerContainer, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivitySimInfoDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 is the root slot plus the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySimInfoDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag("layout/activity_sim_info_data_0");
        // The root tag and the attached binding are in place before invalidateAll requests the
        // first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 overwrites the all-ones initial value, and hasPendingBindings
                // stays true until executeBindings clears it to 0.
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
        // No variable fields exist here, so every id reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 passed to the parent means no field is observed.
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
