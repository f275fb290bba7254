/*
 * Decodes notification packets from a BLE weighing scale and builds the command packets sent back
 * to it. The constructor registers the object as the device's setting listener. A successful
 * handshake is reported on the main thread through a Handler, and a failed one disconnects.
 * onNotifyData accepts packets for DEVICE_TYPE, branches on the first byte, checks the length,
 * unpacks big-endian and bit-packed fields and passes the values to the one BLDWeightListener set
 * through setWeightDemoListener. The outgoing methods pack user, unit and time values into byte
 * arrays for sendData, and the top-level constants name the flag, status and code values.
 */
package com.normevik.weightdemo

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import com.callatro.gallavio.pro.ble.device.McuSendCmdUtil
import com.callatro.gallavio.pro.ble.device.SendMcuUnEncryptionBean
import com.callatro.gallavio.pro.util.MyLog
import com.normevik.bluetoothlib.device.BaseBleDeviceData
import com.normevik.bluetoothlib.device.BleDevice
import com.normevik.bluetoothlib.device.BleSendCmdUtil
import com.normevik.bluetoothlib.device.SendBleBean
import com.normevik.bluetoothlib.listener.OnBleSettingListener
import com.normevik.bluetoothlib.utils.BleDataUtils
import com.normevik.bluetoothlib.utils.BleStrUtils

class BLDWeightDevice(bleDevice: BleDevice) : BaseBleDeviceData(bleDevice), OnBleSettingListener {
    private var bleDevice = bleDevice
    /**
     * Null until setWeightDemoListener is called and again after clear; every callback site checks
     * for null, so packets arriving then are still decoded but their results are dropped.
     */
    private var listener: BLDWeightListener? = null

    /**
     * First-byte values of incoming packets that select a decoding branch in onNotifyData; the
     * weight and ADC flags are the top-level constants instead.
     */
    private val flagTemp = 3
    private val flagSyncUserInfo = 8
    private val flagFatData = 11
    private val flagMeasureComplete = 10
    private val flagSyncUnitResponse = 130
    private val flagSyncUnitRequest = 131
    private val flagError = 255
    private val flagScaleSpecial = 43

    init {
        Log.i("TAG", "WeightDemoDevice init ")
        this.bleDevice.setOnBleSettingListener(this)
    }

