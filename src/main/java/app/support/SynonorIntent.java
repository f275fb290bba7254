/*
 * Builds an Intent with a fixed action, an int type extra and further extras taken from a list of
 * key/value pairs.
 */
package app.support;

import android.content.Intent;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;

public final class SynonorIntent extends Intent {
    /**
     * The action is always "SYNONOR" and type goes under "T". Null extras leaves only the type.
     */
    public SynonorIntent(int type, ArrayList extras) {
        setAction("SYNONOR");
        putExtra("T", type);
        if (extras == null) {
            return;
        }
        Iterator it = extras.iterator();
        while (it.hasNext()) {
            // Each element must be a Pair with a String key. Values other than String, Integer,
            // Boolean or Long are skipped. A later pair with the same key, including "T", replaces
            // the earlier value.
            Pair pair = (Pair) it.next();
            Object obj = pair.second;
            if (obj instanceof String) {
                putExtra((String) pair.first, (String) obj);
            } else if (obj instanceof Integer) {
                putExtra((String) pair.first, (Integer) obj);
            } else if (obj instanceof Boolean) {
                putExtra((String) pair.first, (Boolean) obj);
            } else if (obj instanceof Long) {
                putExtra((String) pair.first, (Long) obj);
            }
        }
    }
}
