/*
 * Runs a database task once the offline signal database is obtained. On success it casts the
 * result to SQLiteDatabase and applies the task, logging a warning if the task throws; on failure
 * it logs the cause.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class OfflineDbCallback implements ResultCallback {

  public final DatabaseTask function;

  public OfflineDbCallback(OfflineSignalDatabase owner, DatabaseTask function) {
    this.function = function;
  }

  @Override
  public final void onSuccess(Object result) {
    SQLiteDatabase signalDb = (SQLiteDatabase) result;
    try {
      this.function.apply(signalDb);
    } catch (Exception exc) {
      String msg = "Error executing function on offline signal database: ";
      // The capacity is only an initial size; longer messages are still appended in full.
      AdLog.warn(new StringBuilder(msg.length() + 117).append(msg).append(exc.getMessage()).toString());
    }
  }

  @Override
  public final void onFailure(Throwable th) {
    AdLog.warn(new StringBuilder(60).append("Failed to get offline signal database: ").append(th.getMessage()).toString());
  }
}
