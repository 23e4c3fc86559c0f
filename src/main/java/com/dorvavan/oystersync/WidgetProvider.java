/*
 * Updates each home-screen widget. Every widget gets a tap action that opens MainActivity with the
 * widget's id. If a card id is saved for the widget and exactly one card matches it, the card's
 * balance text, or a dash, is drawn to a bitmap because RemoteViews cannot apply a custom typeface
 * to text. renderText and spToPx size and paint that bitmap.
 */
package com.dorvavan.oystersync;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.RemoteViews;

import com.dorvavan.oystersync.db.CardDao;

import java.util.Random;

import unnamed.Card;
import unnamed.AppPreferences;
import unnamed.FontLoader;

/**
 * Implementation of App Widget functionality.
 */
public class WidgetProvider extends AppWidgetProvider {

    /**
     * Seeded from the current second; the random values only need to differ between widgets.
     */
    Random random = new Random((int) (System.currentTimeMillis() / 1000));

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager,
                         int[] appWidgetIds) {

        for (int widgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget);

            Intent intent = new Intent(context, MainActivity.class);

            Bundle bundle = new Bundle();
            bundle.putInt(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);

            intent.putExtras(bundle);

            // A different request code per widget keeps the PendingIntents apart, since intents
            // that differ only in extras would otherwise share one, and FLAG_UPDATE_CURRENT would
            // overwrite its widget id.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, random.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

            views.setOnClickPendingIntent(R.id.widget, pendingIntent);

            Long cardId = new AppPreferences(context).getWidgetCardId(widgetId);

            // A widget with no saved card keeps its layout without a balance image.
            if(cardId!=null) {
                Card cards[] = SyncApplication.getMainDatabaseFor(context).getCardDao().queryBuilder()
                        .where(CardDao.Properties.id.eq(cardId))
                        .list().toArray(new Card[]{});

                // A query by id gives zero or one row; with zero, the image is left unset.
                if(cards.length==1) {
                    Card card = cards[0];

                    // Cards without a balance text show a dash.
                    if(card.getBalanceStr()!=null) {
                        views.setImageViewBitmap(R.id.card_name, createTextBitmap(context, card.getBalanceStr()));
                    } else {
                        views.setImageViewBitmap(R.id.card_name, createTextBitmap(context, "-"));
                    }
                }
            }

            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }

    private Bitmap createTextBitmap(Context context, String text) {
        // Balance text is drawn white at 14sp.
        return renderText(context, text, Color.WHITE, 14);
    }

    public static Bitmap renderText(Context context,
                                   String text,
                                   int color,
                                   float textSize) {

        // For example, with a scaled density of 2.0, 14sp gives 28 px and the padding 28 / 9 = 3
        // px (integer division).
        int bitmapTextSize = spToPx(context, textSize);
        // add a small bit of text padding
        int textPadding = bitmapTextSize / 9;

        Paint textPaint = new Paint();

        Typeface tf = FontLoader.getTypeface(context, 6);

        //set text options
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(tf);
        textPaint.setColor(color);
        textPaint.setSubpixelText(true);

        textPaint.setTextSize(bitmapTextSize);

        float textHeight = bitmapTextSize;
        float textWidth = textPaint.measureText(text);

        float desiredTextWidth = textWidth + (textPadding * 2);
        // Height is the size divided by 0.75, so 28 px gives 37.33, cut to 37 px, which leaves
        // room below the baseline.
        double desiredTextHeight = textHeight / 0.75;

        // create a bitmap backed canvas to draw the text
        Bitmap textBitmap = Bitmap.createBitmap(
                (int)desiredTextWidth,
                (int)desiredTextHeight,
                Bitmap.Config.ARGB_4444);

        Canvas textCanvas = new Canvas(textBitmap);
        // The y argument is the baseline, placed at the text size (28 of 37 px in the example),
        // and x is the left padding.
        textCanvas.drawText(text, textPadding, bitmapTextSize, textPaint); // draw the text with the given padding

        return textBitmap;
    }

    public static int spToPx(Context context, float sp) {
        Resources r = context.getResources();
        // applyDimension returns a float and the cast truncates; at scaled density 1.5, 14sp gives
        // 21 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r.getDisplayMetrics());
    }
}
