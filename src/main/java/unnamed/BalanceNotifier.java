/*
 * Posts a notification whose text joins the card name and balance, for example "Card A - new
 * balance 12.50". Tapping it opens MainActivity, with its parent stack rebuilt by
 * TaskStackBuilder.
 */
package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import com.dorvavan.oystersync.MainActivity;
import com.dorvavan.oystersync.R;

public class BalanceNotifier {

    public static void showBalanceNotification(Context context, String cardName, String balance) {

        String message = cardName + " - new balance " + balance;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle("Oyster Balance Updated")
                .setContentText(message);

        Intent resultIntent = new Intent(context, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(resultIntent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across calls and
        // updates its extras instead of creating another.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed notification id 1 makes each call replace the previous balance notification
        // rather than add a new one.
        notificationManager.notify(1, builder.build());
    }

}
