/*
 * Lists product categories in a RecyclerView, one heading per row. Tapping a heading starts
 * CariProdukHalalOcKategori with three extras: type set to kategori, title set to the heading and
 * keyword set to the category code.
 */
package com.lanvazo.halalmui;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class MyAdapterKategoriProduk extends RecyclerView.Adapter<MyAdapterKategoriProduk.ViewHolder> {

    private List<ListKategoriProduk> listItemskategori;
    private Context _context;
    public MyAdapterKategoriProduk(List<ListKategoriProduk> listItemskategori, Context context) {
        this.listItemskategori = listItemskategori;
        this._context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_kategori, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Declared final so the click listener below can capture it; each bind installs a new
        // listener, replacing the one from the row's previous item.
        final ListKategoriProduk listItemKategori = listItemskategori.get(position);
        holder.textViewHead.setText(listItemKategori.getHead());
        holder.textViewHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(_context, CariProdukHalalOcKategori.class);
                // NEW_TASK lets startActivity work when _context is not an Activity, such as an
                // application context.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("type", "kategori");
                i.putExtra("title", listItemKategori.getHead());
                i.putExtra("keyword", listItemKategori.getCode());
                _context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the list's size on every call, so changes to the list passed in appear once the
        // adapter is notified.
        return listItemskategori.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textViewHead;
        public LinearLayout linearLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            textViewHead = itemView.findViewById(R.id.textkategoriProduk);
        }
    }
}
