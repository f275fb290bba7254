/*
 * Extras that copy in every entry of another instance at construction and are then read and
 * written by key through getExtra and putExtra.
 */
package app.viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras$Key;

public final class MutableCreationExtras
extends CreationExtrasBase {
    public MutableCreationExtras(CreationExtrasBase initialExtras) {
        this.map.putAll(initialExtras.map);
    }

    public final Object getExtra(CreationExtras$Key key) {
        return this.map.get(key);
    }

    public final void putExtra(CreationExtras$Key key, Object value) {
        this.map.put(key, value);
    }
}
