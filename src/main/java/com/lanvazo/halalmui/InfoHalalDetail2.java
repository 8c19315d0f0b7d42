/*
 * A second fixed info page, laid out like InfoHalalDetail1 but giving that page's two picture
 * addresses the opposite roles. onCreate sets the toolbar, looks up each image view before loading
 * into it, and wires the related link, back, home and index controls. Its related link starts
 * InfoHalalDetail1, which links back here, so each hop adds another activity to the stack.
 */
package com.lanvazo.halalmui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class InfoHalalDetail2 extends AppCompatActivity {

    private TextView ToInfoHalalLainnyaT;
    private Button BackButton, ToHomeButton;
    private Button ButtonLinkMenuInfoHalal;
    private ImageView image_infohalal_detail_2;
    private ImageView image_ihalal_lainnya_1;

    /**
     * The detail picture here is InfoHalalDetail1's related picture, and the other way round.
     */
    String urlDetailImage= "https://www.portal.example/images/content/sulam-alis.jpg";
    String urlLainnyaImage= "http://dev.studio.example/photos/gula-rafinasi.jpg";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_halal_detail2);

        // Installing the toolbar first is what lets the next line hide its title.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // loadDetailImage draws into this field, so it must be assigned first.
        image_infohalal_detail_2 = findViewById(R.id.image_infohalal_detail_2);
        loadDetailImage(urlDetailImage);

        // loadLainnyaImage draws into this field, so this lookup must come before that
        // call.
        image_ihalal_lainnya_1 = findViewById(R.id.image_ihalal_lainnya_1);
        loadLainnyaImage(urlLainnyaImage);

        ToInfoHalalLainnyaT = findViewById(R.id.link_to_infohalal_tlainnya);
        // Opens InfoHalalDetail1 as a new activity on each tap.
        ToInfoHalalLainnyaT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToInfoHalalLainnya();
            }
        });
        BackButton = findViewById(R.id.back_to_homepage_button);
        // Returns to the previous screen, whatever the id suggests.
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ToHomeButton = findViewById(R.id.to_home_button);
        // Starts HomePageV2 on top without finishing this page.
        ToHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toHomepage();
            }
        });

        ButtonLinkMenuInfoHalal = findViewById(R.id.btn_index_info_halal);
        // Opens the InfoHalal news list as a new activity.
        ButtonLinkMenuInfoHalal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openInfoHalalIndex();
            }
        });
    }
    private void loadDetailImage(String url) {

        // Shows the launcher icon until the download lands and keeps it if the download fails;
        // neither callback does anything.
        Picasso.with(this).load(url)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)

                .into(image_infohalal_detail_2, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
    }
    private void loadLainnyaImage(String url) {

        // Same placeholder and error handling, aimed at the related-item view.
        Picasso.with(this).load(url)
                .placeholder(R.mipmap.ic_launcher)
                .error(R.mipmap.ic_launcher)

                .into(image_ihalal_lainnya_1, new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                    }
                });
    }
    public void ToInfoHalalLainnya() {

        // Each call creates a new InfoHalalDetail1; nothing finishes this one first.
        Intent i = new Intent(this, InfoHalalDetail1.class);
        startActivity(i);
    }
    public void openHomepage() {

        // Identical to toHomepage.
        Intent i = new Intent(this, HomePageV2.class);
        startActivity(i);
    }
    public void toHomepage() {

        Intent i = new Intent(this, HomePageV2.class);
        startActivity(i);
    }
    public void openInfoHalalIndex() {
        Intent j = new Intent(this, InfoHalal.class);
        startActivity(j);
    }
}
