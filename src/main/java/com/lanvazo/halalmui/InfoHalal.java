/*
 * Shows a list of news items fetched over HTTP. onCreate binds views through ButterKnife, builds
 * an empty list and its adapter, creates a Volley queue and calls getNews. getNews sends one GET
 * request, and Volley delivers the response on the main thread. The response refills the shared
 * list with News objects and notifies the adapter. Network and JSON errors are shown as a long
 * Toast.
 */
package com.lanvazo.halalmui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanvazo.halalmui.adapter.NewsListAdapter;
import com.lanvazo.halalmui.model.News;
import com.lanvazo.halalmui.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoHalal extends AppCompatActivity {

    Toolbar toolbar;
    Button BackHomeButton;
    RecyclerView listNews;

    List<News> newsList;
    NewsListAdapter adapter;
    /** One queue for every getNews call, stopped in onDestroy. */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_halal);
        // bind must follow setContentView, since the binding looks up views in the window's
        // content; setSupportActionBar on the next line needs the bound toolbar.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        BackHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getNews clears and refills this list object rather than replacing it, then calls
        // notifyDataSetChanged on the adapter built from it.
        newsList = new ArrayList<>();
        adapter = new NewsListAdapter(newsList, this);
        listNews.setAdapter(adapter);
        // The queue must exist before getNews runs, since getNews adds its request to it.
        requestQueue = Volley.newRequestQueue(this);
        getNews();
    }
    public void getNews(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://www.portal.example/apiproduct/api/produk_api/news/limit/0",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray = jsonObject.getJSONArray("detail_news");
                            // A RecyclerView lays out no rows without a layout manager; one is set
                            // here on each response, before the list is refilled.
                            LinearLayoutManager llm = new LinearLayoutManager(InfoHalal.this, LinearLayoutManager.VERTICAL, false);
                            listNews.setLayoutManager(llm);
                            // Clearing first means a repeat call replaces the items rather than
                            // appending duplicates.
                            newsList.clear();
                            for (int i=0;i<jsonArray.length();i++){
                                Log.e("NEWS", String.valueOf(jsonArray.length()));
                                // Each element of detail_news must be an object; getJSONObject
                                // throws otherwise and the catch below handles it.
                                JSONObject jobj = jsonArray.getJSONObject(i);
                                // getString throws if any field is missing. The catch then drops
                                // the remaining items, shows the ones added and tells the user.
                                News news = new News(jobj.getString("news_id"),jobj.getString("title"),
                                        Helper.tanggalan(jobj.getString("datecreation")),jobj.getString("image"),
                                        jobj.getString("url"));
                                newsList.add(news);

                            }
                            // Called once after the loop, so the list redraws a single time for
                            // the whole batch.
                            adapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            adapter.notifyDataSetChanged();
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        // add only queues the request; the listeners run later, after getNews has returned.
        requestQueue.add(stringRequest);
    }
    public void openHomepage() {

        // Starts HomePageV2 on top of this screen without finishing it, so Back returns here.
        Intent i = new Intent(this, HomePageV2.class);
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        Helper.stopRequests(requestQueue);
        super.onDestroy();
    }
}
