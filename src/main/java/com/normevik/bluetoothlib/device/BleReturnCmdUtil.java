/*
 * Decodes reply frames from a Bluetooth module and hands the decoded fields to registered
 * listeners. bleData reads byte 0 as an unsigned command code and sends the whole frame to one
 * private parser, or logs the frame when the code is unknown. Each parser reads fields at fixed
 * offsets, and many send frames that are too short to the error listener with the command code.
 * Most listener calls go through runOnMainThread, but the 0x48 history path calls its listener on
 * the caller's thread. The listener fields are shared by all parsers, and versionListB keeps
 * partial version data between successive 0x46 frames.
 */
package com.normevik.bluetoothlib.device;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.normevik.bluetoothlib.bean.SupportUnitBean;
import com.normevik.bluetoothlib.listener.OnBleCompanyListener;
import com.normevik.bluetoothlib.listener.OnBleConnectStatus;
import com.normevik.bluetoothlib.listener.OnBleErrListener;
import com.normevik.bluetoothlib.listener.OnBleInfoListener;
import com.normevik.bluetoothlib.listener.OnBleKeyListener;
import com.normevik.bluetoothlib.listener.OnBleParameterListener;
import com.normevik.bluetoothlib.listener.OnBlePublicHistoryListener;
import com.normevik.bluetoothlib.listener.OnBleRequestSynTime;
import com.normevik.bluetoothlib.listener.OnBleSettingListener;
import com.normevik.bluetoothlib.listener.OnBleVersionListener;
import com.normevik.bluetoothlib.listener.OnMcuParameterListener;
import com.normevik.bluetoothlib.listener.OnServerInfoListener;
import com.normevik.bluetoothlib.listener.OnWifiInfoListener;
import com.normevik.bluetoothlib.utils.BleDensityUtil;
import com.normevik.bluetoothlib.utils.BleLog;
import com.normevik.bluetoothlib.utils.BleStrUtils;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class BleReturnCmdUtil {
    private String TAG = BleReturnCmdUtil.class.getName();
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread no matter which
     * thread received the Bluetooth data.
     */
    private Handler threadHandler=new Handler(Looper.getMainLooper());
    /**
     * When the caller is already on the main thread the callback runs at once, before the parser
     * returns. Otherwise it is posted and runs later, after bleData has returned.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper()==Looper.getMainLooper()) {
            runnable.run();
        } else {
            threadHandler.post(runnable);
        }
    }
    private OnBleSettingListener mOnBleSettingListener;//设置返回监听
    private OnBleInfoListener mOnBleInfoListener;//设备信息监听
    private OnServerInfoListener mOnServerInfoListener;//服务器信息监听
    private OnBleErrListener mOnBleErrListener;//设备信息监听错误监听
    private OnBleParameterListener mOnBleParameterListener;//设备参数监听
    private OnBleVersionListener mOnBleVersionListener;//设备版本监听
    private OnBleConnectStatus onBleConnectStatus;//wifi连接蓝牙状态监听
    private OnWifiInfoListener onWifiInfoListener;//设备WiFi信息监听
    private OnBleCompanyListener mOnBleCompanyListener;//蓝牙公司信息监听
    private OnMcuParameterListener mOnMcuParameterListener;//MCU系统相关参数监听
    private OnBleKeyListener mOnBleKeyListener;//秘钥监听
    private OnBlePublicHistoryListener mOnBlePublicHistoryListener;//公共的历史记录
    private OnBleRequestSynTime mOnBleRequestSynTime;//请求同步设备时间
    /**
     * Collects the payload bytes of a multi-packet 0x46 version reply across calls. It is cleared
     * only when a packet with serial 0 arrives and read when the final serial arrives, so packets
     * must come in order starting at 0. It is not reset after delivery.
     */
    private List<Byte> versionListB =new ArrayList<>();

    /**
     * No listeners are set here. Events that arrive before the setters are called are dropped,
     * because every callback site checks for null.
     */
    public BleReturnCmdUtil() {

    }

    /**
     * Treats every byte after the command byte as a UTF-8 password and gives the decoded text to
     * the WiFi listener. There is no length check in this method.
     */
    private void getWifiPaw(byte[] value) {
        byte[]  deviceConnectedPawByte = new byte[value.length - 1];
        System.arraycopy(value, 1, deviceConnectedPawByte, 0, deviceConnectedPawByte.length);
        BleStrUtils.convertUTF8ToString(deviceConnectedPawByte);
        runOnMainThread(() -> {
                    if (onWifiInfoListener != null) {
                        onWifiInfoListener.onConnectedWifiPwd(BleStrUtils.convertUTF8ToString(deviceConnectedPawByte));
                    }
                }
        );
    }


    /**
     * The frame is the command byte followed by six MAC bytes, converted by littleBytes2MacStr.
     * Bytes after index 6 are ignored. A frame shorter than seven bytes is reported as an error
     * carrying the command code.
     */
    private void getWifiMac(byte[] value) {
        if (value.length >= 6 + 1) {//返回设备连接的wiFi Mac
            byte[] deviceWiFiMacBytes = new byte[6];
            System.arraycopy(value, 1, deviceWiFiMacBytes, 0, deviceWiFiMacBytes.length);
            String deviceWiFiMac = BleStrUtils.littleBytes2MacStr(deviceWiFiMacBytes);
            runOnMainThread(() ->{
                        if (onWifiInfoListener != null) {
                            onWifiInfoListener.onConnectedWifiMac(deviceWiFiMac);
                        }
                    }
            );

        } else {
            runOnMainThread(() ->{
                    if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);
            }
            );
        }
    }

    /**
     * The check is length > 2, so at least two payload bytes are needed. A one-byte name frame
     * goes to the error listener instead of producing a one-character name.
     */
    private void getConnectedWifiName(byte[] value) {
        if (value.length > 2) {
            byte[] deviceConnectedPawByte = new byte[value.length - 1];
            System.arraycopy(value, 1, deviceConnectedPawByte, 0, deviceConnectedPawByte.length);
            runOnMainThread(() ->         {
                        if (onWifiInfoListener != null) {
                            onWifiInfoListener.onConnectedWifiName(BleStrUtils.convertUTF8ToString(deviceConnectedPawByte));
                        }
                    }
            );

        } else {
            runOnMainThread(() ->{
                        if (mOnBleErrListener != null)
                            mOnBleErrListener.onErr(value[0]&0xff);
                    }


            );

        }

    }

    /**
     * The key status is true only when byte 1 is zero; any nonzero status gives false. A frame
     * shorter than two bytes is dropped without an error callback.
     */
    private void getDecodingKey(byte[] value) {
        if (value.length >= 2) {
            boolean keyStatus = (value[1] & 0xFF) == 0;
            runOnMainThread(() -> {
                if (mOnBleKeyListener != null) {
                    mOnBleKeyListener.OnKeyStatus(keyStatus);
                }
            });
        }

    }



    /**
     * Shared acknowledgement for set commands. The command code and status byte are passed through
     * unchanged so the listener can match the reply to its request. For example, {0x05, 0x00}
     * gives OnSettingReturn(5, 0).
     */
    private void settingReturn(byte[] value) {
        if (value.length >= 2) {
            int cmd = value[0] & 0xFF;
            int status = value[1] & 0xFF;
            runOnMainThread(() ->{
                    if (mOnBleSettingListener != null)
                        mOnBleSettingListener.OnSettingReturn(cmd, status);
                }
            );

        }

    }

    /**
     * Byte 1 is read but not forwarded, so only the presence of a status byte matters. onSynTime
     * receives no arguments.
     */
    private void requestSynDeviceTime(byte[] value) {
        if (value.length >= 2) {
            int status = value[1] & 0xFF;
            runOnMainThread(()->{if (mOnBleRequestSynTime != null) mOnBleRequestSynTime.onSynTime();});
        }
    }

    /**
     * Fires for every 0x44 frame whatever its length; no payload byte is read.
     */
    private void requestSynDeviceTimeUnix(byte[] value) {
        runOnMainThread(()->{if (mOnBleRequestSynTime != null) mOnBleRequestSynTime.onSynTimeUnix();});
    }

    /**
     * Only the low nibble of byte 1 is the scan status, and the high four bits are discarded. For
     * example, 0x23 gives 3.
     */
    private void getScanResult(byte[] value) {
        if (value.length >= 2) {
            int type = value[1] & 0x0F;
            runOnMainThread(() ->{
                if (onWifiInfoListener != null) onWifiInfoListener.onScanWiFiStatus(type);
            });
        } else {
            runOnMainThread(()->{    if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);});
        }

    }


    /**
     * Byte 1 is the number of networks found, read unsigned (0 to 255).
     */
    private void getScanFinish(byte[] value) {
        int totalNums = value[1] & 0xFF;
        runOnMainThread(() ->{
            if (onWifiInfoListener != null) onWifiInfoListener.onWifiScanFinish(totalNums);
        });
    }

    /**
     * 读取指定扫描出来的序号
     */
    private void getWifiListsName(byte[] value) {
        // Byte 1 is the index of the scanned network and bytes 2 onward are its name. A two-byte
        // frame gives an empty name. trim also strips trailing zero bytes and other characters at
        // or below a space that a fixed-width field may carry.
        if (value.length >= 2) {
            int wifiNum = value[1] & 0xFF;
            int nameLen = value.length - 2;
            byte[] wifiNameB = new byte[nameLen];
            System.arraycopy(value, 2, wifiNameB, 0, wifiNameB.length);

            String wifiName = "";
            wifiName = new String(wifiNameB, StandardCharsets.UTF_8).trim();
            String finalWifiName = wifiName;
            runOnMainThread(() ->{
                if (onWifiInfoListener != null) onWifiInfoListener.onWifiListName(wifiNum, finalWifiName);
            });
        } else {
            runOnMainThread(() ->{    if (mOnBleErrListener != null)
                mOnBleErrListener.onErr(value[0]&0xff);});
        }

    }

    /**
     * Fixed layout: [1] index, [2..7] MAC, [8] encryption, [9] signal strength, [10] SSID length.
     * All values are unsigned bytes. Only the SSID length is forwarded here; the name arrives
     * separately through 0x81.
     */
    private void getWifiInfo(byte[] value) {
        if (value.length >= 11) {
            int wifiNum = value[1] & 0xFF;
            byte[] wifiMacB = new byte[6];
            System.arraycopy(value, 2, wifiMacB, 0, wifiMacB.length);
            String wifiMac = BleStrUtils.littleBytes2MacStr(wifiMacB);
            int encryption = value[8]& 0xFF;
            int signalStrength = value[9]& 0xFF;
            int ssidNameLen = value[10]& 0xFF;

            runOnMainThread(() ->         {
                if (onWifiInfoListener != null) {
                    onWifiInfoListener.onWifiListInfo(wifiNum, wifiMac, encryption, signalStrength, ssidNameLen);
                }
            }
            );

        } else {
            runOnMainThread(() ->{   if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * Byte 1 is forwarded as an unsigned code, 0 to 255. No conversion to an actual rate happens
     * here.
     */
    private void getPortRate(byte[] value) {
        if (value.length >= 2) {
            int portRate = value[1] & 0xFF;
            runOnMainThread(() ->{
                if (mOnBleParameterListener != null) {
                    mOnBleParameterListener.onPortRate(portRate);
                }
            }
            );

        } else {
            runOnMainThread(() ->{
                    if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * The power byte is passed through unsigned with no scaling. Frames shorter than two bytes go
     * to the error listener.
     */
    private void getBlePower(byte[] value) {
        if (value.length >= 2) {
            int power = value[1] & 0xFF;
            runOnMainThread(() ->{
                if (mOnBleParameterListener != null) {
                    mOnBleParameterListener.onBlePower(power);
                }
            }
            );

        } else {
            runOnMainThread(() ->{    if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }

    }

    /**
     * All bytes after the command byte are decoded by getAsciiString. There is no length check,
     * unlike the neighbouring getters.
     */
    private void getBleName(byte[] value) {
        byte[] bleNameB = new byte[value.length - 1];
        System.arraycopy(value, 1, bleNameB, 0, bleNameB.length);
        String bleName = BleDensityUtil.getInstance().getAsciiString(bleNameB);
        runOnMainThread(() ->{if (mOnBleInfoListener != null) mOnBleInfoListener.onBleName(bleName);}
                );

    }

    /**
     * Unlike getWifiMac, every payload byte is formatted, not only six, in received order as
     * upper-case hex joined by colons. For example, {0x0D, A1, B2, C3, D4, E5, F6} gives
     * "A1:B2:C3:D4:E5:F6".
     */
    private void getBleMac(byte[] value) {
        if (value.length >= 6 + 1) {
            byte[] bleMacB = new byte[value.length - 1];
            System.arraycopy(value, 1, bleMacB, 0, bleMacB.length);
            StringBuilder bleMacBuilder = new StringBuilder();
            for (int i = 0; i < bleMacB.length; i++) {
                bleMacBuilder.append(String.format("%02X", bleMacB[i] & 0xFF)).append(":");
            }
            // Removes the colon added after the last byte. The length check guarantees at least
            // one byte was appended, so the builder is never empty here.
            bleMacBuilder.deleteCharAt(bleMacBuilder.length() - 1);
            runOnMainThread(() ->{if (mOnBleInfoListener != null) mOnBleInfoListener.onBleMac(bleMacBuilder.toString());}
                    );
        } else {
            runOnMainThread(() ->{    if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * Builds the version text from nine payload bytes: two ASCII characters, a two-digit number,
     * "H" plus byte 4, "S" plus byte 5 divided by 10, "." plus byte 6, "_" plus 2000 + byte 7,
     * then bytes 8 and 9 through holdNumber with width 2. For example, 'B','M',3,1,12,5,24,…
     * starts "BM03H1S1.2.5_2024".
     */
    private void getBmVersion(byte[] value) {
        if (value.length >= 2 + 8) {

            StringBuilder versionBuilder = new StringBuilder();
            byte[] protocolVersionB = new byte[2];
            protocolVersionB[0] = value[1];
            protocolVersionB[1] = value[2];
            versionBuilder.append(BleDensityUtil.getInstance().getAsciiString(protocolVersionB));
            int protocolVersionInt = value[3] & 0xFF;
            // Pads numbers below 10 with a leading zero, so 3 gives "03" and 12 gives "12". Values
            // of 100 or more produce three digits.
            versionBuilder.append(protocolVersionInt < 10 ? "0" + protocolVersionInt : String.valueOf(protocolVersionInt));
            versionBuilder.append("H");
            versionBuilder.append(value[4] & 0xFF).append("S");
            // Float division gives one decimal place, so 12 becomes 1.2 and is appended as "1.2".
            // Integer division would drop the fraction.
            float sl = ((value[5] & 0xFF)) / (float) 10;
            versionBuilder.append(sl);
            versionBuilder.append(".");
            versionBuilder.append(value[6] & 0xFF);
            versionBuilder.append("_");
            // Byte 7 is a year offset, so 24 is appended as 2024.
            versionBuilder.append((value[7] & 0xFF) + 2000);
            versionBuilder.append(BleDensityUtil.getInstance().holdNumber(value[8] & 0xFF, 2));
            versionBuilder.append(BleDensityUtil.getInstance().holdNumber(value[9] & 0xFF, 2));
            BleLog.iw(TAG, "版本号:" + versionBuilder.toString());
            runOnMainThread(() ->{ if (mOnBleVersionListener != null)
                mOnBleVersionListener.onBmVersion(versionBuilder.toString());}

                    );

        } else {
            runOnMainThread(() ->{if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    private void getBmVersion46(byte[] value) {
        // The low nibble of byte 1 is this packet's serial and the high nibble is the serial of
        // the last packet. For example, 0x20 starts a three-packet reply and 0x22 ends it, so a
        // reply spans at most 16 packets. Serials are not checked for gaps or repeats.
        int packetSerialNumber = value[1] & 0x0F;
        int packetNumberTotal = (value[1]>>4) & 0x0F;
        if (packetSerialNumber==0){
            versionListB.clear();
        }
        // Boxed Byte values are needed because versionListB holds objects. Arrays.asList then lets
        // addAll append the whole payload in one call.
        Byte[] expectedDataBytes = new Byte[value.length-2];
        for (int i = 2; i < value.length; i++) {
            expectedDataBytes[i-2]= (value[i]);
        }
        versionListB.addAll(Arrays.asList(expectedDataBytes));
        // Delivers only when the last serial arrives. The buffer is left as is and is cleared by
        // the next serial-0 packet.
        if (packetSerialNumber==packetNumberTotal){
            Byte[] packetBytes =versionListB.toArray(new Byte[]{});
            String versionStr = BleDensityUtil.getInstance().getAsciiString(packetBytes);
            runOnMainThread(() ->{
                    if (mOnBleVersionListener != null)
                        mOnBleVersionListener.onBmVersion46(versionStr);
                }
            );
        }
    }


    /**
     * The serial number is big-endian from bytes 1 to 4 and is built in a long with 0xFFL, so
     * values above 2^31 stay positive; FF FF FF FF gives 4294967295. The length check requires
     * nine bytes, but only bytes 1 to 4 are read.
     */
    private void getSN(byte[] value) {
        if (value.length >= 9) {
            runOnMainThread(() ->{
                if (onWifiInfoListener != null)
                    onWifiInfoListener.getSN(    (value[1] & 0xFFL) << 24 | (value[2] & 0xFFL) << 16 | (value[3] & 0xFFL) << 8 | (value[4] & 0xFFL));
            });
        } else {
            runOnMainThread(() ->{     if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
            );

        }
    }


    /**
     * Byte 1 holds the RSSI in its low nibble and the connection status in its high nibble, so
     * 0x35 gives RSSI 5 and status 3. Byte 2 is the device status.
     */
    private void getBleStatus(byte[] value) {
        if (value.length >= 3) {
            int RSSI = value[1] & 0x0F;
            int connectStatus = (value[1] & 0xF0) >> 4;
            int deviceStatus = value[2] & 0xFF;
            runOnMainThread(() ->         {
                if (onBleConnectStatus != null) {
                    onBleConnectStatus.onBleConnectStatus(RSSI, connectStatus, deviceStatus);
                }
            }
            );

        } else {
            runOnMainThread(() ->{ if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * Serves commands 0x84, 0x86 and 0x88. The command code is forwarded first, through a local
     * that hides the TAG field, so the listener can tell which WiFi setting the status belongs to.
     */
    private void setWifiMacOrPwdStatus(byte[] value) {
        if (value.length >= 2) {
            int TAG = value[0] & 0xFF;
            int status = value[1] & 0xFF;
            runOnMainThread(() ->{if(onWifiInfoListener !=null) onWifiInfoListener.onSetWifiNameOrPawOrConnectCallback(TAG,status);});

        } else {
            runOnMainThread(() ->{if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * The mode byte is forwarded unsigned without interpretation.
     */
    private void getBleMode(byte[] value) {
        if (value.length >= 2) {
            int mode = value[1] & 0xFF;
            runOnMainThread(() ->{  if (mOnBleParameterListener != null) mOnBleParameterListener.onBleMode(mode);}
            );

        } else {
            runOnMainThread(() ->{    if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * Byte 1 is a flag mask: bit 0 enables CID in bytes 2–3, bit 1 enables VID in bytes 4–5, and
     * bit 2 enables PID in bytes 6–7, each big-endian. Fields whose bit is clear stay -1. For
     * example, flags 0x05 with 00 12 .. .. 00 34 gives CID 18, VID -1, PID 52.
     */
    private void getDid(byte[] value) {
        if (value.length >= 8) {
            // The byte is sign-extended, but only bits 0 to 2 are tested, so the sign does not
            // affect the result.
            int t = value[1];
            int cid = -1, vid = -1, pid = -1;
            if ((t & 0x01) == 0x01) {
                cid = ((value[2] & 0xFF) << 8) + (value[3] & 0xFF);

            }
            if (((t >> 1) & 0x01) == 0x01) {
                vid = ((value[4] & 0xFF) << 8) + (value[5] & 0xFF);

            }
            if (((t >> 2) & 0x01) == 0x01) {
                pid =
                        ((value[6] & 0xFF) << 8)
                                + (value[7] & 0xFF);

            }
            BleLog.i(TAG, "CID:" + cid + "\nVID:" + vid + "\nPID:" + pid);
            // Copies into effectively final locals because the lambda cannot capture cid, vid or
            // pid, which are reassigned.
            int finalCid = cid;
            int finalVid = vid;
            int finalPid = pid;
            runOnMainThread(() ->    {
                if (mOnBleCompanyListener != null) {
                    mOnBleCompanyListener.OnDID(finalCid, finalVid, finalPid);
                }
            });

        } else {
            runOnMainThread(()->    {
                if (mOnBleErrListener != null) {
                    mOnBleErrListener.onErr(value[0]&0xff);
                }});

        }
    }

    /**
     * Layout: [1] sleep flag, [2..5] big-endian sleep time, [6] disconnect-after-sleep flag,
     * [7..8] 16-bit pt. The time is built in an int, so a top byte of 0x80 or more gives a
     * negative value.
     */
    private void getNoConnectSleep(byte[] value) {
        if (value.length >= 9) {
            int sleepFlag = value[1] & 0xFF;
            int sleepTime = ((value[2] & 0xFF) << 24) + ((value[3] & 0xFF) << 16) + ((value[4] & 0xFF) << 8) + (value[5] & 0xFF);
            int closeBleFlag = value[6] & 0xFF;
            int pt = ((value[7] & 0xFF) << 8) + (value[8] & 0xFF);
            runOnMainThread(() ->{    if (mOnBleInfoListener != null)
                mOnBleInfoListener.onNoConnectSleep(sleepFlag, sleepTime, closeBleFlag, pt);}
                    );

            // Logged after the callback is posted. On the main thread the listener has already run
            // by this point.
            BleLog.iw("自动睡眠标志位=" + sleepFlag + " ,||时间:" + sleepTime + " ,||睡眠后是否立刻断开连接:" + closeBleFlag);
        } else {
            runOnMainThread(() ->{  if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * The type passed on is byte 0, the command code itself (0x14 when reached through bleData).
     * The three 2-byte UUIDs are hex-formatted in received order by byte2HexStr.
     */
    private void getModuleUUID(byte[] value) {
        if (value.length >= 7) {

            int type = value[0] & 0xFF;
            String uuid01 = BleDensityUtil.getInstance().byte2HexStr(new byte[]{value[1], value[2]});
            String uuid02 = BleDensityUtil.getInstance().byte2HexStr(new byte[]{value[3], value[4]});
            String uuid03 = BleDensityUtil.getInstance().byte2HexStr(new byte[]{value[5], value[6]});
            runOnMainThread(() ->{if (mOnBleParameterListener != null) {
                mOnBleParameterListener.onModuleUUID(type, uuid01, uuid02, uuid03);
            }}
            );
        } else {
            runOnMainThread(() ->{if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * Byte 1 is forwarded as the broadcast data type code without mapping.
     */
    private void getBroadcastDataType(byte[] value) {
        if (value.length >= 2) {
            int type = value[1] & 0xFF;
            runOnMainThread(() ->{if (mOnBleParameterListener != null)
                mOnBleParameterListener.onBroadcastDataType(type);}
                    );
        } else {
            runOnMainThread(() ->{ if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * Bytes 1 and 2 are single-byte values and bytes 3–4 are big-endian. The first argument is the
     * sum of bytes 1 and 2, so 10 and 5 give onConnectTime(15, 5, …). The length check requires
     * byte 5, which is not read.
     */
    private void getConnectTime(byte[] value) {
        if (value.length >= 6) {
            int wCT = value[1] & 0xFF;
            int wSSDCT = value[2] & 0xFF;
            int wPCT = ((value[3] & 0xFF) << 8) + (value[4] & 0xFF);
            runOnMainThread(() ->{
                    if (mOnBleParameterListener != null) {
                        mOnBleParameterListener.onConnectTime(wCT + wSSDCT, wSSDCT, wPCT);
                    }
            }
            );

        } else {
            runOnMainThread(()->{  if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
                    );
        }
    }

    /**
     * Big-endian 16-bit interval, so 0x01 0xF4 gives 500.
     */
    private void getBleBroadcast(byte[] value) {
        if (value.length >= 3) {
            int deviceBleBroadcast = ((value[1] & 0xFF) << 8) + (value[2] & 0xFF);
            runOnMainThread(() ->{if (mOnBleParameterListener != null) mOnBleParameterListener.onBleBroadcastTime(deviceBleBroadcast);}
            );

        } else {
              runOnMainThread(()->{ if (mOnBleErrListener != null) mOnBleErrListener.onErr(value[0]&0xff);}
              );
        }
    }

    /**
     * Every byte after the command byte is decoded as UTF-8. trim strips padding at or below a
     * space, so a zero-filled path field shrinks to its text. There is no length check.
     */
    private void getServerPath(byte[] value) {
        byte[] pathByte = new byte[value.length - 1];
        System.arraycopy(value, 1, pathByte, 0, pathByte.length);

        String serverPath = "";
        serverPath = new String(pathByte, StandardCharsets.UTF_8).trim();
        String finalServerPath = serverPath;
        runOnMainThread(()   -> { if (mOnServerInfoListener != null) {mOnServerInfoListener.onServerPath(finalServerPath);}} );

    }

    /**
     * Big-endian port, so 0x1F 0x90 gives 8080. Frames shorter than three bytes are dropped with
     * no error callback.
     */
    private void getServerPort(byte[] value) {
        if (value.length >= 2 + 1) {
            int port = (value[1] & 0xFF) << 8 | (value[2] & 0xFF);
            runOnMainThread(()  -> {if (mOnServerInfoListener != null) {mOnServerInfoListener.onServerPort(port);}} );
        }

    }

    /**
     * A zero in byte 1 sets the boolean type to true; any other value gives false. The address
     * arrives as UTF-8 text from byte 2 onward, not as raw octets, and is trimmed of padding.
     */
    private void getServerIp(byte[] value) {
        int iPPort = value[1] & 0xFF;
        boolean iPType = iPPort==0;
        int iPByteLen = value.length-2;
        byte[] iPByte = new byte[iPByteLen];
        System.arraycopy(value, 2, iPByte, 0, iPByteLen);
        String iP = new String(iPByte, StandardCharsets.UTF_8).trim();
        runOnMainThread(()  -> { if (mOnServerInfoListener != null) {mOnServerInfoListener.onServerIp(iPType,iP);}} );
    }


    /**
     * Same command and status pair as settingReturn, but sent to the server listener, for codes
     * 0x8B, 0x8D and 0x96. Short frames are dropped silently.
     */
    private void getServerSettingReturn(byte[] value) {
        if (value.length >= 2) {
            int cmd = value[0] & 0xFF;
            int status = value[1] & 0xFF;
            runOnMainThread(()  -> { if (mOnServerInfoListener != null) {mOnServerInfoListener.onServerSettingReturn(cmd,status);}});
        }
    }

    /**
     * Byte 1 is the charge/discharge mode and byte 2 the value named mPV. Both are forwarded
     * unsigned.
     */
    private void getMcuBatteryStatus(byte[] value) {
        if (value.length >= 3) {
            int crgDcgMode = value[1] & 0xFF;
            int mPV = value[2] & 0xFF;
            runOnMainThread( ()  -> { if (mOnMcuParameterListener != null) {mOnMcuParameterListener.onMcuBatteryStatus(crgDcgMode,mPV);}});
        } else {
            runOnMainThread( ()  -> { if (mOnBleErrListener != null) {mOnBleErrListener.onErr(value[0]&0xff);}});
        }
    }


    /**
     * Type 1 marks a valid time. Byte 2 is a year offset from 2000 and bytes 3–7 are copied in
     * order, so 1,24,3,15,8,30,0 gives [2024,3,15,8,30,0]. For any other type the array stays all
     * zeros but is still delivered, so the listener must check type.
     */
    private void getSysTime(byte[] value) {
        if (value.length >= 8) {
            int type = value[1] & 0xFF;
            int[] times = new int[6];
            if (type==1){
                times[0]=(value[2] & 0xFF)+2000;
                times[1]=value[3] & 0xFF;
                times[2]=value[4] & 0xFF;
                times[3]=value[5] & 0xFF;
                times[4]=value[6] & 0xFF;
                times[5]=value[7] & 0xFF;
            }else {
                BleLog.e(TAG,"status="+type);

            }
            runOnMainThread( ()  -> { if (mOnMcuParameterListener != null) {mOnMcuParameterListener.onSysTime(type,times);}});
        } else {
            runOnMainThread( ()  -> { if (mOnBleErrListener != null) {mOnBleErrListener.onErr(value[0]&0xff);}});
        }
    }

    /**
     * 解析一条历史记录: 流水号、时间与记录数据
     */
    private void parseHistory(byte[] value) {
        // Reached from the 0x48 case when byte 1 is 0x02. Bytes 2–5 are the serial number and
        // bytes 6–9 the time, each unsigned 32-bit big-endian in a long. The rest is the record
        // body, which is empty for a ten-byte frame. The listener is called on the caller's
        // thread, not posted to the main thread.
        if (value.length >= 10) {
            long serialNum;
            long unixLong;
            serialNum = (value[2] & 0xFFL) << 24 | (value[3] & 0xFFL) << 16 | (value[4] & 0xFFL) << 8 | (value[5] & 0xFFL);
            unixLong = (value[6] & 0xFFL) << 24 | (value[7] & 0xFFL) << 16 | (value[8] & 0xFFL) << 8 | (value[9] & 0xFFL);
            byte[] bytes = new byte[value.length - 10];
            System.arraycopy(value, 10, bytes, 0, bytes.length);
            if (mOnBlePublicHistoryListener!=null) {
                mOnBlePublicHistoryListener.onHistoryRecord(serialNum,unixLong,bytes);
            }
        }
    }





    /**
     * @param value bytes
     */
    public void bleData(byte[] value) {
        // Masking with 0xFF makes codes of 0x80 and above match their cases. Without it, byte 0x80
        // would be -128 and would fall through to default.
        int cmd = value[0] & 0xFF;
        switch (cmd) {
            // These codes all carry a plain status reply and share settingReturn. A new
            // status-only command needs its code added here.
            case 0x01:
            case 0x05:
            case 0x07:
            case 0x09:
            case 0x0B:
            case 0x11:
            case 0x13:
            case 0x15:
            case 0x17:
            case 0x19:
            case 0x1A:
            case 0x1B:
            case 0x1D:
            case 0x1F:
            case 0x21:
            case 0x22:
            case 0x37:
            case 0x42:
            case 0x45://状态回复
                BleLog.i("return cmd:0x" + Integer.toHexString(cmd) + "  status:" + (value[1] & 0xFF));
                settingReturn(value);
                break;
            case 0x02:
                getBleName(value);
                break;
            case 0x06:
                getBleBroadcast(value);
                break;
            case 0x08:
                getConnectTime(value);
                break;
            case 0x0A:
                getBlePower(value);
                break;
            case 0x0C:
                getPortRate(value);
                break;
            case 0x0D:
                getBleMac(value);
                break;
            case 0x0E:
                getBmVersion(value);
                break;
            case 0x12:
                getBroadcastDataType(value);
                break;
            case 0x14:
                getModuleUUID(value);
                break;
            case 0x16:
                getBleMode(value);
                break;
            case 0x18:
                getNoConnectSleep(value);
                break;
            case 0x1C:
                Log.e("time", "同步时间");
                getSysTime(value);
                break;
            case 0x1E:
                getDid(value);//获取CID、VID、PID
                break;
            case 0x26://设备目前连接状态
                getBleStatus(value);
                break;
            case 0x28:
                getMcuBatteryStatus(value);
                break;
            case 0x2C:
                getSupportUnit(value);
                break;
            case 0x31:
                getDecodingKey(value);
                break;
            case 0x38:
                requestSynDeviceTime(value);
                break;
            case 0x44:
                requestSynDeviceTimeUnix(value);
                break;
            case 0x46:
                getBmVersion46(value);
                break;
            // Byte 1 selects the subtype: 0x02 is parsed as one history record, and 0x03 passes
            // byte 2 as the clear result. Any other subtype is ignored. Both branches call the
            // listener on the current thread.
            case 0x48: {//公共的历史记录指令: 0x02=历史记录, 0x03=清除历史记录
                int historyType = value[1] & 0xFF;
                if (historyType == 0x02) {
                    parseHistory(value);
                } else if (historyType == 0x03) {
                    if (mOnBlePublicHistoryListener != null) {
                        mOnBlePublicHistoryListener.onClearHistoryRecord(value[2] & 0xFF);
                    }
                }
                break;
            }
            case 0x80:
                getScanResult(value);
                break;
            case 0x81:
                getWifiListsName(value);
                break;
            case 0x82:
                getWifiInfo(value);
                break;
            case 0x83:
                getScanFinish(value);
                break;
            // Three WiFi set commands share one handler, which forwards the command code so the
            // replies can be told apart.
            case 0x84:
            case 0x86:
            case 0x88:
                setWifiMacOrPwdStatus(value);
                break;
            case 0x85:
                getWifiMac(value);
                break;
            case 0x87:
                getWifiPaw(value);
                break;
            // Server setting acknowledgements, handled like settingReturn but sent to the server
            // listener.
            case 0x8B:
            case 0x8D:
            case 0x96:
                getServerSettingReturn(value);
                break;
            case 0x8C:
                getServerIp(value);
                break;
            case 0x8E:
                getServerPort(value);
                break;
            case 0x93:
                getSN(value);
                break;
            case 0x94:
                getConnectedWifiName(value);
                break;
            case 0x97:
                getServerPath(value);
                break;
            // Unrecognised codes are only logged as hex; no listener, including the error
            // listener, is told.
            default:
                BleLog.i("A6无法识别的指令:"+ BleStrUtils.byte2HexStr(value));
                break;
        }

    }

    /**
     * After the command byte the payload comes in 3-byte groups: a type byte and a big-endian
     * 16-bit mask whose set bits j (0–15) become unit indexes. Groups with an empty mask are
     * skipped. Trailing one or two bytes are ignored by the loop bound. For example, 0x2C,01,00,05
     * gives type "1" with [0, 2].
     */
    private void getSupportUnit(byte[] value) {
        if (value.length >= 3) {
            List<SupportUnitBean> supportUnitBeans = new ArrayList<>();
            // Continues only while i+2 is a valid index, so each group read is complete. A 5-byte
            // frame therefore yields one group.
            for (int i = 1; i + 2 <= value.length-1; i = i + 3) {
                List<Integer> weights =new ArrayList<>();
                int type = value[i] & 0xFF;
                int superimposeSupportUnitIndex =((value[i+1] & 0xFF) << 8) + (value[i+2] & 0xFF);
                for (int j =0; j <= 15; j++) {
                    if (((superimposeSupportUnitIndex>>j) & 0x01) == 0x01) {
                        weights.add(j);
                    }
                }
                if (weights.size()>0) {
                    supportUnitBeans.add(new SupportUnitBean(String.valueOf(type),weights));
                }
            }

            runOnMainThread(()  -> { if (mOnBleVersionListener != null) {mOnBleVersionListener.onSupportUnit(supportUnitBeans);}});

        } else {
            runOnMainThread(()  -> { if (mOnBleErrListener != null) {mOnBleErrListener.onErr(value[0]&0xff);}});
        }

    }

    /**
     * Each setter keeps one listener of its kind, replacing the previous one, and null stops
     * delivery. Posted lambdas read the field when they run, so a listener set after posting still
     * receives that event.
     */
    public void setOnBleErrListener(OnBleErrListener mOnBleErrListener) {
        this.mOnBleErrListener = mOnBleErrListener;
    }

    public void setOnBleParameterListener(OnBleParameterListener mOnBleParameterListener) {
        this.mOnBleParameterListener = mOnBleParameterListener;
    }

    public void setOnBleVersionListener(OnBleVersionListener mOnBleVersionListener) {
        this.mOnBleVersionListener = mOnBleVersionListener;
    }

    public void setOnBleConnectStatus(OnBleConnectStatus onBleConnectStatus) {
        this.onBleConnectStatus = onBleConnectStatus;
    }

    public void setOnWifiInfoListener(OnWifiInfoListener onWifiInfoListener) {
        this.onWifiInfoListener = onWifiInfoListener;
    }

    public void setOnBleInfoListener(OnBleInfoListener mOnBleInfoListener) {
        this.mOnBleInfoListener = mOnBleInfoListener;
    }
    public void setOnServerInfoListener(OnServerInfoListener mOnServerInfoListener) {
        this.mOnServerInfoListener = mOnServerInfoListener;
    }

    public void setOnBleCompanyListener(OnBleCompanyListener onBleCompanyListener) {
        this.mOnBleCompanyListener = onBleCompanyListener;
    }

    public void setOnMcuParameterListener(OnMcuParameterListener onMcuParameterListener) {
        this.mOnMcuParameterListener = onMcuParameterListener;
    }

    public void setOnBleSettingListener(OnBleSettingListener onBleSettingListener) {
        this.mOnBleSettingListener = onBleSettingListener;
    }

    public void setOnBleKeyListener(OnBleKeyListener mOnBleKeyListener) {
        this.mOnBleKeyListener = mOnBleKeyListener;
    }

    /**
     * This listener is called on whatever thread calls bleData, unlike the others, which are
     * posted to the main thread.
     */
    public void setOnBlePublicHistoryListener(OnBlePublicHistoryListener publicHistoryListener) {
        this.mOnBlePublicHistoryListener = publicHistoryListener;
    }

    /**
     * Used by both the 0x38 (onSynTime) and 0x44 (onSynTimeUnix) requests.
     */
    public void setOnBleRequestSynTime(OnBleRequestSynTime onBleRequestSynTime) {
        this.mOnBleRequestSynTime = onBleRequestSynTime;
    }


}
