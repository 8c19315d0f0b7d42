package com.lanvazo.halalmui.adapter;

import android.content.Context;

import com.lanvazo.halalmui.R;
import com.lanvazo.halalmui.model.News;

import java.util.List;

/**
 * InfoHalal's vertical news list: NewsAdapter's data and tap, in full-width rows.
 */
public class NewsListAdapter extends NewsAdapter {

    public NewsListAdapter(List<News> newsList, Context context) {
        super(newsList, context);
        layout = R.layout.list_news_vertical;
    }
}
