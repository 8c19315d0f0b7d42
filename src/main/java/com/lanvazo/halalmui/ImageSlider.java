/*
 * Supplies one page for a slider from the daimajia library. getView inflates the slider layout and
 * has Picasso fetch the img address into its image view. A tap on that image opens url through an
 * ACTION_VIEW intent. The view is then passed to bindEventAndShow from BaseSliderView, along with
 * the library's own image view id.
 */
package com.lanvazo.halalmui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.squareup.picasso.Picasso;

public class ImageSlider extends BaseSliderView {
    private String img;
    private String text;
    private String detail_id;
    private String url;

    private final Context _context;

    public ImageSlider(Context context, String img, String text, String detail_id, String url) {
        super(context);
        this._context = context;
        this.img = img;
        this.detail_id = detail_id;
        this.text = text;
        this.url = url;
    }

    public ImageSlider(Context context) {
        super(context);
        img = "";
        text = "";
        this._context = context;
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.slider,null);
        ImageView target = v.findViewById(R.id.imgSlide);

        // Picasso loads in the background, so getView returns before the image is drawn.
        Picasso.with(_context).load(img).into(target);
        target.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                _context.startActivity(intent);
            }
        });

        bindEventAndShow(v, v.findViewById(R.id.daimajia_slider_image));
        return v;
    }
}
