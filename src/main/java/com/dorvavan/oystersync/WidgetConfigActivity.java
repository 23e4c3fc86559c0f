/*
 * Lets the user choose which card a home-screen widget shows. The result is set to cancelled
 * first, the widget id is read from the launch extras, and the save button gets a listener holding
 * that id. The list shown through DrawerAdapter mixes, for each account, a CardSelection header
 * followed by that account's Oyster cards. getCardAdapter lets code outside the class, which is
 * given this activity, reach the adapter.
 */
package com.dorvavan.oystersync;

import android.accounts.Account;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;

import com.dorvavan.core.views.MainToolbar;

import java.util.ArrayList;
import java.util.List;

import unnamed.WidgetConfirmClickListener;
import unnamed.WidgetBackClickListener;
import unnamed.AccountHelper;
import unnamed.Card;
import unnamed.CardQueries;
import unnamed.CardSelection;
import unnamed.DrawerAdapter;

public class WidgetConfigActivity extends Activity {

    private DrawerAdapter cardAdapter;

    List<Object> cards = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so that leaving without saving reports a cancelled configuration to the widget
        // host.
        setResult(RESULT_CANCELED);
        setContentView(R.layout.act_widget_config);

        setupToolbar();

        // INVALID_APPWIDGET_ID is 0, so a launch without extras also leads to finish below.
        int widgetId = 0;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            widgetId = extras.getInt(
                    AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        }

        Button mOKButton = (Button) findViewById(R.id.save_widget);
        mOKButton.setOnClickListener(new WidgetConfirmClickListener(this, widgetId));

        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            // finish only schedules closing; the rest of onCreate still runs.
            finish();
        }

        for(Account account :AccountHelper.getAccounts(this)) {
            // Each account adds a group node followed by its Oyster cards. The list mixes
            // CardSelection and Card objects, hence Object.
            CardSelection node = addAccountGroup(account.name, 0, R.drawable.ic_account_circle_white_24dp);
            // The node keeps every card of the account, while the flat list gains only the Oyster
            // ones.
            node.cards = CardQueries.getCards(account);

            for(Card card : node.cards) {
                // getIsOyster is a nullable Boolean; null counts as off.
                if(card.getIsOyster() != null && card.getIsOyster()) {
                    cards.add(card);
                }
            }
        }

        RecyclerView cardsView = (RecyclerView)findViewById(R.id.cards_selection);

        cardAdapter = new DrawerAdapter(this, cards, true);
        cardsView.setAdapter(cardAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cardsView.setLayoutManager(layoutManager);
    }

    private void setupToolbar() {
        MainToolbar toolbar = (MainToolbar)findViewById(R.id.toolbar);

        toolbar.inflateLayout(R.layout.toolbar, R.id.title, R.id.sub_title);

        toolbar.setTitle("Widget Settings");

        toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_arrow_back_white_24dp));
        toolbar.setNavigationOnClickListener(new WidgetBackClickListener(this));
    }

    /**
     * Appends the header to the shared list at once, so it sits just before the cards added after
     * it; every caller here passes index 0.
     */
    private CardSelection addAccountGroup(String accountName, int index, Integer iconResId) {
        CardSelection node = new CardSelection();

        node.index = index;
        node.accountName = accountName;
        node.iconResId = iconResId;

        cards.add(node);

        return node;
    }


    public static DrawerAdapter getCardAdapter(WidgetConfigActivity activity) {
        return activity.cardAdapter;
    }
}
