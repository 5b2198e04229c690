/*
 * Passes CardListAdapter the dkgpiy and njzbtmk layouts and forwards its three hooks to
 * MainActivity, handing openItem only the card's Id.
 */
package adapter;

import com.belderen.allchalisasangrah.Acatimui.MainActivity;
import com.belderen.allchalisasangrah.R;

import java.util.List;

import models.CardItem;

/**
 * MainActivity's list: a row opens its item, the action card unlocks or opens the store page.
 */
public class MainListAdapter extends CardListAdapter {
    private final MainActivity activity;

    public MainListAdapter(MainActivity activity, List<Object> items) {
        // Both layouts must inflate to DkgpiyBinding and NjzbtmkBinding, the classes the base
        // adapter casts to.
        super(items, R.layout.dkgpiy, R.layout.njzbtmk);
        this.activity = activity;
    }

    @Override
    protected void onCardClick(CardItem item) {
        activity.openItem(item.Id);
    }

    @Override
    protected void onShareClick() {
        activity.refreshList();
    }

    @Override
    protected void onRateClick() {
        activity.openStorePage();
    }
}
