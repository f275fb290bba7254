/*
 * Picks one access point out of a scan result buffer that lists several access points as
 * consecutive tagged entries. parseAtIndex counts records by their security tag, which closes each
 * record, and copies fields only while that count equals the requested index. Rssi and channel are
 * Integers and stay null when the chosen record has no such tag.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import jp.co.synonor.comm.ble.log.Logger;

public class TNTWLANScanInformation {

    /**
     * Returns an object with null fields and security 0 when data is null or apIndex matches no
     * record, and returns null on IOException or IllegalStateException. For apIndex 1, the first
     * record's fields are read and dropped, its security tag raises curIndex to 1, and the second
     * record's fields are kept until its security tag sets done.
     */
    static TNTWLANScanInformation parseAtIndex(int apIndex, byte[] data) {
        ByteArrayInputStream bais = null;
        TNTWLANScanInformation wLANScan = new TNTWLANScanInformation();
        boolean done = false;
        int curIndex = 0;
        if (data != null) {
            try {
            	int tag;
            	int available = 0;
                bais = new ByteArrayInputStream(data);
                available = bais.available();
                // done stops the walk right after the chosen record, so later records are never
                // read.
                while ((bais.available() > 0) && done == false) {
                	tag = BtUtil.readUint16(bais);

                	switch (tag) {
                    case 0x7e21:
                		BtUtil.readPacket(bais);
                		break;

                    case 0x7e4d:
                    	String ssid = BtUtil.readLengthPrefixedString(bais);
                		if (apIndex == curIndex) {
                			wLANScan.ssid = ssid;
                		}
                		break;

                    case 0x7e51:
                    	// security is the last entry of an access point record
                    	int wLANSecurity = BtUtil.readLengthPrefixedUnsigned(bais);
                		if (apIndex == curIndex) {
                			wLANScan.security = wLANSecurity;
                			done = true;
                		}
                		// The count rises after the match check, so every field read before a
                		// security tag belongs to that tag's record.
                		curIndex++;
                		break;

                    case 0x7e4e:
                    	String bssid = BtUtil.readHexDump(bais);
                		if (apIndex == curIndex) {
                			wLANScan.bssid = bssid;
                		}
                		break;

                    case 0x7e4f:
                    	Integer rssi = BtUtil.readVariableInt(bais);
                		if (apIndex == curIndex) {
                			wLANScan.rssi = rssi;
                		}
                		break;

                    case 0x7e50:
                    	Integer channel = BtUtil.readLengthPrefixedUnsigned(bais);
                		if (apIndex == curIndex) {
                			wLANScan.channel = channel;
                		}
                		break;

                    default:
                    	BtUtil.checkTagAndSkip(bais, tag);
                    	break;
                    }
                }
            } catch (IOException e) {
                Logger.e(e, "failed to parse device information");
                return null;
            } catch (IllegalStateException e) {
                Logger.e(e, "failed to parse device information");
                return null;
            } finally {
                try {
                    if (bais != null) { bais.close(); }
                    bais = null;
                } catch (IOException e) { }
            }
        }

        return wLANScan;
    }

    public String getBssid() {
        return bssid;
    }


    public Integer getChannel() {
        return channel;
    }


    public Integer getRssi() {
        return rssi;
    }


    public int getSecurity() {
        return security;
    }


    public String getSsid() {
        return ssid;
    }


    public void setBssid(String bssid) {
        this.bssid = bssid;
    }


    public void setChannel(Integer channel) {
        this.channel = channel;
    }


    public void setRssi(Integer rssi) {
        this.rssi = rssi;
    }


    public void setSecurity(int security) {
        this.security = security;
    }


    public void setSsid(String ssid) {
        this.ssid = ssid;
    }


    /**
     * No case in parseAtIndex matches this tag, so an entry with it goes to
     * BtUtil.checkTagAndSkip.
     */
    public static final int TAG_EXT_AP_NUMBER = 0x7e4c;
    public static final int AP_NUMBER_LENGTH = 1;

    private String ssid;
    private String bssid;
    private Integer rssi;
    private Integer channel;
    /**
     * Stays 0, the value of TNTWLANSecurity.NONE, unless the chosen record's security tag is
     * reached.
     */
    private int security;
}
