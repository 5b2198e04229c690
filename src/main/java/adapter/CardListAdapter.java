/*
 * Binds a mixed list of CardItem rows and ActionItem cards to a RecyclerView. getItemViewType
 * picks the view type from each element's class, and onCreateViewHolder inflates the matching
 * layout through DataBindingUtil. onBindViewHolder casts the holder's binding back to
 * DkgpiyBinding or NjzbtmkBinding and wires clicks to the three abstract hooks. The layout ids a
 * subclass passes must therefore inflate to those two binding classes, or the casts throw.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belderen.allchalisasangrah.databinding.DkgpiyBinding;
import com.belderen.allchalisasangrah.databinding.NjzbtmkBinding;

import java.util.List;

import models.ActionItem;
import models.CardItem;

/**
 * Card rows and the action card, each inflated through data binding. Subclasses give the two row
 * layouts and what the clicks do.
 */
public abstract class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.ViewHolder> {
    private static final int TYPE_CARD = 0;
    private static final int TYPE_ACTION = 1;
    /**
     * Held as given, not copied, so a caller that changes the list must also notify the adapter.
     */
    private final List<Object> items;
    private final int cardLayout;
    private final int actionLayout;

    protected CardListAdapter(List<Object> items, int cardLayout, int actionLayout) {
        this.items = items;
        this.cardLayout = cardLayout;
        this.actionLayout = actionLayout;
    }

    protected abstract void onCardClick(CardItem item);

    /** The action card's first button. */
    protected abstract void onShareClick();

    /** The action card's second button. */
    protected abstract void onRateClick();

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an ActionItem counts as a card, so onBindViewHolder casts it to
        // CardItem and any other element type fails there.
        return items.get(position) instanceof ActionItem ? TYPE_ACTION : TYPE_CARD;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType == TYPE_ACTION ? actionLayout : cardLayout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item instanceof ActionItem) {
            NjzbtmkBinding binding = (NjzbtmkBinding) holder.binding;
            binding.setItem((ActionItem) item);
            binding.txtShareCaption.setOnClickListener(v -> onShareClick());
            binding.txtRateCaption.setOnClickListener(v -> onRateClick());
        } else {
            DkgpiyBinding binding = (DkgpiyBinding) holder.binding;
            CardItem card = (CardItem) item;
            binding.setItem(card);
            binding.getRoot().setOnClickListener(v -> onCardClick(card));
        }
        // Runs the pending bindings now instead of on the next frame, so the row shows the new
        // item before it is measured.
        holder.binding.executePendingBindings();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as the base class; onBindViewHolder casts it by the element's type, which matches
         * the layout chosen for the same view type.
         */
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
