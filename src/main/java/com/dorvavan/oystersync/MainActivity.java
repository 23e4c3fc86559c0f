/*
 * Runs the main screen: a toolbar with a menu, a tabbed ViewPager and a side drawer, all linked
 * through EventBus events. On creation it either starts the add-account flow when no account
 * exists or turns on periodic sync for every account, then picks a card, taken from a widget's
 * saved setting or from the saved default, and posts it as a sticky CardHolder. Handlers for card,
 * account and status events then update the toolbar title, the drawer and error dialogs. The
 * history menu saves a day count (7, 30 or null for all) and broadcasts it as an IntegerHolder.
 */
package com.dorvavan.oystersync;

import android.accounts.Account;
import android.app.AlertDialog;
import android.appwidget.AppWidgetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.dorvavan.core.views.MainToolbar;
import com.google.samples.apps.iosched.ui.widget.SlidingTabLayout;

import de.greenrobot.event.EventBus;

import java.util.List;

import unnamed.MainDrawerToggle;
import unnamed.MainPageChangeListener;
import unnamed.MainDialogClickListener;
import unnamed.AccountHelper;
import unnamed.Card;
import unnamed.DaoProvider;
import unnamed.CardQueries;
import unnamed.AccountAddedEvent;
import unnamed.CardHolder;
import unnamed.IntegerHolder;
import unnamed.CardWrapper;
import unnamed.StatusMessage;
import unnamed.StationHolder;
import unnamed.DrawerController;
import unnamed.JourneyTabsAdapter;
import unnamed.JourneyTab;
import unnamed.AppPreferences;
import unnamed.AppState;
import unnamed.SyncScheduler;
import unnamed.DisplayNameFormatter;
import unnamed.Dialogs;
import unnamed.StartupTracker;

public class MainActivity extends FragmentActivity implements Toolbar.OnMenuItemClickListener {

	private DrawerLayout drawerLayout;
	private View leftDrawer;
    private MainToolbar toolbar;
	private ViewPager viewPager;
	private ActionBarDrawerToggle drawerToggle;
	private MenuItem refreshItem;

	private DrawerController syncStatusTracker;
    private AppPreferences historyPreferences;
	private AppState appState = new AppState();

	/**
	 * Static accessors expose the refresh item and toolbar to code outside the class that is given
	 * this activity.
	 */
	public static MenuItem getRefreshItem(MainActivity activity) {
		return activity.refreshItem;
	}

	public static MainToolbar getToolbar(MainActivity activity) {
		return activity.toolbar;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		syncStatusTracker = new DrawerController();
        historyPreferences = new AppPreferences(MainActivity.this);

        setContentView(R.layout.main_tabs);

        // Startup tracking runs only on a fresh start, not when the activity is recreated from
        // saved state.
        if (savedInstanceState == null) {
		    	StartupTracker.init();
		    	StartupTracker.track(this);
        }

        // Order matters: setupDrawer passes the toolbar to MainDrawerToggle, so setupToolbar must
        // run first.
        setupToolbar();
        setupViewPager();
        setupDrawer();

		syncStatusTracker.attachToActivity(this);

		// Registered before selectCard posts its CardHolder; plain register does not replay sticky
		// events, so this order is what lets onEventMainThread(CardHolder) set the title on start.
		EventBus.getDefault().register(this);

		Account[] accounts = AccountHelper.getAccounts(this);

		// With no accounts, firstLaunch hides the back arrow in AuthenticatorActivity and the
		// add-account flow starts at once.
		if(accounts.length == 0) {
			AppState.firstLaunch = true;
			AccountHelper.addAccount(this);
		} else {
			for(Account account : accounts) {
				SyncScheduler.enablePeriodicSync(account);
			}
		}

        Bundle extras = getIntent().getExtras();

        // WidgetProvider puts the widget id into the launch extras, so a tap on a widget opens the
        // card saved for that widget.
        if(extras!=null && extras.containsKey(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
            int widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID);

            Long cardId = historyPreferences.getWidgetCardId(widgetId);

            selectCard(cardId);
        } else {
            selectDefaultCard();
        }

        syncStatusTracker.loadDrawerItems();
	}

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void selectDefaultCard() {
        selectCard(historyPreferences.getCardId());
    }

	private void selectCard(Long cardId) {
		Card card = DaoProvider.getCardDao().load(cardId);

		// If the id loads no card, the first stored card is used instead; with no cards at all,
		// nothing is posted.
		if(card ==null) {
			List<Card> cards = DaoProvider.getCardDao().loadAll();

			if(cards.size() > 0) {
				card = cards.get(0);
			}
		}

		if(card != null) {
			// Sticky, so the event is kept and can still be delivered to subscribers that register
			// later.
			EventBus.getDefault().postSticky(new CardHolder(card));
		}
	}

	private void setupDrawer(){
		drawerLayout = (DrawerLayout)findViewById(R.id.drawer_layout);
		leftDrawer = findViewById(R.id.left_drawer);

		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);

