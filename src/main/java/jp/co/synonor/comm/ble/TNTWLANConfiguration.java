/*
 * Converts a wireless network configuration to and from a tagged byte format. parse walks a buffer
 * of 16-bit tags and fills a new object, while serialize writes a fixed sequence of tagged fields
 * taken from the getters plus a status passed in by the caller. Most string fields go into
 * zero-padded fixed-size buffers and are cut to fit. The two directions differ: parse never fills
 * the passphrase or the certificate data, and it reads status under tag 0x7e5b while serialize
 * writes status under 0x7e38.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;

import jp.co.synonor.comm.ble.log.Logger;

public class TNTWLANConfiguration {

	/**
	 * Returns an object with default fields when data is null, and null when a read throws
	 * IOException or IllegalStateException. Tags with no case here are handed to
	 * BtUtil.checkTagAndSkip, which lets the loop move on to the next entry. If a tag appears
	 * twice, the later value replaces the earlier one.
	 */
	static TNTWLANConfiguration parse(byte[] data)
	{
        ByteArrayInputStream bais = null;
        TNTWLANConfiguration config = new TNTWLANConfiguration();
        if (data != null) {
            try {
            	int tag;

                bais = new ByteArrayInputStream(data);
                // Each pass consumes one tag and then its payload, so the loop ends once the
                // buffer is used up.
                while (bais.available() > 0) {
                	tag = BtUtil.readUint16(bais);

                    switch (tag) {
                    case 0x7e4d:
                    	config.ssid = BtUtil.readLengthPrefixedString(bais);
                    	break;

                    case 0x7e51:
                		config.security = BtUtil.readLengthPrefixedUnsigned(bais);
                    	break;

                    case 0x7e5b:
                		config.status = BtUtil.readLengthPrefixedUnsigned(bais);
                    	break;

                    case 0x7e53:
                		config.personalID = BtUtil.readLengthPrefixedString(bais);
                    	break;

                    case 0x7e54:
                		config.dataCentralID = BtUtil.readLengthPrefixedString(bais);
                    	break;

                    case 0x7e55:
                		config.appID = BtUtil.readLengthPrefixedString(bais);
                    	break;

                    case 0x7e56:
                		config.sendURL = BtUtil.readLengthPrefixedString(bais);
                    	break;

                    case 0x7e57:
                		config.certificateSerialNumber = BtUtil.readLengthPrefixedString(bais);
                    	break;

                    case 0x7e58:
                    	// certificate data is not read back; skip its payload
                    	int hi = bais.read();
                		int lo = bais.read();
                		// The payload length is two bytes, high byte first: hi 0x01 and lo 0x00
                		// give 256.
                		int length = (hi << 8) + lo;
                    	// If fewer bytes remain than the length, nothing is skipped and the loop
                    	// reads on from the current position.
                    	if (bais.available() >= length) {
                    		bais.skip(length);
                    	}
                    	break;

                    case 0x7e21:
                    	BtUtil.readPacket(bais);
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

        return config;
	}

	/**
	 * Writes the fields in a fixed order: SSID, passphrase, security, status, three 8-byte IDs,
	 * send URL, certificate serial number, then certificate data. Status comes from the argument,
	 * not from the object's status field. wLANConfig must not be null, because every field is read
	 * through its getters. Returns null if a write throws IOException.
	 */
	static byte[] serialize(TNTWLANConfiguration wLANConfig, int status)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
            byte[] ssid = null;
            byte[] passPhrase = null;
            byte[] personalID = null;
            byte[] dataCentralID = null;
            byte[] appID = null;
            byte[] sendURL = null;
            byte[] certSerialNumber = null;
            byte[] certData = null;
            int size;


			BtUtil.writeUint16(0x7e4d, baos);
            ssid = new byte[32];
            Arrays.fill(ssid, (byte) 0);
            if (wLANConfig.getSsid() != null) {
                // Copies at most the first 32 encoded bytes. The
                // rest of the 32-byte buffer stays zero.
                byte[] ssidBytes = wLANConfig.getSsid().getBytes();
                // getBytes uses the platform default charset, so the encoded byte count, not the
                // character count, decides where the SSID is cut.
                size = Math.min(ssidBytes.length, ssid.length);
                System.arraycopy(ssidBytes, 0, ssid, 0, size);
             }

			// Length byte 0x20 (32) matches the buffer, so the SSID field is always 32 bytes long,
			// whatever the SSID's real length.
			baos.write(0x20);
            baos.write(ssid, 0, ssid.length);

			BtUtil.writeUint16(0x7e52, baos);
            // Padded the same way into 64 bytes with length byte 0x40: a 10-byte passphrase is
            // followed by 54 zero bytes.
            passPhrase = new byte[64];

            Arrays.fill(passPhrase, (byte) 0);
            if (wLANConfig.getPassphrase() != null) {
                byte[] passPhraseBytes = wLANConfig.getPassphrase().getBytes();
                size = Math.min(passPhraseBytes.length, passPhrase.length);
                System.arraycopy(passPhraseBytes, 0, passPhrase, 0, size);
             }

			baos.write(0x40);
            baos.write(passPhrase, 0, passPhrase.length);

			BtUtil.writeUint16(0x7e51, baos);
			// Security and status each take a one-byte length and a single value byte; write(int)
			// keeps only the low 8 bits, so 256 would be sent as 0.
			baos.write(0x01);
			baos.write(wLANConfig.getSecurity());

			BtUtil.writeUint16(0x7e38, baos);
			baos.write(0x01);
			baos.write(status);

			BtUtil.writeUint16(0x7e53, baos);
            personalID = new byte[8];
            Arrays.fill(personalID, (byte) 0);
            if (wLANConfig.getPersonalID() != null) {
                // These IDs are cut by character count before encoding, and then size bytes are
                // copied: "ABCDEFGHIJ" keeps "ABCDEFGH" and leaves no padding.
                size = Math.min(wLANConfig.getPersonalID().length(), personalID.length);
                System.arraycopy(wLANConfig.getPersonalID().substring(0, size).getBytes(), 0, personalID, 0, size);
            }

			baos.write(0x08);
            baos.write(personalID, 0, personalID.length);

			// The data central ID and the app ID use the same fixed 8-byte layout as the personal
			// ID.
			BtUtil.writeUint16(0x7e54, baos);
            dataCentralID = new byte[8];
            Arrays.fill(dataCentralID, (byte) 0);
            if (wLANConfig.getDataCentralID() != null) {
                size = Math.min(wLANConfig.getDataCentralID().length(), dataCentralID.length);
                System.arraycopy(wLANConfig.getDataCentralID().substring(0, size).getBytes(), 0, dataCentralID, 0, size);
            }

			baos.write(0x08);
            baos.write(dataCentralID, 0, dataCentralID.length);

			BtUtil.writeUint16(0x7e55, baos);
            appID = new byte[8];
            Arrays.fill(appID, (byte) 0);
            if (wLANConfig.getAppID() != null) {
                size = Math.min(wLANConfig.getAppID().length(), appID.length);
                System.arraycopy(wLANConfig.getAppID().substring(0, size).getBytes(), 0, appID, 0, size);
            }

			baos.write(0x08);
            baos.write(appID, 0, appID.length);

			BtUtil.writeUint16(0x7e56, baos);
            sendURL = new byte[64];
            Arrays.fill(sendURL, (byte) 0);
            if (wLANConfig.getSendURL() != null) {
                // Cut to at most 64 characters and always sent as a 64-byte field.
                size = Math.min(wLANConfig.getSendURL().length(), sendURL.length);
                System.arraycopy(wLANConfig.getSendURL().substring(0, size).getBytes(), 0, sendURL, 0, size);
            }

			baos.write(0x40);
            baos.write(sendURL, 0, sendURL.length);

			BtUtil.writeUint16(0x7e57, baos);
            certSerialNumber = new byte[40];
            Arrays.fill(certSerialNumber, (byte) 0);
            if (wLANConfig.getCertificateSerialNumber() != null) {
                size = Math.min(wLANConfig.getCertificateSerialNumber().length(), certSerialNumber.length);
                System.arraycopy(wLANConfig.getCertificateSerialNumber().substring(0, size).getBytes(), 0, certSerialNumber, 0, size);
            } else {
                size = 0;
            }

			// Unlike the fixed fields, this length byte is the copied size: a 12-character serial
			// writes 12 followed by 12 bytes, and a null serial writes only a zero length.
			baos.write(size);
            baos.write(certSerialNumber, 0, size);

			BtUtil.writeUint16(0x7e58, baos);
			certData = new byte[2048];
			Arrays.fill(certData, (byte) 0);
			if (wLANConfig.getCertificateData() != null) {
				// The certificate data is hex text passed to BtUtil.hexToBytes. It is capped at
				// 2048 characters, and size is halved to two characters per byte, so "A1B2C3"
				// writes 3 bytes and the cap allows at most 1024.
				size = Math.min(wLANConfig.getCertificateData().length(), certData.length);
				certData = BtUtil.hexToBytes(wLANConfig.getCertificateData().substring(0, size).getBytes(), size);
				size /= 2;
			} else {
				size = 0;
			}

			// Only this field has a two-byte length, which matches the two-byte length that parse
			// reads for tag 0x7e58.
			BtUtil.writeUint16(size, baos);
            baos.write(certData, 0, size);

            return baos.toByteArray();
		}
		catch(IOException ex)
		{
			return null;
		}
	    finally
	    {
	        try {
	            if (baos != null) { baos.close(); }
	            baos = null;
	        }
	        catch (IOException e) {}
	    }
	}

	public String getAppID() {
		return appID;
	}


	public String getCertificateData() {
		return certificateData;
	}


	public String getCertificateSerialNumber() {
		return certificateSerialNumber;
	}


	public String getDataCentralID() {
		return dataCentralID;
	}


	public String getPassphrase() {
		return passphrase;
	}


	public String getPersonalID() {
		return personalID;
	}


	public int getSecurity() {
		return security;
	}


	public String getSendURL() {
		return sendURL;
	}


	public String getSsid() {
		return ssid;
	}

	public int getStatus() {
		return status;
	}

	public void setAppID(String appID) {
		this.appID = appID;
	}


	public void setCertificateData(String certificateData) {
		this.certificateData = certificateData;
	}


	public void setCertificateSerialNumber(String certificateSerialNumber) {
		this.certificateSerialNumber = certificateSerialNumber;
	}


	public void setDataCentralID(String dataCentralID) {
		this.dataCentralID = dataCentralID;
	}


	public void setPassPhrase(String passphrase) {
		this.passphrase = passphrase;
	}


	public void setPersonalID(String personalID) {
		this.personalID = personalID;
	}


	public void setSecurity(int security) {
		this.security = security;
	}


	public void setSendURL(String sendURL) {
		this.sendURL = sendURL;
	}


	public void setSsid(String ssid) {
		this.ssid = ssid;
	}
	private String ssid;
	/**
	 * Filled only by setPassPhrase; parse never sets it.
	 */
	private String passphrase;
	private int security;
	/**
	 * Set only by parse; it has no setter, and serialize writes its status argument instead.
	 */
	private int status;
	private String personalID;
	private String dataCentralID;
	private String appID;
	private String sendURL;
	private String certificateSerialNumber;
	/**
	 * Hex text read by serialize; parse never sets it.
	 */
	private String certificateData;
}
