package com.lanvazo.halalmui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Plain screen: the toolbar, its title and a back button. TanyaHalal and SertifikasiHalal are the
 * same screen with a layout of their own; VideoFoto adds FotoTab to it.
 */
public class ScanBarcode extends AppCompatActivity {

    int layout = R.layout.activity_scan_barcode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        findViewById(R.id.back_to_homepage_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
