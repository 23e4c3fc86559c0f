/*
 * Writes SyncLog rows marking the start and end of a sync. A start row has the account name, the
 * time, the interactive flag and zero counts. An end row also records how many errors and cards
 * the response held.
 */
package unnamed;

import java.util.Date;

public class SyncLogger {
    public static void logSyncStart(String accountName, boolean interactiveMode) {
        try {
            SyncLog entity = new SyncLog(null, accountName, "start", new Date(), 0, 0, 0, 0, interactiveMode);
            DaoProvider.getDaoSession().getSyncLogDao().getSession().insert(entity);
        } catch (Exception ex) {
            // Recording sync history is best-effort; failures are ignored
        }
    }

    /**
     * If the response's errors or cards list is null, the size call throws inside the try and no
     * end row is written.
     */
    public static void logSyncEnd(AccountResponse accountResponse, Boolean interactiveMode) {
        try {
            SyncLog entity = new SyncLog(null, accountResponse.name,
                    "end", new Date(),
                    accountResponse.errors.size(),
                    accountResponse.cards.size(),
                    0, 1, interactiveMode);
            DaoProvider.getDaoSession().getSyncLogDao().getSession().insert(entity);
        } catch (Exception ex) {
            // Recording sync history is best-effort; failures are ignored
        }
    }
}
