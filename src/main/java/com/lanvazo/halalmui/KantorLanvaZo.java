/*
 * Displays a static layout under a toolbar whose title is hidden; its only control, the toolbar
 * menu button, goes back to the previous screen.
 */
package com.lanvazo.halalmui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class KantorLanvaZo extends AppCompatActivity {

    private Button BackHomeToolbarMenuButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kantor_lppom_mui);
        // setSupportActionBar must come first, since the next line hides the title of the bar it
        // installs.
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        BackHomeToolbarMenuButton = findViewById(R.id.back_to_homepage_toolbar_menu);
        BackHomeToolbarMenuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
}
