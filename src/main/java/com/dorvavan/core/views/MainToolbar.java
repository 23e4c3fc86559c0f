/*
 * Routes toolbar title and subtitle text into TextViews from a custom layout instead of the
 * toolbar's own title views. inflateLayout must be called before setTitle or setSubtitle, because
 * both write to views that only inflateLayout assigns. The subtitle view is hidden whenever its
 * text is null or empty.
 */
package com.dorvavan.core.views;

import android.content.Context;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.widget.TextView;

public class MainToolbar extends Toolbar {

    private TextView titleView;
    private TextView subtitleView;

    public MainToolbar(Context context) {
        super(context);
    }

    public MainToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MainToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    @Override
    public void setSubtitle(CharSequence title) {
        subtitleView.setText(title);
        // Only null or zero-length text hides the subtitle; text made only of spaces still leaves
        // it visible.
        if(title!=null && !title.toString().equalsIgnoreCase("")) {
            subtitleView.setVisibility(VISIBLE);
        } else {
            subtitleView.setVisibility(GONE);
        }
    }

    /**
     * All three arguments are resource ids: the layout is inflated as children of this toolbar,
     * and the two view ids must name TextViews inside that layout.
     */
    public void inflateLayout(int layout, int title, int subtitle){
        inflate(getContext(), layout, this);
        this.titleView = (TextView) findViewById(title);
        this.subtitleView = (TextView) findViewById(subtitle);
    }
}
