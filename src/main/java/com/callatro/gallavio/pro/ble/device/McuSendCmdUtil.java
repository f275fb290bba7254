/*
 * Frames commands for the MCU by wrapping a two-byte command word and up to 15 data bytes in the
 * layout given in the Javadoc below.
 */
package com.callatro.gallavio.pro.ble.device;

public class McuSendCmdUtil {


    /**
     * Returns null instead of throwing when the command word is not exactly two bytes or the data
     * exceeds 15 bytes, so callers must check for null.
     */
    public static byte[] setData(byte[] commandword, byte[] data) {
        if (commandword.length !=2)
            return null;
        if (data.length > 15)
            return null;

        return sendMcuDataFormat(commandword, data);
    }

    public static byte[] setData(int commandword, byte[] data) {
        // Only the low 8 bits of the int are kept, and the high byte is fixed at 0x00, so 0x1A5
        // becomes {0x00, 0xA5}.
        byte[] commandword_bf = new byte[]{0x00,(byte)commandword};
        return setData(commandword_bf, data);
    }
    /**
     * 自定义发送指令给Mcu的格式:
     * A7, 命令字(2字节), 数据长度, 数据, 校验和, 7A
     */

    private static byte[] sendMcuDataFormat(byte[] commandword, byte[] data) {
        int data_len = data.length;
        byte[] cmd = new byte[data_len + 6];
        cmd[0] = (byte)0xA7;
        cmd[1] = commandword[0];
        cmd[2] = commandword[1];
        cmd[3] = (byte) data_len;
        System.arraycopy(data, 0, cmd, 4, data.length);
        cmd[cmd.length-2] = cmdSum(cmd);
        cmd[cmd.length-1] = 0x7A;
        return cmd;
    }

    /**
     * Summing starts at index 1, which excludes the A7 header. The checksum and trailer slots are
     * still 0 at this point, so they add nothing. Byte addition wraps modulo 256. Example: command
     * {0x00, 0x01} with data {0x10} sums 0x00+0x01+0x01+0x10 to 0x12.
     */
    private static byte cmdSum(byte[] data) {
        byte sum = 0x00;
        for (int i=1;i<data.length;i++) {
            sum+=data[i];
        }
        return sum;
    }
}
