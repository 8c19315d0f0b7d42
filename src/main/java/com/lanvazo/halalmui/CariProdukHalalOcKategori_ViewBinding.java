/*
 * Connects CariProdukHalalOcKategori's annotated fields to their views and clears them again. The
 * constructor looks up each view by id and casts it to the field's type. unbind nulls the same six
 * fields and can run only once.
 */
package com.lanvazo.halalmui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CariProdukHalalOcKategori_ViewBinding implements Unbinder {
  private CariProdukHalalOcKategori target;

  @UiThread
  public CariProdukHalalOcKategori_ViewBinding(CariProdukHalalOcKategori target) {
    // With no source view given, the activity window's decor view is used as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CariProdukHalalOcKategori_ViewBinding(CariProdukHalalOcKategori target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change breaks binding at once.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listSearch, "field 'recyclerView'", RecyclerView.class);
    target.BackButton = Utils.findRequiredViewAsType(source, R.id.back_to_prev_page, "field 'BackButton'", Button.class);
    target.toScanButton = Utils.findRequiredViewAsType(source, R.id.btn_cph_scan_barcode, "field 'toScanButton'", Button.class);
    target.toSearchAllDefault = Utils.findRequiredViewAsType(source, R.id.btn_cph_show_all, "field 'toSearchAllDefault'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtKeyword = Utils.findRequiredViewAsType(source, R.id.edtKeyword, "field 'edtKeyword'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CariProdukHalalOcKategori target = this.target;
    // A second unbind fails here, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.BackButton = null;
    target.toScanButton = null;
    target.toSearchAllDefault = null;
    target.toolbar = null;
    target.edtKeyword = null;
  }
}
