/*
 * Gives CardListAdapter the category layouts dkgpiycat and njzbtmkcat and forwards its hooks to
 * CategoryListActivity's onItemClick, share and openStoreLink.
 */
package adapters;

import com.belderen.allchalisasangrah.Acatimui.CategoryListActivity;
import com.belderen.allchalisasangrah.R;

import java.util.List;

import adapter.CardListAdapter;
import models.CardItem;

/**
 * CategoryListActivity's list: a row opens its item, the footer unlocks or opens the store page.
 */
public class ItemAdapter extends CardListAdapter {
    private final CategoryListActivity activity;

    public ItemAdapter(CategoryListActivity activity, List<Object> items) {
        // These layouts share the binding classes of dkgpiy and njzbtmk, so the base adapter's
        // casts still hold.
        super(items, R.layout.dkgpiycat, R.layout.njzbtmkcat);
        this.activity = activity;
    }

    @Override
    protected void onCardClick(CardItem item) {
        activity.onItemClick(item.Id);
    }

    @Override
    protected void onShareClick() {
        activity.share();
    }

    @Override
    protected void onRateClick() {
        activity.openStoreLink();
    }
}
