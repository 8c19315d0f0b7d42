/*
 * Shows a vertical list of photos fetched from the server inside a tab fragment. onCreateView
 * builds an empty list shared with the adapter, creates a request queue and starts one GET. The
 * response callback parses the photo array, refills that same list in place and tells the adapter.
 * The queue is made in onCreateView and handed to Helper.stopRequests in onDestroyView.
 */
package com.lanvazo.halalmui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.lanvazo.halalmui.adapter.VideoFotoAdapter;
import com.lanvazo.halalmui.model.FotoVideo;
import com.lanvazo.halalmui.utils.Helper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A simple {@link Fragment} subclass.
 */
public class FotoTab extends Fragment {
    RecyclerView listFoto;
    VideoFotoAdapter vadapter;
    /**
     * The adapter holds this same list object, so the callback must clear and refill it rather
     * than assign a new list.
     */
    List<FotoVideo> fotoVideoList;
    /** The view's queue, stopped in onDestroyView. */
    RequestQueue rq;

    public FotoTab() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_video_foto, container, false);

        listFoto = v.findViewById(R.id.listVideoFoto);
        // Created before the request is queued, because the response callback clears and fills
        // this list and then notifies vadapter.
        fotoVideoList = new ArrayList<>();
        vadapter = new VideoFotoAdapter(fotoVideoList,getActivity());
        listFoto.setAdapter(vadapter);
        // A new queue is made each time the view is rebuilt, matching the stop call in
        // onDestroyView.
        rq = Volley.newRequestQueue(getContext());
        getFotoVideo();
        return v;
    }
    private void getFotoVideo(){
        StringRequest request = new StringRequest(Request.Method.GET, "https://www.halalmui.org/mui14/api/Barcode/foto_and_video", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject root = new JSONObject(response);
                    JSONObject result = root.getJSONObject("result");
                    JSONArray fotoArray = result.getJSONArray("foto");
                    // The layout manager is set only here, after the root, "result" and "foto"
                    // lookups succeed; if any of those throws, the RecyclerView has no layout
                    // manager and shows nothing.
                    LinearLayoutManager lm = new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false);
                    listFoto.setLayoutManager(lm);
                    // Cleared before the loop, so a reply replaces earlier rows instead of adding
                    // to them.
                    fotoVideoList.clear();
                    for (int i = 0; i < fotoArray.length(); i++) {
                        JSONObject item = fotoArray.getJSONObject(i);
                        // Photos get an empty thumbnail and the type flag 1; HomePageV2 builds
                        // videos through the same constructor with a thumbnail and flag 0.
                        FotoVideo fl = new FotoVideo(item.getString("judul"),item.getString("url"),"", Helper.tanggalan(item.getString("datecreation")),item.getString("url_share"),1);
                        fotoVideoList.add(fl);
                        // Logs each photo URL under the tag "Image" at error level, once per row.
                        Log.e("Image",item.getString("url"));
                    }
                    vadapter.notifyDataSetChanged();
                }catch (JSONException e) {
                    // A missing field ends the loop; the photos added so far are shown, with a toast.
                    e.printStackTrace();
                    vadapter.notifyDataSetChanged();
                    Toast.makeText(getContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getContext(),error.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
        rq.add(request);
    }

    @Override
    public void onDestroyView() {
        Helper.stopRequests(rq);
        super.onDestroyView();
    }

}
