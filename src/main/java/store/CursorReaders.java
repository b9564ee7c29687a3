/*
 * Turns a cursor from the transport_contexts table into a list of contexts, one per row, in cursor
 * order.
 */
package store;

import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import transport.TransportContext;

public final class CursorReaders {
  /** Reads rows of (_id, backend_name, priority, extras) into a list of TransportContext. */
  public static final Function<Cursor, Object> TRANSPORT_CONTEXTS =
      cursor -> {
        List<TransportContext> contexts = new ArrayList<>();
        // moveToNext starts before the first row, so none is skipped. An empty cursor gives an
        // empty list.
        while (cursor.moveToNext()) {
          // Column 0, the _id, is not read. Columns must arrive in table order.
          contexts.add(new TransportContext(cursor.getString(1), cursor.getInt(2), cursor.getString(3)));
        }
        return contexts;
      };
}
