/*
 * Finds both caption views at construction, stores the ActionItem in setItem and marks the binding
 * dirty. When RowBinding executes the bindings, bindItem copies shareCaption and rateCaption into
 * those views. CardListAdapter attaches its click listeners to these same two views.
 */
package com.belderen.allchalisasangrah.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.belderen.allchalisasangrah.R;

import models.ActionItem;

/**
 * Binding of the action cards njzbtmk and njzbtmkcat: the captions of its two buttons.
 */
public class NjzbtmkBinding extends RowBinding {
    public final TextView txtShareCaption;
    public final TextView txtRateCaption;
    private ActionItem mItem;

    public NjzbtmkBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        txtShareCaption = root.findViewById(R.id.txtShareCaption);
        txtRateCaption = root.findViewById(R.id.txtRateCaption);
    }

    public void setItem(ActionItem item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    void bindItem() {
        // Needs setItem to have run first, since mItem is null until then.
        txtShareCaption.setText(mItem.shareCaption);
        txtRateCaption.setText(mItem.rateCaption);
    }
}
