/*
 * Drawer toggle that adds nothing to ActionBarDrawerToggle: the onDrawerOpened override only calls
 * the superclass, and the stored MainActivity is not read here.
 */
package unnamed;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.dorvavan.oystersync.MainActivity;

/**
 * Constructor arguments pass straight to ActionBarDrawerToggle.
 */
public class MainDrawerToggle extends ActionBarDrawerToggle {

    final MainActivity activity;

    /**
     * activity and hostActivity are separate parameters, and only hostActivity reaches the
     * superclass.
     */
    public MainDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        super(hostActivity, drawerLayout, toolbar, openRes, closeRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
    }

}
