/*
 * Shows a list of Datum entries in a RecyclerView and filters it by title. The full list stays in
 * dataList while dataListFiltered is what the rows display; the filter builds a new list off the
 * UI thread and swaps it into dataListFiltered before refreshing. Tapping a row reports the
 * entry's id minus one to the callback, not its row position, so the reported index stays tied to
 * the entry after filtering.
 */
package com.pelbevik.android.hisnulmuslim.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelbevik.android.hisnulmuslim.R;
import com.pelbevik.android.hisnulmuslim.data.Datum;
import com.pelbevik.android.hisnulmuslim.databinding.MainItemBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MainAdapter extends RecyclerView.Adapter<MainAdapter.MainItemViewHolder>
        implements Filterable {
    private final Callback callback;
    private List<Datum> dataList;
    private List<Datum> dataListFiltered;

    public interface Callback {
        void onSelected(int position);
    }

    public MainAdapter(List<Datum> dataList, Callback callback) {
        this.dataList = dataList;
        dataListFiltered = dataList;
        this.callback = callback;
        // Item ids come from Datum ids, so rows keep their identity when filtering changes their
        // positions.
        setHasStableIds(true);
    }

    @NonNull
    @Override
    public MainItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainItemBinding mainItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_main, parent, false);
        return new MainItemViewHolder(mainItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MainItemViewHolder holder, int position) {
        holder.binding.setDatum(dataListFiltered.get(position));
        // With an Arabic default locale, %d formatting renders the number in that locale's digits;
        // otherwise the plain ASCII form is used.
        if (Locale.getDefault().equals(new Locale("ar"))) {
            holder.binding.titleNumber.setText(String.format(Locale.getDefault(), "%d", dataListFiltered.get(position).getId()));
        } else {
            holder.binding.titleNumber.setText(String.valueOf(dataListFiltered.get(position).getId()));
        }
        holder.binding.rootView.setOnClickListener(view -> {
            // E.g. an entry with id 5 reports 4, whatever row it is shown in.
            callback.onSelected(dataListFiltered.get(position).getId() - 1);
        });
        // Puts the arrow drawable on the end side of the title, so it follows the layout direction
        // in right-to-left languages.
        holder.binding.title.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.list_arrow, 0);
    }

    @Override
    public long getItemId(int position) {
        return dataListFiltered.get(position).getId();
    }

    @Override
    public int getItemCount() {
        return dataListFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // Built apart from dataListFiltered, which only publishResults replaces on the UI
                // thread while the list reads it.
                List<Datum> result;
                // An empty query restores the full list.
                if (charString.isEmpty()) {
                    result = dataList;
                } else {
                    List<Datum> filtered = new ArrayList<>();
                    for (Datum datum : dataList) {
                        // Case-insensitive substring match: a title "Morning" matches the query
                        // "morn", as both sides are lower-cased with the default locale.
                        if (datum.getTitle().toLowerCase().contains(charString.toLowerCase())) {
                            filtered.add(datum);
                        }
                    }

                    result = filtered;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread; a full dataset refresh follows because whole rows can
                // appear or vanish.
                dataListFiltered = (ArrayList<Datum>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    class MainItemViewHolder extends RecyclerView.ViewHolder {
        MainItemBinding binding;

        MainItemViewHolder(MainItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
