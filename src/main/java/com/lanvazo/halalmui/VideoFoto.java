package com.lanvazo.halalmui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * The video and photo page: FotoTab under the toolbar with a back button.
 */
public class VideoFoto extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_foto);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(R.id.back_to_homepage_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // After a recreation the FragmentManager restores FotoTab itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.video_foto_container, new FotoTab()).commit();
        }
    }
}
