/*
 * Builds the home screen: a two-banner slider, menu buttons and links that each start another
 * screen, a dial button, and two preview lists filled from the server. onCreate binds the
 * RecyclerViews, attaches adapters to empty lists, wires the clicks, then creates one request
 * queue and fires getNews and getFotoVideo, which run side by side with a progress dialog each.
 * Every response callback dismisses its dialog, clears its own list, refills it in place and
 * notifies its adapter; failures show a fixed message rather than the error text. The queue goes
 * to Helper.stopRequests in onDestroy.
 */
package com.lanvazo.halalmui;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.daimajia.slider.library.SliderLayout;
import com.lanvazo.halalmui.adapter.NewsAdapter;
import com.lanvazo.halalmui.adapter.VideoFotoAdapter;
import com.lanvazo.halalmui.model.FotoVideo;
import com.lanvazo.halalmui.model.News;
import com.lanvazo.halalmui.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePageV2 extends AppCompatActivity {

    private Button ButtonLinkMenuInfoHalal;
    private Button ButtonLinkMenuCariProdukHalal;
    private Button ButtonLinkMenuTanyaHalal;
    private Button ButtonLinkMenuHalalFood;
    private Button ButtonLinkMenuSertifikasiHalal;
    private Button ButtonLinkVideoFoto;
    private Button ButtonLinkScanBarcode;
    private TextView LinkToInfoHalalDetailSample1;
    private TextView LinkToInfoHalalDetailSample2;
    private Button ButtonLinkHomePageToolbarMenu;
    /**
     * adapter renders newsList and vadapter renders fotoVideoList; each callback mutates only its
     * own list and notifies only its own adapter.
     */
    NewsAdapter adapter;
    private Button callcenterlppom;
    List<News> newsList;
    List<FotoVideo> fotoVideoList;
    VideoFotoAdapter vadapter;
    /**
     * Bound by ButterKnife.bind through HomePageV2_ViewBinding; every other view field here is
     * looked up with findViewById in onCreate.
     */
    @BindView(R.id.listNews)
    RecyclerView listNews;
    private TextView LinktoVideoFotoPage;
    @BindView(R.id.listVideoFoto)
    RecyclerView listVideoFoto;
    private ImageView image_vf_h_1;
    private ImageView image_vf_h_2;
    private ImageView image_info_halal_1;
    private ImageView image_info_halal_2;
    private SliderLayout sliderShow;
    /** One queue for the screen's requests, stopped in onDestroy. */
    RequestQueue rq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page_v2);
        // Must come before the setAdapter calls below, which dereference listNews and
        // listVideoFoto, and after setContentView, since the binding searches the window's views.
        ButterKnife.bind(this);

        // Both lists start empty, so the previews render nothing until their responses arrive.
        newsList = new ArrayList<>();
        adapter   = new NewsAdapter(newsList, this);
        fotoVideoList = new ArrayList<>();
        vadapter = new VideoFotoAdapter(fotoVideoList,this);
        listNews.setAdapter(adapter);
        listVideoFoto.setAdapter(vadapter);

        Toolbar toolbar = findViewById(R.id.toolbar);

        sliderShow = findViewById(R.id.slider);
        // Depends only on sliderShow, found on the line above, not on the toolbar setup that
        // follows.
        getSlider();
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //phone call by clicking the button
        callcenterlppom = findViewById(R.id.home_menu_callcenter);
        callcenterlppom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is involved.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:14056"));
                startActivity(intent);
            }
        });

        //menu button functionality
        //sertifikasi halal
        ButtonLinkMenuSertifikasiHalal = findViewById(R.id.home_menu_sertifikasi_halal);
        // Each menu click delegates to an open* method that starts one screen with an explicit
        // intent.
        ButtonLinkMenuSertifikasiHalal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openSertifikasiHalalPage();
            }
        });

        //cari produk halal
        ButtonLinkMenuCariProdukHalal = findViewById(R.id.home_menu_cari_produk_halal);
        ButtonLinkMenuCariProdukHalal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openCariProdukHalalPage();
            }
        });

        //tanya halal
        ButtonLinkMenuTanyaHalal = findViewById(R.id.home_menu_tanya_halal);
        ButtonLinkMenuTanyaHalal.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openTanyaHalalPage();
            }
        });

        //halal food
        ButtonLinkMenuHalalFood = findViewById(R.id.home_menu_halal_food);
        ButtonLinkMenuHalalFood.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openHalalFoodPage();
            }
        });

        //videofoto to video foto Page
        LinktoVideoFotoPage = findViewById(R.id.link_to_video_foto_page);
        LinktoVideoFotoPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVideoFotoPage();
            }
        });

        ButtonLinkHomePageToolbarMenu = findViewById(R.id.HomeToolbarMenu);
        ButtonLinkHomePageToolbarMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openHomePageToolbarMenu();
            }
        });



        ButtonLinkMenuInfoHalal = findViewById(R.id.btn_index_info_halal);
        ButtonLinkMenuInfoHalal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openInfoHalalIndex();
            }
        });

        ButtonLinkScanBarcode = findViewById(R.id.home_menu_scan_barcode);
        ButtonLinkScanBarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openScanBarcode();
            }
        });

        // Created before getNews and getFotoVideo, which both add to it straight away; the two
        // requests are in flight together and their dialogs stack.
        rq = Volley.newRequestQueue(this);
        getNews();
        getFotoVideo();
    }

    private void getSlider() {
        ImageSlider is  = new ImageSlider(this, "https://www.halalmui.org/mui14/photos/banner_31th_1.png", "Sertifikasi Halal Tetap Ke MUI","detail_id_1","http://www.halalmui.org/mui14/");
        sliderShow.addSlider(is);
        ImageSlider is2 = new ImageSlider(this, "https://www.halalmui.org/mui14/photos/bannermui1_for_new_2020.png","LPPOM MUI Serahkan Sertifikat Halal MyRoti","detail_id_2","http://www.halalmui.org/mui14/index.php/main/go_to_section/137/1525/page/1");
        sliderShow.addSlider(is2);
        sliderShow.setIndicatorVisibility(null);
        // Each slide stays 4000 ms before the slider moves on.
        sliderShow.setDuration(4000);
    }

    /**
     * Each open* method starts its screen without finishing this one, so Back returns here.
     */
    public void openHomePageToolbarMenu(){
        Intent intent = new Intent(this, KantorLanvaZo.class);
        startActivity(intent);
    }

    public void openCariProdukHalalPage(){
        Intent intent = new Intent(this, CariProdukHalal.class);
        startActivity(intent);
    }

    public void openTanyaHalalPage(){
        Intent intent = new Intent(this, TanyaHalal.class);
        startActivity(intent);
    }

    public void openHalalFoodPage(){
        Intent intent = new Intent(this, HalalFood.class);
        startActivity(intent);
    }

    public void openSertifikasiHalalPage(){
        Intent intent = new Intent(this, SertifikasiHalal.class);
        startActivity(intent);
    }

    public void openInfoHalalIndex(){
        Intent intent = new Intent(this, InfoHalal.class);
        startActivity(intent);
    }

    public void openScanBarcode(){
        Intent intent = new Intent(this, ScanBarcode.class);
        startActivity(intent);
    }

    public void openVideoFotoPage(){
        Intent intent = new Intent(this, VideoFoto.class);
        startActivity(intent);
    }

    private void getNews(){
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading data ...");
        pd.show();
        // The URL path asks for four items; the loop below takes however many the array holds.
        StringRequest request = new StringRequest(Request.Method.GET, "https://www.halalmui.org/mui14_apiproduct/api/produk_api/news/limit/4", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed first, so the dialog closes even when parsing fails.
                pd.dismiss();
                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray newsArray = root.getJSONArray("detail_news");
                    // News scrolls sideways, unlike the vertical video and photo list.
                    LinearLayoutManager lm = new LinearLayoutManager(HomePageV2.this,LinearLayoutManager.HORIZONTAL,false);
                    listNews.setLayoutManager(lm);
                    // Cleared only after "detail_news" was found; a reply without it throws first
                    // and keeps the earlier rows.
                    newsList.clear();
                    for (int i = 0; i < newsArray.length(); i++) {
                    // Inside the loop, so the count is logged once per item: four items log "4"
                    // four times.
                    Log.e("NEWS",String.valueOf(newsArray.length()));
                        JSONObject item = newsArray.getJSONObject(i);
                        // Every item must have news_id, title, datecreation, image and url; one
                        // missing key stops the loop with the earlier items kept.
                        News news = new News(item.getString("news_id"),item.getString("title"), Helper.tanggalan(item.getString("datecreation")),item.getString("image"), item.getString("url"));
                        newsList.add(news);
                    }
                    adapter.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    // A fixed message replaces the exception text here, unlike HalalFood, which
                    // shows the exception's own message.
                    Toast.makeText(getApplicationContext(), "Data info halal tidak bisa dimuat", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                Toast.makeText(getApplicationContext(), "Data info halal tidak bisa dimuat", Toast.LENGTH_LONG).show();
            }
        });
        // The dialog rides on the request, so onDestroy can close it.
        request.setTag(pd);
        rq.add(request);
    }
    /**
     * Fills the home preview with up to two videos followed by up to two photos.
     */
    private void getFotoVideo(){
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading data ...");
        pd.show();
        StringRequest request = new StringRequest(Request.Method.GET, "https://www.halalmui.org/mui14/api/Barcode/foto_and_video", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();

                try {

                    JSONObject root = new JSONObject(response);
                    JSONObject result = root.getJSONObject("result");
                    // Both arrays are fetched before anything changes: if either key is missing,
                    // the exception leaves the old rows and, on the first load, no layout manager.
                    JSONArray videoArray = result.getJSONArray("video");
                    JSONArray fotoArray = result.getJSONArray("foto");
                    LinearLayoutManager lm = new LinearLayoutManager(HomePageV2.this,LinearLayoutManager.VERTICAL,false);
                    listVideoFoto.setLayoutManager(lm);
                    fotoVideoList.clear();
                    // at most the first two videos and the first two photos are shown on the home page
                    for (int i = 0; i < 2 && i < videoArray.length(); i++) {
                        JSONObject item = videoArray.getJSONObject(i);
                        // Videos carry a thumbnail and type flag 0, versus an empty thumbnail and
                        // flag 1 for photos; both kinds share one list through the same
                        // constructor.
                        FotoVideo fl = new FotoVideo(item.getString("judul"),item.getString("url"),item.getString("thumb"), Helper.tanggalan(item.getString("datecreation")),item.getString("url_share"),0);
                        fotoVideoList.add(fl);
                    }
                    // Photos follow the videos: with 5 videos and 1 photo the list holds video 0,
                    // video 1, photo 0, three rows in all.
                    for (int i = 0; i < 2 && i < fotoArray.length(); i++) {
                        JSONObject item = fotoArray.getJSONObject(i);
                        FotoVideo fl = new FotoVideo(item.getString("judul"),item.getString("url"),"", Helper.tanggalan(item.getString("datecreation")),item.getString("url_share"),1);
                        fotoVideoList.add(fl);
                    }
                    vadapter.notifyDataSetChanged();
                }catch (JSONException e) {
                    e.printStackTrace();
                    // Rows added before a missing key stay in the list and are shown.
                    vadapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(),"Data video & foto tidak bisa dimuat",Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
            Toast.makeText(getApplicationContext(),"Data video & foto tidak bisa dimuat",Toast.LENGTH_LONG).show();
            }
        });
        // The dialog rides on the request, so onDestroy can close it.
        request.setTag(pd);
        rq.add(request);
    }

    @Override
    protected void onDestroy() {
        // The queue is handed to Helper.stopRequests before the superclass runs its own teardown.
        Helper.stopRequests(rq);
        super.onDestroy();
    }
}
