package unnamed;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.dorvavan.oystersync.MainActivity;
import com.dorvavan.oystersync.R;

public class BalanceNotifier {

    public static void showBalanceNotification(Context context, String cardName, String balance) {

        // E.g. "Card A" and "12.50" give "Card A - new balance 12.50".
        String message = cardName + " - new balance " + balance;

        NotificationBuilder builder = new NotificationBuilder(context)
                .a(R.drawable.ic_launcher)
                .a("Oyster Balance Updated")
                .b(message);

        Intent resultIntent = new Intent(context, MainActivity.class);

        TaskStackBuilder stackBuilder = TaskStackBuilder.a(context);
        stackBuilder.a(MainActivity.class);
        stackBuilder.a(resultIntent);

        // FLAG_UPDATE_CURRENT keeps a matching PendingIntent but replaces its extras.
        PendingIntent pendingIntent = stackBuilder.a(0, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.a(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each balance update replace the previous notification.
        notificationManager.notify(1, builder.a());
    }

}
