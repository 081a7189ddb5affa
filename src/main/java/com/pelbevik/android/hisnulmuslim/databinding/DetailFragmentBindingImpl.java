/*
 * Concrete binding for the detail layout: it locates the root frame, the pager and the bookmark
 * button once, then tracks a single dirty flag set by invalidateAll and cleared by
 * executeBindings. With no variables or observed fields in the layout, binding writes nothing to
 * the views.
 */
package com.pelbevik.android.hisnulmuslim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pelbevik.android.hisnulmuslim.R;

public class DetailFragmentBindingImpl extends DetailFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root frame and these ids fill slots 1 and 2, hence the three slots
        // requested from mapBindings.
        sViewsWithIds.put(R.id.viewpager_detail, 1);
        sViewsWithIds.put(R.id.bookmark_fab, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;

    public DetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The button sits in slot 2 but is passed before the pager in slot 1, matching the parent
        // constructor's order.
        super(bindingComponent, root, 0
            , (FloatingActionButton) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: nothing observed can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set; the constructor's invalidateAll narrows it to the one bit, and
     * executeBindings clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
