/*
 * Supplies the six pages of the main pager. Each position becomes a JourneyTab, which then yields
 * a new fragment and a title. Page order therefore follows the declaration order in JourneyTab,
 * because both getItem and getPageTitle go through fromIndex.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class JourneyTabsAdapter extends FragmentPagerAdapterBase {

    public JourneyTabsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        Fragment result;
        // Positions outside 0 to 5 make fromIndex throw ArrayIndexOutOfBoundsException before the
        // switch is reached.
        JourneyTab tab = JourneyTab.fromIndex(i);
        switch (tab) {
            case Card:
                result = CardDetailsFragment.newInstance();
                break;
            case Travel:
                result = JourneysFragment.newInstance();
                break;
            case Stations:
                result = StationsFragment.newInstance();
                break;
            case Lines:
                result = LineStatusFragment.newInstance();
                break;
            case Stats:
                result = StatsFragment.newInstance();
                break;
            case Fares:
                result = FaresFragment.newInstance();
                break;
            // Not reachable while every JourneyTab value has its own case above.
            default:
                result = null;
                break;
        }

        return result;
    }

    @Override
    public int getCount() {
        // Must equal the number of JourneyTab values; a larger count makes fromIndex fail.
        return 6;
    }

    @Override
    public CharSequence getPageTitle(int i)
    {
        CharSequence result;
        JourneyTab tab = JourneyTab.fromIndex(i);
        switch (tab) {
            case Card:
                result = "Card";
                break;
            case Travel:
                result = "Travel";
                break;
            case Stations:
                result = "Stations";
                break;
            case Lines:
                result = "Lines";
                break;
            case Stats:
                result = "Stats";
                break;
            case Fares:
                result = "Fares";
                break;
            default:
                result = super.getPageTitle(i);
                break;
        }

        return result;
    }
}
