/*
 * Connects CariProdukHalal's two annotated views, the keyword box and the search-field label,
 * looked up by id under the window's decor view. unbind nulls them once and throws if called
 * again.
 */
package com.lanvazo.halalmui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CariProdukHalal_ViewBinding implements Unbinder {
  private CariProdukHalal target;

  @UiThread
  public CariProdukHalal_ViewBinding(CariProdukHalal target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CariProdukHalal_ViewBinding(CariProdukHalal target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not of the expected type.
    target.edtKeyword = Utils.findRequiredViewAsType(source, R.id.edtKeyword, "field 'edtKeyword'", EditText.class);
    target.txt_cariberdasarkan = Utils.findRequiredViewAsType(source, R.id.txt_cariberdasarkan, "field 'txt_cariberdasarkan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CariProdukHalal target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtKeyword = null;
    target.txt_cariberdasarkan = null;
  }
}
