/*
 * Implements ViewDataBinding's bookkeeping with one dirty flag: invalidateAll sets it and asks for
 * a rebind, and executeBindings clears it before calling the subclass's bindItem.
 */
package com.belderen.allchalisasangrah.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * What the data binding compiler would write for every row binding: the row has one item, bound
 * again whenever it is set, and no observable fields or other variables.
 */
abstract class RowBinding extends ViewDataBinding {
    private boolean mDirty;

    RowBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local observable fields, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        bindItem();
    }

    /** Shows the item in the row's views. */
    abstract void bindItem();

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so an item can only be set through a subclass's typed
        // setItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
