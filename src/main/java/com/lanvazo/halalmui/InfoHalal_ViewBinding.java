/*
 * Assigns the toolbar, home button and news list of InfoHalal from their ids for ButterKnife.bind
 * in InfoHalal.onCreate, and nulls them again in unbind.
 */
package com.lanvazo.halalmui;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfoHalal_ViewBinding implements Unbinder {
  private InfoHalal target;

  public InfoHalal_ViewBinding(InfoHalal target) {
    this(target, target.getWindow().getDecorView());
  }

  public InfoHalal_ViewBinding(InfoHalal target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or belongs to a view of another
    // type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.BackHomeButton = Utils.findRequiredViewAsType(source, R.id.back_to_homepage_button, "field 'BackHomeButton'", Button.class);
    target.listNews = Utils.findRequiredViewAsType(source, R.id.list_news, "field 'listNews'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InfoHalal target = this.target;
    // target doubles as the bound flag: once it is null, a further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.BackHomeButton = null;
    target.listNews = null;
  }
}
