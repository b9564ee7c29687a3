/*
 * A version 1 database file. onCreate runs once, on first open, and creates both tables.
 */
package store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The event store's database: transport contexts and the events stored for them. */
public final class SchemaManager extends SQLiteOpenHelper {
  public SchemaManager(Context context) {
    super(context, "event_store.db", null, 1);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // _id INTEGER PRIMARY KEY aliases the rowid, so an insert without an id gets the next one.
    db.execSQL(
        "CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
            + " priority INTEGER NOT NULL, extras TEXT)");
    // SQLite checks the context reference only when foreign keys are turned on for the connection.
    db.execSQL(
        "CREATE TABLE events (_id INTEGER PRIMARY KEY,"
            + " context_id INTEGER NOT NULL REFERENCES transport_contexts (_id))");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
