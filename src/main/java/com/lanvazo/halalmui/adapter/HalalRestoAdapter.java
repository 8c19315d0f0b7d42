/*
 * Binds a list of HalalResto to RecyclerView rows inflated from list_resto, one row per list
 * element in list order. onCreateViewHolder inflates a row, and its ViewHolder looks up the three
 * text views once. onBindViewHolder then fills those views from the element at the row's position,
 * so a recycled row is only rewritten. The adapter keeps the caller's list reference, so the row
 * count follows that list's current size.
 */
package com.lanvazo.halalmui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvazo.halalmui.R;
import com.lanvazo.halalmui.model.HalalResto;

import java.util.List;

/**
 * Certified restaurants: outlet name, certificate number and valid date.
 */
public class HalalRestoAdapter extends RecyclerView.Adapter<HalalRestoAdapter.ViewHolder> {

    private List<HalalResto> restoList;
    private Context _context;

    public HalalRestoAdapter(List<HalalResto> restoList, Context context) {
        this.restoList = restoList;
        this._context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself, while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_resto, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HalalResto resto = restoList.get(position);
        holder.outlet_name.setText(resto.getOutletName());
        holder.certified_no.setText(resto.getCertifiedNo());
        holder.valid_date.setText(resto.getValidDate());
    }

    @Override
    public int getItemCount() {
        return restoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView outlet_name;
        public TextView certified_no;
        public TextView valid_date;
        public ViewHolder(View itemView) {
            super(itemView);
            outlet_name = itemView.findViewById(R.id.outlet_name);
            certified_no = itemView.findViewById(R.id.certified_no);
            valid_date = itemView.findViewById(R.id.valid_date);
        }
    }
}
