/*
 * Connects HalalFood's @BindView fields to views in its layout. The constructor looks up each id,
 * requires the expected type and assigns the field; unbind nulls the same fields and drops its
 * target, so a second unbind throws.
 */
package com.lanvazo.halalmui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HalalFood_ViewBinding implements Unbinder {
  private HalalFood target;

  public HalalFood_ViewBinding(HalalFood target) {
    // Uses the window's decor view, so setContentView must have run before this constructor.
    this(target, target.getWindow().getDecorView());
  }

  public HalalFood_ViewBinding(HalalFood target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has another type; the quoted text names the field in
    // that error.
    target.listResto = Utils.findRequiredViewAsType(source, R.id.listResto, "field 'listResto'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.BackButton = Utils.findRequiredViewAsType(source, R.id.back_to_homepage_button, "field 'BackButton'", Button.class);
    target.edtCariResto = Utils.findRequiredViewAsType(source, R.id.edtCariResto, "field 'edtCariResto'", EditText.class);
    target.btnCari = Utils.findRequiredViewAsType(source, R.id.btnCari, "field 'btnCari'", ImageView.class);
  }

  @Override
  public void unbind() {
    HalalFood target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listResto = null;
    target.toolbar = null;
    target.BackButton = null;
    target.edtCariResto = null;
    target.btnCari = null;
  }
}
