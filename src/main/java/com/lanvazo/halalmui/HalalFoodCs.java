/*
 * Shows a static screen with the toolbar, its title hidden, and a back button that acts like the
 * system Back key; it loads no data.
 */
package com.lanvazo.halalmui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

public class HalalFoodCs extends AppCompatActivity {

    private Button BackButton;
    private Button ToHomepageButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_halal_food_cs);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar ran on the line before.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        //back to homepage
        BackButton = findViewById(R.id.back_to_homepage_button);
        BackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves this screen through the normal back handling.
                onBackPressed();
            }
        });
    }
}
