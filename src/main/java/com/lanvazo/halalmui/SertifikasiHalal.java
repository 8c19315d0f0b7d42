package com.lanvazo.halalmui;

/**
 * Plain screen: the toolbar, its title and a back button, as ScanBarcode.
 */
public class SertifikasiHalal extends ScanBarcode {

    public SertifikasiHalal() {
        layout = R.layout.activity_sertifikasi_halal;
    }
}
