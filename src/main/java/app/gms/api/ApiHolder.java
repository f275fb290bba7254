/*
 * Bundles an API key string, an l_2 object and a ClientKeys value, and exposes the keys through a
 * getter that checks them.
 */
package app.gms.api;

import freemarker.ext.beans.Repositories;

public final class ApiHolder {
    public final String apiKey;
    public final l_2 api;
    public final ClientKeys clientKeys;

    public ApiHolder(String str, l_2 api, ClientKeys clientKeys) {
        this.apiKey = str;
        this.api = api;
        this.clientKeys = clientKeys;
    }

    /**
     * Throws IllegalStateException instead of returning null when the holder was built without
     * client keys.
     */
    public final ClientKeys getClientKeys() {
        ClientKeys clientKeys = this.clientKeys;
        if (clientKeys == null) {
            throw new IllegalStateException("This API was constructed with null client keys. This should not be possible.");
        }
        return clientKeys;
    }
}
