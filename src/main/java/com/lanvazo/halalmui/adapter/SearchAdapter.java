/*
 * Binds Search results to RecyclerView rows from list_search. Each row's ViewHolder finds four
 * text views once. onBindViewHolder fills them with the product name, certificate number, producer
 * name and valid-end date of the element at that position. The adapter reads the caller's list
 * directly, so getItemCount reflects the list as it is when asked.
 */
package com.lanvazo.halalmui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvazo.halalmui.R;
import com.lanvazo.halalmui.model.Search;

import java.util.List;

/**
 * Product search results: name, certificate number, producer and the date it is valid until.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

    private List<Search> listSearch;
    private Context _context;

    public SearchAdapter(List<Search> listSearch, Context context) {
        this.listSearch = listSearch;
        this._context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated without being attached; the RecyclerView adds them itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_search, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Search has no getter for Product_ID, so the id is never shown in a row.
        Search search = listSearch.get(position);
        holder.product_name.setText(search.getProductName());
        holder.certified_no.setText(search.getCertifiedNo());
        holder.customer_name.setText(search.getCustomerName());
        holder.valid_end.setText(search.getValidEnd());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so the list shows nothing.
        return listSearch.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView product_name;
        public TextView certified_no;
        public TextView customer_name;
        public TextView valid_end;
        public ViewHolder(View itemView) {
            super(itemView);
            product_name = itemView.findViewById(R.id.product_name);
            certified_no = itemView.findViewById(R.id.certified_no);
            customer_name = itemView.findViewById(R.id.customer_name);
            valid_end = itemView.findViewById(R.id.valid_end);
        }
    }
}
