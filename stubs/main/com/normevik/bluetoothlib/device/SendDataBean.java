// Stand-in for the AILink-style BLE SDK (com.normevik.bluetoothlib, not on any registry): only the members the app calls.
package com.normevik.bluetoothlib.device;

import java.util.UUID;

public class SendDataBean {
    private byte[] hex;
    private final UUID uuid;
    private final int type;
    private final UUID uuidService;

    public SendDataBean(UUID uuid, int type, UUID uuidService) {
        this.uuid = uuid;
        this.type = type;
        this.uuidService = uuidService;
    }

    public void setHex(byte[] hex) {
        this.hex = hex;
    }

    public byte[] getHex() {
        return hex;
    }

    public UUID getUuid() {
        return uuid;
    }

    public int getType() {
        return type;
    }

    public UUID getUuidService() {
        return uuidService;
    }
}