    /**
     * Bound to the main looper, so onConnectSuccess runs on the main thread whichever thread calls
     * onHandshake; every other callback runs on the thread that delivers the notification or
     * setting reply.
     */
    private val handler: Handler = object :
        Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // What value 1 is the only message posted, and only by a successful handshake.
            if (msg.what == 1) {
                if (listener != null) listener!!.onConnectSuccess(bleDevice.mac)
            }
        }
    }


    /**
     * On failure the listener is not told; the link is simply dropped.
     */
    override fun onHandshake(succeed: Boolean) {
        super.onHandshake(succeed)
        Log.i("TAG", "WeightDemoDevice 握手:" + succeed)
        if (succeed) {
            handler.sendEmptyMessage(1)
        } else {
            bleDevice.disconnect()
        }
    }

    fun setWeightDemoListener(weightDemoListener: BLDWeightListener?) {
        listener = weightDemoListener
    }

    /**
     * Only the overload taking a service UUID decodes packets, and it never reads the UUID.
     */
    override fun onNotifyData(data: ByteArray, deviceType: Int) {}
    override fun onNotifyData(serviceUUID: String, data: ByteArray, deviceType: Int) {
        // Packets tagged with any other device type are ignored entirely.
        if (deviceType == DEVICE_TYPE) {
            if (data.size == 0) {
                return
            }
            MyLog.i("接收到的数据：" + BleStrUtils.byte2HexStr(data))
            // Masking with 0xff makes the flag unsigned; without it a byte such as 0x82 reads as
            // -126 and the 130, 131 and 255 flags could never match.
            val flag = data[0].toInt() and 0xff
            if (flag == flagSyncUnitResponse) {
                if (data.size <= 1) {
                    return
                }
                val result = data[1].toInt() and 0xff
                if (listener != null) listener!!.onSyncUnitResult(result)
            } else if (flag == flagSyncUnitRequest) {
                if (listener != null) listener!!.onSyncUnitRequest()
            } else if (flag == WEIGHT_UNSTABLE || flag == WEIGHT_STABLE) {
                // Five bytes are needed: the flag, three weight bytes and one byte split into two
                // nibbles.
                if (data.size <= 4) {
                    return
                }
                var isW = false
                // Weight is sign-magnitude: bit 7 of byte 1 is the sign and the remaining 23 bits
                // are the magnitude.
                if (data[1].toInt() and 0x80 shr 7 == 1) {
                    isW = true
                }
                // Example: bytes 01 00 04 D2 21 give w = 0x0004D2 = 1234, i = 2 and u = 1; with
                // byte 1 as 0x80 the weight would be -1234.
                var w = (data[1].toInt() and 0x7f shl 16) + (data[2].toInt() and 0xff shl 8) + (data[3].toInt() and 0xff)
                // High nibble goes to the decimal argument and low nibble to the unit argument,
                // unchanged, and the flag goes to status.
                val i = data[4].toInt() and 0xf0 shr 4
                val u = data[4].toInt() and 0xf
                if (isW) w = -w
                if (listener != null) listener!!.onWeight(w, i, u, flag)
            } else if (flag == flagTemp) {
                if (data.size <= 2) {
                    return
                }
                // Temperature is a 15-bit magnitude in tenths with bit 7 of byte 1 as its sign;
                // bytes 80 FA give 250, so 25.0, then negated to -25.0.
                val isW = data[1].toInt() and 0x80
                var w = data[1].toInt() and 0x7f shl 8
                w = w + (data[2].toInt() and 0xff)
                var temp = w.toShort().toFloat() / 10
                if (isW != 0) {
                    temp = -temp
                }
                if (listener != null) listener!!.onTemp(temp)
            } else if (flag == ADC_MEASURING || flag == ADC_MEASURE_SUCCESS
                || flag == ADC_MEASURE_FAILURE || flag == ADC_MEASURE_SUCCESS_APP
            ) {
                if (data.size <= 2) {
                    return
                }
                // ADC is a 16-bit big-endian unsigned value, e.g. 01 F4 gives 500; the flag is
                // forwarded as status so the listener can tell the four ADC states apart.
                val adc = data[1].toInt() and 0xff shl 8
                val adcs = adc + (data[2].toInt() and 0xff)
                if (listener != null) listener!!.onAdc(adcs, flag)
            } else if (flag == flagSyncUserInfo) {
                if (data.size <= 1) {
                    return
                }
                // Byte 1 is compared as a signed value: 1 means the scale asks for user info, and
                // any other value is forwarded as a result code. syncUserInfo builds its reply
                // packet with the same leading 0x08.
                if (data[1].toInt() == 1) {
                    if (listener != null) listener!!.onMcuRequestSyncUserInfo()
                } else {
                    if (listener != null) listener!!.onMcuRequestSyncUserResult(data[1].toInt())
                }
            } else if (flag == flagFatData) {
                // At least 13 bytes are needed: five 16-bit values in bytes 1 to 10 plus two
                // status bytes.
                if (data.size <= 12) {
                    return
                }
                // Each 16-bit big-endian value is in tenths, and 0xffff is replaced by 0; bytes 00
                // FA give 25.0, while FF FF gives 0.
                var bfr = (data[1].toInt() and 0xff shl 8) + (data[2].toInt() and 0xff)
                var bfrF: Float
                bfrF = if (bfr == 0xffff) 0f else bfr.toFloat() / 10
                var uvi = (data[3].toInt() and 0xff shl 8) + (data[4].toInt() and 0xff)
                var uviF: Float
                uviF = if (uvi == 0xffff) 0f else uvi.toFloat() / 10
                var rom = (data[5].toInt() and 0xff shl 8) + (data[6].toInt() and 0xff)
                var romF: Float
                romF = if (rom == 0xffff) 0f else rom.toFloat() / 10
                // BMR is kept as a whole number and is not divided by 10.
                var bmr = (data[7].toInt() and 0xff shl 8) + (data[8].toInt() and 0xff)
                if (bmr == 0xffff) {
                    bmr = 0
                }
                val vwc =
                    (data[9].toInt() and 0xff shl 8) + (data[10].toInt() and 0xff)
                val vwcF: Float = if (vwc == 0xffff) 0f else vwc.toFloat() / 10
                var index = 11
                var bodyAge = 0
                // The body-age byte is present only in packets of 14 bytes or more; it shifts the
                // two status bytes from indices 11-12 to 12-13, and body age stays 0 otherwise.
                if (data.size >= 14) {
                    bodyAge = data[index].toInt() and 0xff
                    index++
                }
                // Each status byte holds two nibble codes, the low nibble for the first value and
                // the high nibble for the second.
                val bfrStatus = data[index].toInt() and 0x0f
                val uviStatus = data[index].toInt() and 0xf0 shr 4
                index++
                val romStatus = data[index].toInt() and 0x0f
                val bmrStatus = data[index].toInt() and 0xf0 shr 4
                // A fat rate outside (0, 100), including the 0 produced by the 0xffff marker,
                // zeroes every value and status but keeps body age.
                if (bfrF >= 100 || bfrF <= 0) {
                    if (listener != null) listener!!.onFatData(0f, 0f, 0f, 0,
                        0f, 0, 0, 0, 0, bodyAge)
                } else {
                    if (listener != null) listener!!.onFatData(bfrF, uviF, romF, bmr, vwcF,
                        bfrStatus, uviStatus, romStatus, bmrStatus, bodyAge)
                }
            } else if (flag == flagMeasureComplete) {
                // No payload is read, so a one-byte packet is enough.
                if (listener != null) listener!!.onMeasureComplete()
            } else if (flag == flagError) {
                if (data.size <= 1) {
                    return
                }
                // The error code is read as a signed byte and is not checked against the ERR_
                // constants.
                if (listener != null) listener!!.onScaleError(data[1].toInt())
            } else if (flag == flagScaleSpecial) {
                if (data.size <= 2) {
                    return
                }
                // Byte 1 selects the subtype, and byte 2 selects the history part or carries the
                // result code; the length check above guarantees both exist.
                when (data[1].toInt()) {
                    10 -> {
                        when (data[2].toInt()) {
                            1 -> {
                                // Parts 1 and 2 read up to index 14, so they need 15 bytes.
                                if (data.size <= 14) {
                                    return
                                }
                                val year = data[3].toInt() and 0xff
                                val month = data[4].toInt() and 0xff
                                val day = data[5].toInt() and 0xff
                                val hour = data[6].toInt() and 0xff
                                val minute = data[7].toInt() and 0xff
                                val second = data[8].toInt() and 0xff
                                // Role in the high nibble and user id in the low nibble, the same
                                // layout that syncUserInfo, updateUserList and updateUser write
                                // into byte 2.
                                val role = data[9].toInt() and 0xf0 shr 4
                                val userId = data[9].toInt() and 0xf
                                // Sex is bit 7 and age the low 7 bits, mirroring byte 3 of the
                                // outgoing user packets.
                                val sex = data[10].toInt() and 0xff shr 7
                                val age = data[10].toInt() and 0x7f
                                // History weight is a plain 24-bit unsigned value with no sign
                                // bit, unlike the live weight packet.
                                val weightI = (data[11].toInt() and 0xff shl 16) +
                                        (data[12].toInt() and 0xff shl 8) +
                                        (data[13].toInt() and 0xff)
                                val decimalBit = data[14].toInt() and 0xff shr 4
                                val unit = data[14].toInt() and 0xf
                                if (listener != null) {
                                    listener!!.onHistoryDataMcuPart1(
                                        year, month,
                                        day, hour, minute, second, role,
                                        userId, sex, age, weightI,
                                        decimalBit, unit
                                    )
                                }
                            }
                            2 -> {
                                if (data.size <= 14) {
                                    return
                                }
                                // Unlike the live fat packet, these values get no 0xffff
                                // replacement or range check; tenths are divided by 10 and ADC and
                                // BMR are passed as integers.
                                val adcV = (data[3].toInt() and 0xff shl 8) + (data[4].toInt() and 0xff)
                                val bfrV = ((data[5].toInt() and 0xff shl 8) + (data[6].toInt() and 0xff)) / 10f
                                val uviV = ((data[7].toInt() and 0xff shl 8) + (data[8].toInt() and 0xff)) / 10f
                                val romV = ((data[9].toInt() and 0xff shl 8) + (data[10].toInt() and 0xff)) / 10f
                                val bmrV = (data[11].toInt() and 0xff shl 8) + (data[12].toInt() and 0xff)
                                val vwcV = ((data[13].toInt() and 0xff shl 8) + (data[14].toInt() and 0xff)) / 10f
                                if (listener != null) {
                                    listener!!.onHistoryDataMcuPart2(
                                        adcV,
                                        bfrV,
                                        uviV, romV, bmrV, vwcV
                                    )
                                }
                            }
                            3 -> {
                                // Part 3 reads up to index 6, so it needs 7 bytes.
                                if (data.size <= 6) {
                                    return
                                }
                                val bfrStatusV = data[3].toInt() and 0xf
                                val uviStatusV = data[3].toInt() and 0xf0 shr 4
                                val romStatusV = data[4].toInt() and 0xf
                                val bmrStatusV = data[4].toInt() and 0xf0 shr 4
                                // Height comes in tenths, matching the ×10 encoding the send
                                // methods use for height.
                                val height = ((data[5].toInt() and 0xff shl 8) + (data[6].toInt() and 0xff)) / 10f
                                if (listener != null) {
                                    listener!!.onHistoryDataMcuPart3(
                                        bfrStatusV,
                                        uviStatusV, romStatusV, bmrStatusV, height
                                    )
                                }
                            }
                        }
                    }
                    4 -> {
                        // Byte 2 is passed as a signed byte; the UPDATE_USER_ constants name the
                        // possible values.
                        if (listener != null) listener!!.onUpdateUserOrUserListResult(data[2].toInt())
                    }
                    5 -> {
                        if (listener != null) listener!!.onHistoryResult(data[2].toInt())
                    }
                }
            } else {
                // Any flag not matched above is handed over as the raw packet.
                if (listener != null) listener!!.onUnknown(data)
            }
        }
    }

    /**
     * Setting replies other than command 27 are only logged.
     */
    override fun OnSettingReturn(cmd: Int, data: Int) {
        Log.i("TAG", "OnSettingReturn cmdType $cmd cmdData $data")
        // 27: 同步时间返回
        if (cmd == 27) {
            if (listener != null) listener!!.onSyncTimeResult(data)
        }
    }

    /**
     * 设置单位
     *
     * @param unit
     */
    fun syncUnit(unit: Int) {
        Log.i("TAG", "WeightDemoDevice syncUnit unit $unit")
        // The payload is 0x81 followed by the unit truncated to its low 8 bits;
        // McuSendCmdUtil.setData wraps it with DEVICE_TYPE before sending.
        val b = byteArrayOf((0x81).toByte(), (unit).toByte())
        val sendBleBean = SendMcuUnEncryptionBean()
        sendBleBean.hex = McuSendCmdUtil.setData(DEVICE_TYPE, b)
        sendData(sendBleBean)
    }

    /**
     * 同步时间
     */
    fun syncTime() {
        // Unlike syncUnit, the bytes come whole from BleSendCmdUtil using the current time and are
        // sent in a plain SendBleBean with no device-type wrapping.
        val bytes =
            BleSendCmdUtil.getInstance().setSysTime(BleDataUtils.getInstance().currentTime, true)
        val sendBleBean = SendBleBean()
        sendBleBean.hex = bytes
        Log.i("TAG", "syncTime bytes: " + toHex(sendBleBean.hex))
        sendData(sendBleBean)
    }

    /**
     * 同步用户信息MCU请求回复
     */
    fun syncUserInfo(userId: Int, userRole: Int, userSex: Int, userAge: Int, userHeight: Float) {
        Log.i(
            "TAG", "mcuRequestSyncUserInfo userId $userId userRole$" +
                    " userRole userSex $userSex userAge $userAge userHeight $userHeight"
        )
        // Layout: 0x08, 0x02, packed id/role, packed sex/age, then height ×10 as two big-endian
        // bytes.
        val data = byteArrayOf(0x08, 0x02, 0x00, 0x00, 0x00, 0x00)
        // userId must fit in 4 bits and role in 4 bits, or they overlap; id 2 with role 1 gives
        // 0x12.
        data[2] = (userId or (userRole shl 4)).toByte()
        // Sex must be 0 or 1 and age 0 to 127; sex 1 with age 30 gives 0x80 | 0x1E = 0x9E.
        data[3] = ((userSex shl 7) or userAge).toByte()
        // Height is truncated to tenths: 170.5 gives 1705 = 0x06A9, so byte 4 is 0x06 and byte 5
        // is 0xA9; only the low 16 bits are sent.
        val h = (userHeight * 10).toInt()
        data[4] = (h and 0xff00 shr 8).toByte()
        data[5] = (h and 0xff).toByte()
        val sendBleBean = SendMcuUnEncryptionBean()
        sendBleBean.hex = McuSendCmdUtil.setData(DEVICE_TYPE, data)
        sendData(sendBleBean)
    }

    /**
     * 更新用户列表
     *
     * @param userId
     * @param userRole
     * @param userSex
     * @param userAge
     * @param userHeight
     * @param userKgWeight
     * @param userAdc
     */
    fun updateUserList(
        userId: Int,
        userRole: Int,
        userSex: Int,
        userAge: Int,
        userHeight: Float,
        userKgWeight: Float,
        userAdc: Int
    ) {
        // Starts with 0x2b, the same value as the scale-special flag, and sub-command 0x08; the
        // packet goes out unwrapped, unlike syncUserInfo.
        val data = byteArrayOf(
            0x2b.toByte(),
            0x08.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte()
        )
        data[2] = (userId or (userRole shl 4)).toByte()
        data[3] = ((userSex shl 7) or userAge).toByte()
        val h = (userHeight * 10).toInt()
        data[4] = (h and 0xff00 shr 8).toByte()
        data[5] = (h and 0xff).toByte()
        // Weight in kilograms is sent in tenths as 16 bits: 70.5 gives 705 = 0x02C1.
        val w = (userKgWeight * 10).toInt()
        data[6] = (w and 0xff00 shr 8).toByte()
        data[7] = (w and 0xff).toByte()
        // Only the low 16 bits of the ADC value are sent, big-endian.
        data[8] = (userAdc and 0xff00 shr 8).toByte()
        data[9] = (userAdc and 0xff).toByte()
        val sendBleBean = SendBleBean()
        sendBleBean.hex = data
        Log.i("TAG", "updateUserList bytes: " + toHex(sendBleBean.hex))
        sendData(sendBleBean)
    }

    /**
     * 更新用户列表完成回复
     */
    fun updateUserListComplete() {
        val sendBleBean = SendBleBean()
        sendBleBean.hex = byteArrayOf()
        sendData(sendBleBean)
        Log.i("TAG", "updateUserListComplete bytes: " + toHex(sendBleBean.hex))
    }

    /**
     * 更新单个用户
     *
     * @param userId
     * @param userRole
     * @param userSex
     * @param userAge
     * @param userHeight
     * @param userKgWeight
     * @param userAdc
     */
    fun updateUser(
        userId: Int,
        userRole: Int,
        userSex: Int,
        userAge: Int,
        userHeight: Float,
        userKgWeight: Float,
        userAdc: Int
    ) {
        // Byte for byte the same layout as updateUserList, except that the sub-command in byte 1
        // is 0x09.
        val data = byteArrayOf(
            0x2b.toByte(),
            0x09.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte(),
            0x00.toByte()
        )
        data[2] = (userId or (userRole shl 4)).toByte()
        data[3] = ((userSex shl 7) or userAge).toByte()
        val h = (userHeight * 10).toInt()
        data[4] = (h and 0xff00 shr 8).toByte()
        data[5] = (h and 0xff).toByte()
        val w = (userKgWeight * 10).toInt()
        data[6] = (w and 0xff00 shr 8).toByte()
        data[7] = (w and 0xff).toByte()
        data[8] = (userAdc and 0xff00 shr 8).toByte()
        data[9] = (userAdc and 0xff).toByte()
        val sendBleBean = SendBleBean()
        sendBleBean.hex = data
        Log.i("TAG", "updateUser bytes: " + toHex(sendBleBean.hex))
        sendData(sendBleBean)
    }

    /**
     * 请求历史数据
     */
    fun requestHistory() {
        // History records come back as flag 43, subtype 10, in three parts, and subtype 5 result
        // codes go to onHistoryResult.
        val sendBleBean = SendBleBean()
        sendBleBean.hex = byteArrayOf()
        Log.i("TAG", "requestHistory bytes: " + toHex(sendBleBean.hex))
        sendData(sendBleBean)
    }

    /**
     * 断开连接
     */
    fun disconnect() {
        bleDevice.disconnect()
    }

    /**
     * Detaches the listener without disconnecting; later packets are still decoded but reach no
     * one.
     */
    fun clear() {
        listener = null
    }

    /**
     * Callbacks decoded from notifications run synchronously inside onNotifyData, and
     * onSyncTimeResult runs inside OnSettingReturn.
     */
    interface BLDWeightListener {
        /**
         * 连接成功
         *
         * @param address
         */
        fun onConnectSuccess(address: String)

        /**
         * 称重
         *
         * @param weight
         */
        fun onWeight(weight: Int, decimal: Int, unit: Int, status: Int)

        /**
         * 脂肪数据
         *
         * @param bfr
         * @param uvi
         * @param rom
         * @param vwc
         * @param bmr
         * @param bfrStatus
         * @param uviStatus
         * @param romStatus
         * @param bmrStatus
         * @param bodyAge
         */
        fun onFatData(
            bfr: Float, uvi: Float, rom: Float, bmr: Int, vwc: Float,
            bfrStatus: Int, uviStatus: Int, romStatus: Int, bmrStatus: Int, bodyAge: Int
        )

        /**
         * ADC值
         *
         * @param adc
         */
        fun onAdc(adc: Int, status: Int)

        /**
         * 秤的温度
         *
         * @param temp
         */
        fun onTemp(temp: Float)

        /**
         * 导电测量完成
         */
        fun onMeasureComplete()

        /**
         * 秤报错ADC 等
         *
         * @param code
         */
        fun onScaleError(code: Int)

        /**
         * mcu主动请求同步用户信息
         */
        fun onMcuRequestSyncUserInfo()

        /**
         * mcu主动请求同步用户信息结果
         *
         * @param result
         */
        fun onMcuRequestSyncUserResult(result: Int)

        /**
         * 单位同步设置
         */
        fun onSyncUnitRequest()

        /**
         * 单位结果
         *
         * @param result
         */
        fun onSyncUnitResult(result: Int)

        /**
         * 同步时间结果
         *
         * @param result
         */
        fun onSyncTimeResult(result: Int)

        /**
         * 更新用户列表或者更新用户列表结果
         *
         * @param result
         */
        fun onUpdateUserOrUserListResult(result: Int)

        /**
         * 历史数据同步结果
         *
         * @param result
         */
        fun onHistoryResult(result: Int)

        /**
         * 设置历史数据
         *
         * @param year
         * @param month
         * @param day
         * @param hour
         * @param minute
         * @param second
         * @param role
         * @param userId
         * @param sex
         * @param age
         * @param weight
         * @param decimal
         * @param unit
         */
        fun onHistoryDataMcuPart1(
            year: Int, month: Int, day: Int, hour: Int,
            minute: Int, second: Int, role: Int, userId: Int, sex: Int, age: Int, weight: Int,
            decimal: Int, unit: Int
        )

        /**
         * 设置历史数据
         *
         * @param adc
         * @param bfr
         * @param uvi
         * @param rom
         * @param bmr
         * @param vwc
         */
        fun onHistoryDataMcuPart2(adc: Int, bfr: Float, uvi: Float, rom: Float, bmr: Int, vwc: Float)

        /**
         * 设置历史数据
         *
         * @param bfrStatus
         * @param uviStatus
         * @param romStatus
         * @param bmrStatus
         * @param height
         */
        fun onHistoryDataMcuPart3(
            bfrStatus: Int, uviStatus: Int, romStatus: Int,
            bmrStatus: Int, height: Float
        )

        /**
         * 收到其他的数据
         *
         * @param bytes
         */
        fun onUnknown(bytes: ByteArray)
    }

    /**
     * Within this class it is used only to build log messages.
     */
    fun toHex(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            sb.append(String.format("", b))
        }
        return sb.toString()
    }
}

