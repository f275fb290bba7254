package migration;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.database.Database;

/**
 * One column of a table as PRAGMA table_info reports it. Equal by name.
 */
public class ColumnInfo {
    public String name;
    public String type;
    public boolean isNotNull;
    public String defaultValue;
    public boolean isPk;
    /**
     * Set for a NOT NULL column without default; a migration fills it with a constant.
     */
    public boolean added;

    public static List<ColumnInfo> getColumns(Database db, String tableName) {
        List<ColumnInfo> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            // The table name is wrapped in backticks so names that clash with SQL keywords still
            // parse; the finally block closes the cursor even if reading a row throws.
            cursor = db.rawQuery("PRAGMA table_info(`" + tableName + "`)", null);
            while (cursor.moveToNext()) {
                ColumnInfo info = new ColumnInfo();
                info.name = cursor.getString(cursor.getColumnIndex("name"));
                info.type = cursor.getString(cursor.getColumnIndex("type"));
                info.isNotNull = cursor.getInt(cursor.getColumnIndex("notnull")) == 1;
                info.defaultValue = cursor.getString(cursor.getColumnIndex("dflt_value"));
                info.isPk = cursor.getInt(cursor.getColumnIndex("pk")) == 1;
                // Example: notnull 1, dflt_value null and pk 0 give added true; the same row with
                // pk 1 gives false.
                info.added = info.isNotNull && info.defaultValue == null && !info.isPk;
                columns.add(info);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columns;
    }

    @Override
    public boolean equals(Object o) {
        // A ColumnInfo whose name is null equals only itself.
        return this == o || (o instanceof ColumnInfo && name != null && name.equals(((ColumnInfo) o).name));
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }
}
