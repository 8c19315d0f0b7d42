package com.lanvazo.halalmui;

import android.os.Bundle;

/**
 * The video and photo page: ScanBarcode's toolbar and back button, with FotoTab under them.
 */
public class VideoFoto extends ScanBarcode {

    public VideoFoto() {
        layout = R.layout.activity_video_foto;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the FragmentManager restores FotoTab itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.video_foto_container, new FotoTab()).commit();
        }
    }
}