const val UNIT_SYNC_NOT_SUPPORT = 2 //同步不支持
const val UNIT_SYNC_FAILURE = 1 //同步失败
const val UNIT_SYNC_SUCCESS = 0 //同步成功

/**
 * Role value, packed into the high nibble of the user byte.
 */
const val ROLE_Amateur_athlete = 1
const val ROLE_Ordinary_person = 0
const val ROLE_Professional_athletes = 2

/**
 * Sex value, packed into bit 7 beside the 7-bit age.
 */
const val SEX_FEMALE = 0
const val SEX_MAN = 1

/**
 * Filters incoming packets and is passed to McuSendCmdUtil.setData by syncUnit and syncUserInfo.
 */
const val DEVICE_TYPE = 14

/**
 * Unit codes; syncUnit sends one as a single byte.
 */
const val UNIT_KG = 0
const val UNIT_LB = 1
const val UNIT_ST = 2
const val UNIT_JIN = 3

/**
 * First-byte flags of live weight packets, forwarded to onWeight as status.
 */
const val WEIGHT_STABLE = 2
const val WEIGHT_UNSTABLE = 1

/**
 * First-byte flags of ADC packets, forwarded to onAdc as status.
 */
const val ADC_MEASURING = 4
const val ADC_MEASURE_SUCCESS = 5
const val ADC_MEASURE_FAILURE = 6
const val ADC_MEASURE_SUCCESS_APP = 7

const val HISTORY_NOT = 0 //无数据
const val HISTORY_START_SEND = 1 //历史数据开始发送
const val HISTORY_END_SEND = 2 //历史数据结束发送

const val ERR_TIME_OUT = 2
const val ERR_OVERWEIGHT = 1

/**
 * Single-user codes are 1 and 3, and user-list codes are 0 and 2.
 */
const val UPDATE_USER_SUCCESS = 1
const val UPDATE_USER_FAILURE = 3
const val UPDATE_USER_LIST_SUCCESS = 0
const val UPDATE_USER_LIST_FAILURE = 2

/**
 * Neither value equals 1, so a packet with flag 8 carrying 3 or 4 reaches
 * onMcuRequestSyncUserResult and not onMcuRequestSyncUserInfo.
 */
const val MCU_REQUEST_SYNC_USER_SUCCESS = 3
const val MCU_REQUEST_SYNC_USER_FAILURE = 4
