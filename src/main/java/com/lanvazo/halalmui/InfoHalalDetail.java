/*
 * Shows one news article chosen by the news_id extra of the starting intent. onCreate subscribes
 * the device to a Firebase Messaging topic, binds views through ButterKnife, wires the back and
 * share buttons, creates a Volley queue and calls getDetail. getDetail requests the article by id
 * and, on the main thread, fills the title, date, HTML content and image. It then stores the
 * article's url for the share button. Network and JSON errors appear as a long Toast.
 */
package com.lanvazo.halalmui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lanvazo.halalmui.utils.Helper;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class InfoHalalDetail extends AppCompatActivity {
    TextView news_content;
    TextView news_title;
    TextView news_date;
    ImageView news_image;
    Toolbar toolbar;
    Button BackHomeButton;
    Button BackButton;
    Button btn_share;

    /**
     * Filled only when getDetail's response parses through to its last field; until then the share
     * button sends this initial value.
     */
    String url = "";

    Intent intent;
    /** Stopped in onDestroy. */
    RequestQueue requestQueue;

    String urlnewsimagelainnya = "https://sspride.org/wp-content/uploads/2017/03/image-placeholder-500x500.jpg";

    private TextView LinkToInfoHalalDetailSample2;
    private Button ButtonLinkMenuInfoHalal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_halal_detail);
        // Kept in a field because getDetail reads the news_id extra from it again when building
        // the request.
        intent = getIntent();
        FirebaseMessaging.getInstance().subscribeToTopic("INITEH_TOPIK");
        // bind needs the content view set above; the toolbar and the buttons wired below all come
        // from it.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        BackHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btn_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads url when tapped, not when the listener is created, so it shares whatever
                // getDetail last stored.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, url);
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                startActivity(Intent.createChooser(shareIntent, "Share Menggunakan"));
            }
        });

        Log.e("news_id", intent.getStringExtra("news_id"));
        requestQueue = Volley.newRequestQueue(this);
        // getDetail uses requestQueue and intent, so both must be assigned before this call.
        getDetail();

    }

    public void openHomepage() {

        Intent i = new Intent(this, HomePageV2.class);
        startActivity(i);
    }

    public void getDetail(){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, "https://www.portal.example/apiproduct/api/produk_api/news_detail/id/" + intent.getStringExtra("news_id"),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Here detail_news is a single object, unlike the array the list
                            // screen reads under the same key.
                            JSONObject jobj = jsonObject.getJSONObject("detail_news");
                            // content is HTML and is rendered with Html.fromHtml, while the date
                            // below is shown as received.
                            news_content.setText(Html.fromHtml(jobj.getString("content")));
                            news_title.setText(jobj.getString("title"));
                            news_date.setText(jobj.getString("datecreation"));
                            Picasso.with(InfoHalalDetail.this).load(jobj.getString("image")).into(news_image);
                            // url is read last, so if any earlier field is missing, the views set
                            // so far stay filled and url keeps its previous value.
                            url = jobj.getString("url");

                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

        requestQueue.add(stringRequest);
    }

    @Override
    protected void onDestroy() {
        Helper.stopRequests(requestQueue);
        super.onDestroy();
    }
}
