/*
 * Assigns HomePageV2's two @BindView RecyclerView fields from its layout and clears them again in
 * unbind.
 */
package com.lanvazo.halalmui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class HomePageV2_ViewBinding implements Unbinder {
  private HomePageV2 target;

  public HomePageV2_ViewBinding(HomePageV2 target) {
    // Searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public HomePageV2_ViewBinding(HomePageV2 target, View source) {
    this.target = target;

    // Each id must exist and be a RecyclerView, or construction throws.
    target.listNews = Utils.findRequiredViewAsType(source, R.id.listNews, "field 'listNews'", RecyclerView.class);
    target.listVideoFoto = Utils.findRequiredViewAsType(source, R.id.listVideoFoto, "field 'listVideoFoto'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HomePageV2 target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listNews = null;
    target.listVideoFoto = null;
  }
}
