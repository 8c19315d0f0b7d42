/*
 * Shows halal product search results from the MUI API. The incoming intent picks the query. With
 * type "keyword" the kat extra chooses a product-name, producer-name or certificate-number query.
 * Any other type queries one category group. In both modes the value appended to the URL is the
 * "keyword" extra. Later searches from the keyboard or the show-all button always query by product
 * name with the text in the box. Each query rebuilds the list through loadRecyclerViewData on one
 * Volley queue.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import com.lanvazo.halalmui.adapter.SearchAdapter;
import com.lanvazo.halalmui.model.Search;
import com.lanvazo.halalmui.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CariProdukHalalOcKategori extends AppCompatActivity
{

    @BindView(R.id.toolbar) Toolbar toolbar;

    @BindView(R.id.btn_cph_scan_barcode) Button toScanButton;
    @BindView(R.id.btn_cph_show_all) Button toSearchAllDefault;
    @BindView(R.id.back_to_prev_page) Button BackButton;
    /**
     * Value appended to URL_DATA, URL-encoded, for every request.
     */
    String keyword = "";
    /**
     * Query prefix ending in "=". loadRecyclerViewData joins it with the encoded keyword.
     */
    String URL_DATA = "";
    @BindView(R.id.listSearch)RecyclerView recyclerView;
    @BindView(R.id.edtKeyword)EditText edtKeyword;



    private SearchAdapter adapter;
    private List<Search> listSearch;
    /** One queue for every search on this screen, stopped in onDestroy. */
    private RequestQueue requestQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari_produk_halal_oc_kategori);
        ButterKnife.bind(this);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        listSearch = new ArrayList<>();

        // The same keyword extra is used in both modes, so in category mode it carries the group
        // code.
        keyword = getIntent().getStringExtra("keyword");


        edtKeyword.setText(keyword);


        // Defaults to 1 (product name) when the caller sends no kat.
        final int kat = getIntent().getIntExtra("kat",1);

        // The "type" extra must be present, since equals is called on it directly.
        if (getIntent().getStringExtra("type").equals("keyword")){
            if (kat==1){
                URL_DATA = "https://www.halalmui.org/mui14_apiproduct/api/produk_api/?nama_produk=";
            }else if (kat==2){
                URL_DATA = "https://www.halalmui.org/mui14_apiproduct/api/produk_api/?nama_produsen=";
            }else if (kat==3){
                URL_DATA = "https://www.halalmui.org/mui14_apiproduct/api/produk_api/?nomor_sertifikat=";
            }

            Log.e("Menu","SINI"+URL_DATA);
        }else{
            // In category mode the box shows the "title" extra rather than the code being queried.
            edtKeyword.setText(getIntent().getStringExtra("title"));
            URL_DATA = "https://www.halalmui.org/mui14_apiproduct/api/produk_api/detailgroupkategori/?groupcode=";

            Log.e("Menu","SONO");
        }




        //memberikan event onclick pada Button
        BackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        //memberikan event onclick pada Button
        toScanButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toScanPage();
            }
        });


        edtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {

                    // Searching from the keyboard switches to a product-name query, whatever kat
                    // opened the screen.
                    URL_DATA = "https://www.halalmui.org/mui14_apiproduct/api/Produk_api/?nama_produk=";
                    keyword = edtKeyword.getText().toString();
                    Log.e("url",URL_DATA+keyword);
                    loadRecyclerViewData();
                    return true;
                }

                return false;
            }
        });

        //memberikan event onclick pada Button
        toSearchAllDefault.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Same reset as the keyboard search: product-name query with the current box text.
                URL_DATA = "https://www.halalmui.org/mui14_apiproduct/api/Produk_api/?nama_produk=";
                keyword = edtKeyword.getText().toString();
                Log.e("url",URL_DATA+keyword);
                loadRecyclerViewData();
            }
        });

        // Created before the first load. The listeners above fire only on user actions after
        // onCreate returns, when the queue already exists.
        requestQueue = Volley.newRequestQueue(this);
        loadRecyclerViewData();

    }


    //method untuk pindah halaman
    public void openPrevPage()
    {
        Intent intent = new Intent(CariProdukHalalOcKategori.this, CariProdukHalal.class);
        startActivity(intent);
    }

    //method untuk pindah halaman
    public void toScanPage()
    {
        Intent intent = new Intent(CariProdukHalalOcKategori.this, ScanBarcode.class);
        startActivity(intent);
    }

    //method untuk pindah halaman
    public void toSearchAllDefaultPage()
    {
        Intent intent = new Intent(CariProdukHalalOcKategori.this, CariProdukHalalOcKategori.class);
        startActivity(intent);
    }


    /**
     * Fetches URL_DATA plus the encoded keyword and rebuilds the result list. For example, keyword
     * "susu murni" with kat 1 requests "...?nama_produk=susu%20murni". The progress dialog closes
     * on both success and failure.
     */
    private void loadRecyclerViewData(){
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data ...");
        progressDialog.show();

        // keyword is encoded so it stays a single query value
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URL_DATA+Uri.encode(keyword),
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        progressDialog.dismiss();

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONArray array = jsonObject.getJSONArray("detail_produk");

                            Log.e("result",jsonObject.getString("detail_produk"));

                            // Clearing first makes each search replace the earlier results instead
                            // of adding to them.
                            listSearch.clear();

                            for (int i = 0; i < array.length(); i++){
                                JSONObject o = array.getJSONObject(i);
                                // All five keys are required. One missing key ends the loop; the
                                // items added so far stay in the list, the adapter already attached
                                // shows them, and a toast tells of the failure.
                                Search item = new Search(
                                        o.getString("Product_ID"),
                                        o.getString("ProductName"),
                                        o.getString("CertifiedNo"),
                                        o.getString("CustomerName"),
                                        o.getString("ValidEnd")
                                );

                                listSearch.add(item);
                            }

                            // A new adapter is made over the same list on every successful load.
                            adapter = new SearchAdapter(listSearch,getApplicationContext());
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }catch (JSONException e){
                            e.printStackTrace();
                            // The list may have been cleared before the failure, so an adapter
                            // from an earlier load is told to redraw. On a first failed load there
                            // is no adapter and nothing is shown.
                            if (adapter != null) adapter.notifyDataSetChanged();
                            Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        progressDialog.dismiss();
                        Toast.makeText(getApplicationContext(),volleyError.getMessage(),Toast.LENGTH_LONG).show();
                    }
                });

        stringRequest.setTag(progressDialog);
        requestQueue.add(stringRequest); //perintah untuk menambahkan request
    }

    @Override
    protected void onDestroy() {
        // Stops pending requests before teardown so no listener updates a destroyed screen.
        Helper.stopRequests(requestQueue);
        super.onDestroy();
    }
}
