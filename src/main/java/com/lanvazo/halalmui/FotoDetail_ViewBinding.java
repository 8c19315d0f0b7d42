/*
 * Connects FotoDetail's six annotated views by id, using the window's decor view as the root
 * unless another source view is passed. unbind drops every reference and may run only once.
 */
package com.lanvazo.halalmui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FotoDetail_ViewBinding implements Unbinder {
  private FotoDetail target;

  @UiThread
  public FotoDetail_ViewBinding(FotoDetail target) {
    // Delegates to the two-argument constructor with the whole window as lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FotoDetail_ViewBinding(FotoDetail target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so every field is
    // non-null after construction.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.BackHomeButton = Utils.findRequiredViewAsType(source, R.id.back_to_homepage_button, "field 'BackHomeButton'", Button.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
    target.imagedetail = Utils.findRequiredViewAsType(source, R.id.imagedetail, "field 'imagedetail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FotoDetail target = this.target;
    // Clearing target before nulling the fields makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.date = null;
    target.toolbar = null;
    target.BackHomeButton = null;
    target.btn_share = null;
    target.imagedetail = null;
  }
}
