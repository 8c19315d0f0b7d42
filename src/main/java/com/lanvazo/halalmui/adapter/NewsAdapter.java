/*
 * Binds News items to RecyclerView cards whose layout is the layout field, which is list_news
 * unless a subclass changes it before any row is made. Each card's ViewHolder caches an image view
 * and two text views. onBindViewHolder sets the title and date, has Picasso load the image url
 * into the card, and attaches a click listener. That listener starts InfoHalalDetail with the
 * item's id as the "news_id" extra. The listener captures the item bound at that time, so a
 * recycled card opens the item it was bound to last.
 */
package com.lanvazo.halalmui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvazo.halalmui.InfoHalalDetail;
import com.lanvazo.halalmui.R;
import com.lanvazo.halalmui.model.News;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * The home screen's news strip: a card per item. Tapping one opens InfoHalalDetail with its
 * "news_id".
 */
public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.ViewHolder> {

    private List<News> newsList;
    private Context _context;
    /**
     * The row layout; NewsListAdapter sets its full-width row.
     */
    int layout = R.layout.list_news;

    public NewsAdapter(List<News> newsList, Context context) {
        this.newsList = newsList;
        this._context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout is read when each row is created; NewsListAdapter sets it in its constructor,
        // before any row exists.
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final News news = newsList.get(position);
        holder.news_title.setText(news.getTitle());
        holder.news_date.setText(news.getDate());
        // Picasso fetches the image asynchronously and sets it on the card's image view when it
        // arrives.
        Picasso.with(_context).load(news.getImage()).into(holder.news_image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(_context, InfoHalalDetail.class);
                // The extra is keyed "news_id" and carries the id string; HomePageV2Test reads it
                // under that key from the started intent.
                i.putExtra("news_id", news.getNews_id());
                _context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        return newsList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView news_image;
        public TextView news_title;
        public TextView news_date;
        public ViewHolder(View itemView) {
            super(itemView);
            news_image = itemView.findViewById(R.id.news_image);
            news_title = itemView.findViewById(R.id.news_title);
            news_date = itemView.findViewById(R.id.news_date);
        }
    }
}
