package freemarker.log;

import android.database.Cursor;
import android.util.Log;

import java.lang.reflect.Method;

import org.greenrobot.greendao.database.Database;

/**
 * Migration helper of DaoMaster.DevOpenHelper: table checks and reflective calls of the static
 * createTable/dropTable methods of the DAO classes.
 */
public final class e {

    /**
     * Whether the table exists, in sqlite_master or (for the temporary copies) sqlite_temp_master.
     */
    public static boolean p(Database db, boolean isTemp, String tableName) {
        if (db == null || tableName == null) {
            return false;
        }
        String sql = "SELECT COUNT(*) FROM " + (isTemp ? "sqlite_temp_master" : "sqlite_master") + " WHERE type = ? AND name = ?";
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = db.rawQuery(sql, new String[]{"table", tableName});
            if (cursor != null && cursor.moveToFirst()) {
                count = cursor.getInt(0);
            }
        } catch (Exception ex) {
            Log.e("MigrationHelper", "isTableExists", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count > 0;
    }

    /**
     * Calls the static method (createTable or dropTable) with (db, flag) on every DAO class.
     */
    public static void u(Database db, String methodName, boolean isExists, Class[] daoClasses) {
        if (daoClasses.length < 1) {
            return;
        }
        try {
            for (Class cls : daoClasses) {
                Method method = cls.getDeclaredMethod(methodName, Database.class, boolean.class);
                method.invoke(null, db, isExists);
            }
        } catch (Exception ex) {
            Log.e("MigrationHelper", "reflectMethod " + methodName, ex);
        }
    }
    /** Hex text of the bytes, for the BLE SDK log. */
    public static String a(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    public static void b(Throwable t, String msg) {
        Log.e("TNTBLE", msg, t);
    }

    public static void c(String msg) {
        Log.i("TNTBLE", msg);
    }

    public static void d(String msg) {
        Log.w("TNTBLE", msg);
    }
}
