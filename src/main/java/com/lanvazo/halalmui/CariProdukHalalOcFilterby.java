/*
 * Shows a page with a back button and a home button. Back leaves through onBackPressed, so the
 * previous screen on the stack returns. The home button starts a new HomePageV2 on top of this
 * page instead of going back.
 */
package com.lanvazo.halalmui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class CariProdukHalalOcFilterby extends AppCompatActivity
{

    private Button toHomepageButton;
    private Button BackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cari_produk_halal_oc_filterby);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The toolbar becomes the action bar but shows no title text.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //mencari tombol untuk keluar dari halaman ini
        BackButton = findViewById(R.id.back_to_prev_page);

        //memberikan event onclick pada Button
        BackButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Pops this activity rather than starting a new screen.
                onBackPressed();
            }
        });

        //mencari tombol untuk keluar dari halaman ini
        toHomepageButton = findViewById(R.id.to_home_button);

        //memberikan event onclick pada Button
        toHomepageButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                toHomepage();
            }
        });

    }

    //method untuk pindah halaman
    public void openPrevPage()
    {
        // Opens a fresh CariProdukHalal instance instead of returning to an existing one.
        Intent intent = new Intent(CariProdukHalalOcFilterby.this, CariProdukHalal.class);
        startActivity(intent);
    }

    //method untuk pindah halaman
    public void toHomepage()
    {
        Intent intent = new Intent(CariProdukHalalOcFilterby.this, HomePageV2.class);
        startActivity(intent);
    }

}
