/*
 * Builds the activity_check_bank_balance_data binding from an 11-slot array of views found under
 * the root. A static id-to-slot table puts the ten view ids in slots 1 to 10, and slot 0 is the
 * root RelativeLayout. The private constructor casts the slots into the superclass fields in that
 * constructor's parameter order, which differs from slot order. A dirty-flag long, guarded by the
 * binding's monitor, is set by invalidateAll, read by hasPendingBindings and cleared by
 * executeBindings. No view is ever written.
 */
package com.prisazo.tracker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prisazo.tracker.R;

public class ActivityCheckBankBalanceDataBindingImpl extends ActivityCheckBankBalanceDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_ll, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.nativeContainer, 3);
        sViewsWithIds.put(R.id.bnk_img, 4);
        sViewsWithIds.put(R.id.bnk_name, 5);
        sViewsWithIds.put(R.id.balanceNumber, 6);
        sViewsWithIds.put(R.id.checkBalance, 7);
        sViewsWithIds.put(R.id.customerNumber, 8);
        sViewsWithIds.put(R.id.checkCustomer, 9);
        // Slot 10 is the highest, so mapBindings needs 11 entries: slot 0 for the root plus ten
        // ids.
        sViewsWithIds.put(R.id.BannerContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCheckBankBalanceDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array so that each index matches a slot from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCheckBankBalanceDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor, not the slots. For example, balanceNumber
        // comes third but is read from bindings[6], the slot R.id.balanceNumber received, and
        // customerNumber is read from bindings[8]. The 0 records that no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag labels the root with its layout, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag("layout/activity_check_bank_balance_data_0");
        setRootTag(root);
        // Must come after every assignment, so the rebind it schedules sees all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0 is enough, since hasPendingBindings tests for any nonzero
                // value.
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
            // Returns true for every id without keeping the value; the binding has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the same lock used by invalidateAll and hasPendingBindings; no
            // view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
