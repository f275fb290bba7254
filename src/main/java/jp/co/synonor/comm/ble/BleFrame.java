/*
 * Checks one received frame and splits it into a command code, a status byte and a payload. Any
 * failed check gives null. The frame starts with a 2-byte size, a 2-byte command and a status
 * byte, and its last byte is a checksum. The payload length is that size minus 4.
 */
package jp.co.synonor.comm.ble;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public final class BleFrame {
   public final int command;
   public final int status;
   public final byte[] payload;

   public BleFrame(int cmd, int sta, byte[] payload) {
      this.command = cmd;
      this.status = sta;
      this.payload = payload;
   }

   public static BleFrame parse(byte[] data) {
      BleFrame result = null;
      if (data.length >= 6) {
         int sum = 0;

         int crc;
         for(crc = 0; crc < data.length - 1; ++crc) {
            sum += data[crc] & 255;
         }

         // The checksum is the low byte of the sum of every earlier byte, inverted: a sum of
         // 0x1234 keeps 0x34, which XOR 0xFF turns into 0xCB.
         crc = (sum & 255) ^ 255;
         if (crc == (data[data.length - 1] & 255)) {
            ByteArrayInputStream in = new ByteArrayInputStream(data);

            try {
               int size = BleDataReader.readUnsigned(in, 2);
               int cmd = BleDataReader.readUnsigned(in, 2);
               int status = in.read();
               int payloadSize = size - 4;
               // At least one byte must remain after the payload, so a size that reaches past the
               // data gives null; extra trailing bytes are ignored.
               if (payloadSize >= 0 && payloadSize < in.available()) {
                  byte[] payload = new byte[payloadSize];
                  in.read(payload, 0, payloadSize);
                  result = new BleFrame(cmd, status, payload);
               }
            } catch (IOException ex) {
               freemarker.log.e.b(ex, "failed to parse response.");
            } finally {
               try {
                  in.close();
               } catch (IOException ex) {
               }

            }
         }
      }

      return result;
   }

   public BleFrame(byte[] payload, int cmd, int sta) {
      this.payload = payload;
      this.command = cmd;
      this.status = sta;
   }
}
