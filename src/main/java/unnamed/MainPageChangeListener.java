/*
 * Updates which toolbar menu items are visible each time the ViewPager selects a page. Scroll
 * callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.dorvavan.oystersync.MainActivity;
import com.dorvavan.oystersync.R;

public class MainPageChangeListener implements OnPageChangeListener {
    final MainActivity activity;

    public MainPageChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Pages 0 to 3 show the refresh item, and only page 1 shows the filter item. For example,
        // page 2 shows refresh but hides filter, and page 4 hides both.
        MainActivity.getRefreshItem(activity).setVisible(position <= 3);
        MainActivity.getToolbar(activity).getMenu().findItem(R.id.action_filter).setVisible(position == 1);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
