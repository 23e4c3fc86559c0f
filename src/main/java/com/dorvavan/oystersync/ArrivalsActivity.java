/*
 * Shows a station arrivals page whose toolbar takes its title and background colour from shared
 * session state: the station name and the transport mode stored in AppState.session.
 */
package com.dorvavan.oystersync;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.dorvavan.core.views.MainToolbar;

import unnamed.ArrivalsBackClickListener;
import unnamed.ColorPalette;
import unnamed.AppState;

/**
 * Station arrivals page
 */
public class ArrivalsActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_station);

        setupToolbar();
    }

    private void setupToolbar() {
        MainToolbar toolbar = (MainToolbar)findViewById(R.id.toolbar);

        // Must run before setTitle, which writes into the views this inflates.
        toolbar.inflateLayout(R.layout.toolbar, R.id.title, R.id.sub_title);
        toolbar.setTitle(AppState.session.stationName);
        toolbar.setBackgroundColor(ColorPalette.getModeColor(AppState.session.mode));

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        // Back navigation is handed to a listener object that is given this activity.
        toolbar.setNavigationOnClickListener(new ArrivalsBackClickListener(this));
    }
}
