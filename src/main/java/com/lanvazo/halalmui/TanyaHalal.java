package com.lanvazo.halalmui;

/**
 * Plain screen: the toolbar, its title and a back button, as ScanBarcode.
 */
public class TanyaHalal extends ScanBarcode {

    public TanyaHalal() {
        layout = R.layout.activity_tanya_halal;
    }
}
