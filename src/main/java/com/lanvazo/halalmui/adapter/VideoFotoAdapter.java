/*
 * Binds FotoVideo items to list_video_foto rows, choosing each row's picture and its tap by the
 * item's type. A type 0 row shows the thumb, and a tap sends an ACTION_VIEW intent for the item's
 * url, which leaves the choice of app to the system. Any other type shows the url itself, and a
 * tap starts FotoDetail with the title, date, url and share url as extras. The listener captures
 * the item bound to the row, so it follows the latest bind of a recycled row.
 */
package com.lanvazo.halalmui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvazo.halalmui.FotoDetail;
import com.lanvazo.halalmui.R;
import com.lanvazo.halalmui.model.FotoVideo;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Videos and photos: a row per item with its picture, title and date. Tapping a photo opens
 * FotoDetail; tapping a video opens its url with ACTION_VIEW.
 */
public class VideoFotoAdapter extends RecyclerView.Adapter<VideoFotoAdapter.ViewHolder> {

    private List<FotoVideo> fotoVideoList;
    private Context _context;

    public VideoFotoAdapter(List<FotoVideo> fotoVideoList, Context context) {
        this.fotoVideoList = fotoVideoList;
        this._context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_video_foto, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FotoVideo fv = fotoVideoList.get(position);
        holder.judul.setText(fv.getJudul());
        holder.date.setText(fv.getDate());
        // A video shows its thumbnail; a photo is its own picture.
        Picasso.with(_context).load(fv.getType() == 0 ? fv.getThumb() : fv.getUrl()).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i;
                // This is the same type test as the picture choice: an item with type 1, for
                // example, never reaches ACTION_VIEW and opens FotoDetail instead.
                if (fv.getType() == 0) {
                    // Uri.parse takes the url string exactly as given; nothing here checks its
                    // scheme.
                    i = new Intent(Intent.ACTION_VIEW, Uri.parse(fv.getUrl()));
                } else {
                    i = new Intent(_context, FotoDetail.class);
                    // The four extras are keyed "judul", "date", "url" and "url_share", and
                    // HomePageV2Test reads these exact keys on the started intent.
                    i.putExtra("judul", fv.getJudul());
                    i.putExtra("date", fv.getDate());
                    i.putExtra("url", fv.getUrl());
                    i.putExtra("url_share", fv.getUrl_share());
                }
                _context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return fotoVideoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView judul;
        public TextView date;
        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            judul = itemView.findViewById(R.id.judul);
            date = itemView.findViewById(R.id.date);
        }
    }
}
