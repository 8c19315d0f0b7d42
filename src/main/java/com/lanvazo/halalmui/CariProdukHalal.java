/*
 * Shows the product search screen. On open it fetches the halal product category groups from the
 * MUI API and lists them. It also wires buttons for barcode scanning, for choosing the search
 * field and for starting a keyword search. The chosen search field (kat) and the typed keyword are
 * handed to CariProdukHalalOcKategori through intent extras. The fetch uses one Volley queue,
 * which is stopped when the activity is destroyed.
 */
package com.lanvazo.halalmui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.lanvazo.halalmui.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CariProdukHalal extends AppCompatActivity
{

    private Button toScanButton;
    private Button toFilterbyCph;
    private Button toSearchAllDefault;
    /**
     * Neither this layout nor any other field is read anywhere in the class.
     */
    private LinearLayout toSearchAllDefaultList;
    private Button BackButton;
    /**
     * Filled by ButterKnife.bind in onCreate and null before that, so nothing may touch it
     * earlier.
     */
    @BindView(R.id.edtKeyword)EditText edtKeyword;



    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapterkategori;
    /**
     * Rows for the category list, filled only by loadRecyclerViewData and handed to the adapter it
     * creates.
     */
    private List<ListKategoriProduk> listItemskategori;
    /** Stopped in onDestroy. */
    private RequestQueue requestQueue;
    /**
     * Label that tells which field the keyword is matched against, rewritten by showList.
     */
    @BindView(R.id.txt_cariberdasarkan)TextView txt_cariberdasarkan;

    /**
     * Search field code sent as the "kat" extra: 1 for brand name, 2 for producer name and 3 for
     * certificate number. It starts at 1 to match the default brand search.
     */
    private int kat = 1;

    /**
     * Endpoint for the category groups. It answers with a JSON object whose "detail_produk" array
     * holds one entry per group.
     */
    private static final String URL_DATA="https://www.halalmui.org/mui14_apiproduct/api/produk_api/groupkategori";


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari_produk_halal);
        // Must run before any bound field (edtKeyword, txt_cariberdasarkan) is used below.
        ButterKnife.bind(this);


        recyclerView = findViewById(R.id.recycleView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        listItemskategori = new ArrayList<>();

        // The queue is created before loadRecyclerViewData, because that method adds its request
        // straight to it.
        requestQueue = Volley.newRequestQueue(this);
        loadRecyclerViewData();

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);



        //mencari tombol untuk keluar dari halaman ini
        BackButton = findViewById(R.id.back_to_homepage_button);

        //memberikan event onclick pada Button
        BackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        //mencari tombol untuk keluar dari halaman ini
        toScanButton = findViewById(R.id.btn_cph_scan_barcode);

        //memberikan event onclick pada Button
        toScanButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toScanPage();
            }
        });

        toFilterbyCph = findViewById(R.id.btn_cph_filterby);

        //memberikan event onclick pada Button
        toFilterbyCph.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toFilterbyCphPage();
            }
        });

        //mencari tombol untuk keluar dari halaman ini
        toSearchAllDefault = findViewById(R.id.btn_cph_show_all);

        //memberikan event onclick pada Button
        toSearchAllDefault.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toSearchAllDefaultPage();
            }
        });

        // The keyboard's search key takes the same path as the show-all button, so both apply the
        // three-character check.
        edtKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    toSearchAllDefaultPage();
                    // Returning true consumes the action. Any other action returns false and keeps
                    // the default editor handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows a list picker. Dismissing it without a choice leaves kat and the label as they were.
     */
    private void showList() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("Cari Berdasarkan");
        String[] katpilihan = {"Merk Produk","Nama Produsen","Nomor Sertifikat"};
        dialog.setItems(katpilihan, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // The picker index is shifted by one to give kat. For example, tapping "Nama
                // Produsen" (index 1) sets kat to 2.
                switch(which){

                    case 0:

                        kat = 1;
                        txt_cariberdasarkan.setText("Cari Berdasarkan Merk Produk");

                        break;

                    case 1:
                        kat = 2;
                        txt_cariberdasarkan.setText("Cari Berdasarkan Nama Produsen");

                        break;

                    case 2:

                        kat = 3;

                        txt_cariberdasarkan.setText("Cari Berdasarkan Nomor Sertifikat");

                        break;


                }

            }



        });
        AlertDialog ad = dialog.create();
        ad.show();
    }


    /**
     * Fetches the category groups once per screen. Each entry needs ProductGroup and GroupCode. A
     * missing key or a malformed body stops parsing, prints the stack trace, shows its message
     * in a toast and attaches no adapter.
     */
    private void loadRecyclerViewData(){
        // The dialog is dismissed in both the success and the error listener, so it closes
        // whatever the outcome.
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data ...");
        progressDialog.show();


        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                URL_DATA,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        progressDialog.dismiss();

                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            JSONArray array = jsonObject.getJSONArray("detail_produk");

                            // Items are appended to listItemskategori and the list is never
                            // cleared first.
                            for (int i = 0; i < array.length(); i++){
                                JSONObject o = array.getJSONObject(i);
                                ListKategoriProduk item = new ListKategoriProduk(
                                        o.getString("ProductGroup"),
                                        o.getString("GroupCode")
                                );
                                listItemskategori.add(item);
                            }

                            // The adapter is attached only after the whole array has been parsed.
                            adapterkategori = new MyAdapterKategoriProduk(listItemskategori,getApplicationContext());
                            recyclerView.setAdapter(adapterkategori);
                        }catch (JSONException e){
                            e.printStackTrace();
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

        // The progress dialog is stored as the request tag before the request is queued.
        stringRequest.setTag(progressDialog);
        requestQueue.add(stringRequest);
    }






    //method untuk pindah halaman
    public void openHomepage()
    {
        Intent intent = new Intent(CariProdukHalal.this, HomePageV2.class);
        startActivity(intent);
    }

    //method untuk pindah halaman
    public void toScanPage()
    {
        Intent intent = new Intent(CariProdukHalal.this, ScanBarcode.class);
        startActivity(intent);
    }

    public void toFilterbyCphPage()
    {
        // Opens no page. It only shows the picker that sets kat.
        showList();

    }

    //method untuk pindah halaman
    public void toSearchAllDefaultPage()
    {


        // length() counts the characters in the box, so at least three are needed. "ab" only shows
        // the toast, while "abc" opens the results screen.
        if ( edtKeyword.length()>2 ){
            Intent intent = new Intent(CariProdukHalal.this, CariProdukHalalOcKategori.class);
            // The "keyword" type makes the results screen choose its query parameter from kat.
            intent.putExtra("type","keyword");
            intent.putExtra("kat",kat);
            intent.putExtra("keyword",edtKeyword.getText().toString());
            startActivity(intent);
        }else{
            Toast.makeText(this, "Harap isi kata kunci minimal 3 karakter", Toast.LENGTH_SHORT).show();
        }




    }

    //method untuk pindah halaman
    public void toSearchAllDefaultPageList()
    {
        Intent intent = new Intent(CariProdukHalal.this, CariProdukHalalOcKategori.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The queue is stopped before super.onDestroy so no response reaches this screen after it
        // is torn down.
        Helper.stopRequests(requestQueue);
        super.onDestroy();
    }
}
