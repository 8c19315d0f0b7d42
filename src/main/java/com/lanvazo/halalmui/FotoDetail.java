/*
 * Shows one photo with its title and date, all taken from intent extras ("judul", "date", "url").
 * It offers a back button and a share button. Sharing sends the "url_share" extra as plain text
 * through the system chooser.
 */
package com.lanvazo.halalmui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

public class FotoDetail extends AppCompatActivity {

    @BindView(R.id.title) TextView title;
    @BindView(R.id.date) TextView date;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.back_to_homepage_button) Button BackHomeButton;
    @BindView(R.id.btn_share) Button btn_share;
    @BindView(R.id.imagedetail) ImageView imagedetail;

    String url_share = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_foto_detail);
        // Binding must come before the extras are written into the views.
        ButterKnife.bind(this);
        title.setText(getIntent().getStringExtra("judul"));
        date.setText(getIntent().getStringExtra("date"));
        url_share = getIntent().getStringExtra("url_share");
        // Picasso loads the image from the "url" extra into imagedetail without blocking onCreate.
        Picasso.with(this).load(getIntent().getStringExtra("url")).into(imagedetail);
        BackHomeButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        btn_share.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The same link serves as both subject and body, so apps that use only one of them
                // still get it.
                share.putExtra(Intent.EXTRA_SUBJECT, url_share);
                share.putExtra(Intent.EXTRA_TEXT, url_share);
                // The chooser lets the user pick the receiving app each time.
                startActivity(Intent.createChooser(share, "Share Menggunakan"));
            }
        });
    }
}
