/*
 * A SendDataBean carrying a two-byte command id beside its payload, addressed by characteristic
 * and service UUIDs (the AILINK write UUIDs from BleConfig by default), with 2 as the parent's
 * second argument.
 */
package com.callatro.gallavio.pro.ble.device;

import com.normevik.bluetoothlib.config.BleConfig;
import com.normevik.bluetoothlib.device.SendDataBean;

import java.util.UUID;

public class SendMcuUnEncryptionBean extends SendDataBean {
    private byte[] mCid;


    @Override
    public void setHex(byte[] hex) {
        // Sets only the payload; mCid keeps its previous value, null if never set.
        super.setHex(hex);
    }

    public SendMcuUnEncryptionBean(UUID characteristicUUid, UUID serviceUUid) {
        super(characteristicUUid, 2, serviceUUid);
    }
    public SendMcuUnEncryptionBean() {
        super(BleConfig.UUID_WRITE_AILINK, 2, BleConfig.UUID_SERVER_AILINK);
    }

    /**
     * @param cid int 转成两个字节
     * @param hex 数据
     */
    public void setHex(int cid, byte[] hex) {
        // Big-endian: cid 0x1234 gives {0x12, 0x34}; bits above the low 16 are dropped.
        mCid = new byte[]{(byte) ((cid >> 8) & 0xFF), (byte) (cid & 0xFF)};
        super.setHex(hex);
    }

    public byte[] getCid() {
        return mCid;
    }

    public void setHex(byte[] cid, byte[] hex) {
        // Stored as given, with no length check or copy.
        mCid = cid;
        super.setHex(hex);
    }
}