		drawerToggle = new MainDrawerToggle(this, this, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
		drawerLayout.setDrawerListener(drawerToggle);

		// Aligns the toggle icon with the drawer's current open or closed state right after setup.
		drawerToggle.syncState();
	}

	private void setupToolbar() {
		toolbar = (MainToolbar) findViewById(R.id.toolbar);
		toolbar.inflateLayout(R.layout.toolbar, R.id.title, R.id.sub_title);

		toolbar.inflateMenu(R.menu.main_menu);
		toolbar.setOnMenuItemClickListener(this);
		refreshItem = toolbar.getMenu().findItem(R.id.action_refresh);

        // Ticks the saved history option as soon as the menu exists.
        updateHistoryMenu();
	}

	private void setupViewPager() {
		SlidingTabLayout slidingTabLayout = (SlidingTabLayout) findViewById(R.id.sliding_tabs);

        // Get the ViewPager and set it's PagerAdapter so that it can display items
        viewPager = (ViewPager) findViewById(R.id.main_pager_2);
        viewPager.setAdapter(new JourneyTabsAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

		ColorStateList colorStateList = getResources().getColorStateList(R.color.tab_color_selector);
		slidingTabLayout.setTabTitleColors(colorStateList);

        slidingTabLayout.setViewPager(viewPager);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Forwarded so the drawer toggle can adjust itself after the configuration change.
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        Integer newValue = null;

        // The history cases fall through on purpose: week sets 7 and keeps it through the month
        // case, month alone sets 30, and all passes null. For example, history_week reaches
        // setHistoryFilter(7).
        switch (item.getItemId()) {
            case R.id.history_week:
                newValue = 7;
            case R.id.history_month:
                newValue = newValue!=null? newValue: 30;
            case R.id.history_all:
                // apply the history period of the selected menu item (week, month or all)
                setHistoryFilter(newValue);
                result = true;
                break;
            case R.id.action_refresh:
                // Refresh posts the JourneyTab for the pager's current index, so only the visible
                // tab is asked to reload.
                EventBus.getDefault().post(new StationHolder(JourneyTab.fromIndex(viewPager.getCurrentItem())));
                result = true;
                break;
            case R.id.action_settings:
                Dialogs.showAbout(MainActivity.this);
                result = true;
                break;
            default:
                // Any other id goes to the superclass, which by default returns false.
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
	}

    private void setHistoryFilter(Integer newValue) {
        // Saved first so updateHistoryMenu reads the new value; a null value means no limit (all
        // history).
        AppPreferences.saveHistoryIndex(this, newValue);

        updateHistoryMenu();

        EventBus.getDefault().post(new IntegerHolder(newValue));
    }

    private void updateHistoryMenu() {
        Integer historyIndex = AppPreferences.getHistoryIndex(this);

        Menu menu = toolbar.getMenu();

        // Exactly one item is ticked for null, 30 or 7; any other stored value leaves all three
        // unticked.
        menu.findItem(R.id.history_all).setChecked(historyIndex == null);
        menu.findItem(R.id.history_month).setChecked(historyIndex != null && historyIndex == 30);
        menu.findItem(R.id.history_week).setChecked(historyIndex != null && historyIndex == 7);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Toolbar menu clicks share the options-menu handler, so both paths behave the same.
        return onOptionsItemSelected(item);
    }

    /**
     * A newly selected card renames the toolbar and closes the drawer.
     */
    public void onEventMainThread(CardHolder cardSelected) {
		toolbar.setTitle(DisplayNameFormatter.getDisplayName(cardSelected.card));

        drawerLayout.closeDrawer(leftDrawer);

    }

	/**
	 * An updated card refreshes the title and reloads the drawer list.
	 */
	public void onEventMainThread(CardWrapper cardUpdated) {
		toolbar.setTitle(DisplayNameFormatter.getDisplayName(cardUpdated.card));

		syncStatusTracker.loadDrawerItems();

	}

	public void onEventMainThread(AccountAddedEvent accountAddedEvent) {
		drawerLayout.openDrawer(leftDrawer);
	}

	public void onEventMainThread(StatusMessage message) {
		// A status with text is a sync error and shows a dialog; one without text only reloads the
		// drawer.
		if(message.getMessage() != null) {
			showSyncError(message.getMessage());
		} else {
			syncStatusTracker.loadDrawerItems();
		}

		// If a sync reports an account while no card is selected, its first card is posted,
		// without sticky, as the selection.
		if(message.account != null && AppState.selectedCard ==null) {
			List<Card> cards = CardQueries.getCards(message.account);

			if(cards.size() >0) {
				Card card = cards.get(0);

				EventBus.getDefault().post(new CardHolder(card));
			}
		}
	}

	private void showSyncError(String message) {
		new AlertDialog.Builder(this)
		        .setTitle("Sync error")
		        .setMessage(message)
		        .setPositiveButton(android.R.string.yes, new MainDialogClickListener(this))
		        .setIcon(android.R.drawable.ic_dialog_alert)
		        .show();
	}
}
