/*
 * Builds a row binding from an inflated view and keeps the row's title in step with the datum
 * variable. setVariable and setDatum record a new datum and set dirty bit 0x1, while invalidateAll
 * sets bit 0x2. requestRebind then schedules executeBindings, which takes and clears the bits
 * under the lock and rewrites the title if either bit was set. The number view is mapped to a slot
 * but is not written here.
 */
package com.pelbevik.android.hisnulmuslim.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.android.hisnulmuslim.BR;
import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.data.Datum;

/**
 * Concrete binding for a list row; executeBindings writes the datum's title into the title view.
 */
public class MainItemBindingImpl extends MainItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The row is the root in slot 0; the title is slot 1 and the number slot 2.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.title_number, 2);
    }

    public MainItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three slots: the root and the two text views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared before setRootTag stores this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the title is written even before any datum is set; with no
        // datum it is set to null and shows empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the datum variable, bit 0x2 a full rebind.
            mDirtyFlags = 0x2L;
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
        // Only the datum variable exists; any other id is rejected.
        if (BR.datum == variableId) {
            // A value of any other type fails this cast with a ClassCastException.
            setDatum((Datum) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setDatum(@Nullable Datum datum) {
        // The field is written outside the lock; only the flags are guarded.
        this.mDatum = datum;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the datum property are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.datum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying the flags and clearing them in one locked step means a setDatum that arrives
            // during the bind sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Datum datum = mDatum;
        // 0x3 covers both bits: after setDatum only 0x1 is set, after invalidateAll only 0x2 is
        // set, and either one rewrites the title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.title.setText(datum != null ? datum.getTitle() : null);
        }
    }

    /**
     * All bits stay set until the invalidateAll call in the constructor lowers the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
