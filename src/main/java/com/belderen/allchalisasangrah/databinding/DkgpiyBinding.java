/*
 * Finds the title view once at construction; setItem stores the CardItem and marks the binding
 * dirty, and RowBinding later calls bindItem to copy Title into the view.
 */
package com.belderen.allchalisasangrah.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.belderen.allchalisasangrah.R;

import models.CardItem;

/**
 * Binding of the card rows dkgpiy and dkgpiycat: the item's title.
 */
public class DkgpiyBinding extends RowBinding {
    public final TextView txtTitle;
    private CardItem mItem;

    public DkgpiyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        txtTitle = root.findViewById(R.id.txtTitle);
    }

    public void setItem(CardItem item) {
        mItem = item;
        invalidateAll();
    }

    @Override
    void bindItem() {
        // Needs setItem to have run first, since mItem is null until then.
        txtTitle.setText(mItem.Title);
    }
}
