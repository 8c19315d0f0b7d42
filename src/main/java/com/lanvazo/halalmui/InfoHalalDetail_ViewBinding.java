/*
 * Binds the views of InfoHalalDetail to its package-private fields; ButterKnife.bind finds this
 * class for InfoHalalDetail by its name. The constructor looks up each id in the source view and
 * assigns the matching field. unbind clears them again and can run only once.
 */
package com.lanvazo.halalmui;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InfoHalalDetail_ViewBinding implements Unbinder {
  private InfoHalalDetail target;

  public InfoHalalDetail_ViewBinding(InfoHalalDetail target) {
    // With no source given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public InfoHalalDetail_ViewBinding(InfoHalalDetail target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type, so the layout
    // must hold all eight views.
    target.news_content = Utils.findRequiredViewAsType(source, R.id.news_content, "field 'news_content'", TextView.class);
    target.news_title = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'news_title'", TextView.class);
    target.news_date = Utils.findRequiredViewAsType(source, R.id.news_date, "field 'news_date'", TextView.class);
    target.news_image = Utils.findRequiredViewAsType(source, R.id.news_image, "field 'news_image'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.BackHomeButton = Utils.findRequiredViewAsType(source, R.id.back_to_homepage_button, "field 'BackHomeButton'", Button.class);
    target.BackButton = Utils.findRequiredViewAsType(source, R.id.to_home_button, "field 'BackButton'", Button.class);
    target.btn_share = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btn_share'", Button.class);
  }

  @Override
  public void unbind() {
    InfoHalalDetail target = this.target;
    // A second unbind throws here rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_content = null;
    target.news_title = null;
    target.news_date = null;
    target.news_image = null;
    target.toolbar = null;
    target.BackHomeButton = null;
    target.BackButton = null;
    target.btn_share = null;
  }
}
