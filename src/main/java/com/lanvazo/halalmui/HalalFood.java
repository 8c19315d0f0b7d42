/*
 * Lists halal-certified restaurants and lets the user search them. onCreate binds views, sets up
 * an empty list shared with the adapter and a request queue, then calls getResto to load the full
 * list. The keyboard search action and the search icon both call searchResto once the keyword has
 * at least three characters. Both loaders parse the same "data_resto" array, clear the shared list
 * and refill it, so the last response to arrive sets the rows. Each request opens its own progress
 * dialog, closed in its callbacks, and the queue goes to Helper.stopRequests in onDestroy.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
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
import com.lanvazo.halalmui.adapter.HalalRestoAdapter;
import com.lanvazo.halalmui.model.HalalResto;
import com.lanvazo.halalmui.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HalalFood extends AppCompatActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, through the HalalFood_ViewBinding
     * constructor, and are null before it runs.
     */
    @BindView(R.id.listResto)
    RecyclerView listResto;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_to_homepage_button)
    Button BackButton;
    @BindView(R.id.edtCariResto)
    EditText edtCariResto;
    @BindView(R.id.btnCari)
    ImageView btnCari;
    HalalRestoAdapter adapter;
    /**
     * Shared with the adapter by reference; the response callbacks mutate it in place and then
     * notify the adapter.
     */
    List<HalalResto> restoList;
    /** One queue for the screen's loads and searches, stopped in onDestroy. */
    RequestQueue rq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halal_food);
        // Must follow setContentView: the binding looks the views up in the window's decor view,
        // and a missing view makes it throw.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        restoList = new ArrayList<>();
        adapter = new HalalRestoAdapter(restoList,getApplicationContext());
        listResto.setAdapter(adapter);
        edtCariResto.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Other editor actions are ignored.
                if(id == EditorInfo.IME_ACTION_SEARCH){
                    // length() counts every character, spaces included: "ay" gets the toast and no
                    // request, while "aya" or "  a" is sent.
                    if(edtCariResto.length()<3){
                        Toast.makeText(HalalFood.this,"Masukan kata kunci minimal 3 karakter",Toast.LENGTH_SHORT).show();
                    }else{
                        searchResto(edtCariResto.getText().toString());
                    }
                }
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs after the search starts.
                return false;
            }
        });
        btnCari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three-character rule as the keyboard path, so both entry points behave
                // alike.
                if(edtCariResto.length()<3){
                    Toast.makeText(HalalFood.this,"Masukan kata kunci minimal 3 karakter",Toast.LENGTH_SHORT).show();
                }else{
                    searchResto(edtCariResto.getText().toString());
                }
            }
        });
        // Created after the listeners but before getResto, which adds to it at once; the listeners
        // only use it when fired later.
        rq = Volley.newRequestQueue(this);
        getResto();
    }
    /**
     * Each call shows a new dialog and queues a new request, so rapid searches can overlap, each
     * with its own dialog and response.
     */
    public void searchResto(String keyword){
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data ...");
        progressDialog.show();
        // The keyword is percent-encoded into the query, so "ayam goreng" is sent as
        // resto=ayam%20goreng.
        StringRequest request = new StringRequest(Request.Method.GET, "https://www.halalmui.org/mui14/api/Barcode/barcode_resto_search/?resto="+Uri.encode(keyword), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                    // Dismissed before parsing, so the dialog closes whether or not the JSON is
                    // valid.
                    progressDialog.dismiss();
                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray restoArray = root.getJSONArray("data_resto");
                    LinearLayoutManager lm = new LinearLayoutManager(HalalFood.this,LinearLayoutManager.VERTICAL,false);
                    listResto.setLayoutManager(lm);
                    // Cleared only after "data_resto" was found; a reply without that array throws
                    // before here and leaves the old rows in place.
                    restoList.clear();
                    for (int i = 0; i < restoArray.length(); i++) {
                        JSONObject item = restoArray.getJSONObject(i);
                        // Each row needs OutletName, CertifiedNo and ValidDate; one missing key
                        // stops the loop, keeping the rows already added.
                        HalalResto hr = new HalalResto(item.getString("OutletName"),item.getString("CertifiedNo"),item.getString("ValidDate"));
                        restoList.add(hr);
                    }
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Needed because the list may already be cleared and partly refilled when the
                    // exception is thrown.
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
        // The request carries its own dialog as its tag.
        request.setTag(progressDialog);
        rq.add(request);
    }

    /**
     * Loads the unfiltered list; parsing and failure handling match searchResto, only the URL
     * differs and no keyword is sent.
     */
    public void getResto(){
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading data ...");
        progressDialog.show();
        StringRequest request = new StringRequest(Request.Method.GET, "https://www.halalmui.org/mui14/api/Barcode/barcode_resto_all", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                progressDialog.dismiss();
                try {
                    JSONObject root = new JSONObject(response);
                    JSONArray restoArray = root.getJSONArray("data_resto");
                    LinearLayoutManager lm = new LinearLayoutManager(HalalFood.this,LinearLayoutManager.VERTICAL,false);
                    listResto.setLayoutManager(lm);
                    restoList.clear();
                    for (int i = 0; i < restoArray.length(); i++) {
                        JSONObject item = restoArray.getJSONObject(i);
                        HalalResto hr = new HalalResto(item.getString("OutletName"),item.getString("CertifiedNo"),item.getString("ValidDate"));
                        restoList.add(hr);
                    }
                    adapter.notifyDataSetChanged();

                } catch (JSONException e) {
                    e.printStackTrace();
                    adapter.notifyDataSetChanged();
                    Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(),error.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
        request.setTag(progressDialog);
        rq.add(request);
    }

    /**
     * Starts HomePageV2 as a new activity; this screen is not finished and stays on the back
     * stack.
     */
    public void openHomepage(){
        Intent intent = new Intent(this, HomePageV2.class);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // The queue is handed to Helper.stopRequests before the superclass tears the activity
        // down.
        Helper.stopRequests(rq);
        super.onDestroy();
    }

}
