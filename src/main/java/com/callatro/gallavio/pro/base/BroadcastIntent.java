/*
 * Builds an Intent for app-internal broadcasts. Every instance gets the same action and an int
 * type code, and then copies a list of key/value pairs into its extras.
 */
package com.callatro.gallavio.pro.base;

import android.content.Intent;
import android.util.Pair;

import java.util.List;

public class BroadcastIntent extends Intent {

    public BroadcastIntent(int type) {
        this(type, null);
    }

    public BroadcastIntent(int type, List extras) {
        super();

        // Every broadcast uses action "SYNONOR" and puts its type code under key "T".
        setAction("SYNONOR");

        putExtra("T", type);

        if (null != extras) {
            // Each element is cast to a Pair of String and Object. A value that is not a String,
            // Integer, Boolean or Long is skipped without error, so a Double value, for example,
            // never reaches the receiver.
            for (Pair<String, Object> extra : (List<Pair<String, Object>>) extras) {
                if (extra.second instanceof String) {
                    putExtra(extra.first, (String)extra.second);
                }
                else if (extra.second instanceof Integer) {
                    putExtra(extra.first, (Integer)extra.second);
                }
                else if (extra.second instanceof Boolean) {
                    putExtra(extra.first, (Boolean)extra.second);
                }
                else if (extra.second instanceof Long) {
                    putExtra(extra.first, (Long)extra.second);
                }
            }
        }
    }
}
