/*
 * Shows each CardItem's Title as one row, inflating chalisa_row with the context given at
 * construction. onBindViewHolder treats the row's root view as the TextView, so that layout's root
 * must be a TextView or the cast throws.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belderen.allchalisasangrah.R;

import java.util.List;

import models.CardItem;

/**
 * Plain rows of titles.
 */
public class ChalisaAdapter extends RecyclerView.Adapter<ChalisaAdapter.ViewHolder> {
    private final Context context;
    private final List<CardItem> items;

    public ChalisaAdapter(Context context, List<CardItem> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.chalisa_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).Title);
    }

    @Override
    public int getItemCount() {
        // Follows the list as given, so a caller that changes it must notify the adapter.
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
