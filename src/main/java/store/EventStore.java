/*
 * Holds the store's factory, helper, config and schema. getDatabase opens the database through the
 * schema, and readCursor runs a reader and then closes the cursor.
 */
package store;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import factory.KindFactory;
import helper.KindHelper;
import java.util.function.Function;

public final class EventStore {
  public final KindFactory factory;
  public final KindHelper helper;
  public final StoreConfig config;
  private final SchemaManager schema;

  public EventStore(KindFactory factory, KindHelper helper, StoreConfig config, SchemaManager schema) {
    this.factory = factory;
    this.helper = helper;
    this.config = config;
    this.schema = schema;
  }

  public SQLiteDatabase getDatabase() {
    // The first call creates the database and runs onCreate. Later calls return the same open
    // database.
    return schema.getWritableDatabase();
  }

  /** Applies the reader to the cursor, then closes it. */
  public static Object readCursor(Cursor cursor, Function<Cursor, Object> reader) {
    // close runs in finally, so the cursor is closed even when the reader throws. The reader must
    // not keep the cursor.
    try {
      return reader.apply(cursor);
    } finally {
      cursor.close();
    }
  }
}
