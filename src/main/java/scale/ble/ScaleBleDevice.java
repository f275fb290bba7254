/*
 * Turns notification frames from a Bluetooth body scale into updates on the weighing activity and,
 * at the end of a measurement, into a saved record. Frames arrive through the UUID variant of
 * onNotifyData, which switches on the first byte and decodes the rest big-endian. Live weight
 * frames drive the activity's screens. User-info requests are answered with a framed packet.
 * Completion combines the activity's fat data with the newest user profile. The public activity
 * field is the only link to the UI and is null-checked before each use, so frames that arrive
 * while it is unset are decoded but then dropped.
 */
package scale.ble;

import app.scale2.ScaleConfig;
import app.scale2.ScaleStyleUtils;

import android.os.Looper;
import android.util.Log;
import android.view.View;

import app.view.listeners.MessageHandler;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.ble.device.SendMcuUnEncryptionBean;
import com.callatro.gallavio.pro.greendao.bean.ScaleDataBean;
import com.callatro.gallavio.pro.greendao.bean.UserDetailBean;
import com.callatro.gallavio.pro.ui.activity.scale.SynonorAilinkScaleWeighingActivity;
import com.callatro.gallavio.pro.util.ScaleUtils;
import com.callatro.gallavio.pro.util.AppUtils;
import com.normevik.bluetoothlib.device.BaseBleDeviceData;
import com.normevik.bluetoothlib.device.BleDevice;
import com.normevik.bluetoothlib.listener.OnBleSettingListener;
import com.normevik.bluetoothlib.utils.BleStrUtils;

import freemarker.ext.beans.Repositories;
import fat.FatData;

/**
 * Acts both as the frame decoder for the device and as its setting-result listener, so one
 * instance serves one connected device.
 */
public final class ScaleBleDevice extends BaseBleDeviceData implements OnBleSettingListener {
    /**
     * Command codes compared against the first unsigned byte of each frame; they are fixed in the
     * constructor and never change afterwards.
     */
    public final int tempCmd;
    public final int userInfoRequestCmd;
    public final int measureDataCmd;
    public final int measureCompleteCmd;
    public final int unitResultCmd;
    public final int unitRequestCmd;
    public final int errorCmd;
    public final int historyCmd;
    /**
     * Handler bound to the main looper; a successful handshake posts message 1 to it.
     */
    public final MessageHandler handler;
    /**
     * Set from outside; while it stays null, every branch below only decodes or logs.
     */
    public SynonorAilinkScaleWeighingActivity activity;
    public final BleDevice bleDevice;

    /**
     * Registers the new object as the device's setting listener before the command fields are
     * assigned, so the fields are not yet set if that registration calls back straight away.
     */
    public ScaleBleDevice(BleDevice bleDevice) {
        super(bleDevice);
        this.bleDevice = bleDevice;
        bleDevice.setOnBleSettingListener(this);
        this.tempCmd = 3;
        this.userInfoRequestCmd = 8;
        this.measureDataCmd = 10 + 1;
        this.measureCompleteCmd = 10;
        this.unitResultCmd = 130;
        this.unitRequestCmd = 131;
        this.errorCmd = 255;
        this.historyCmd = 43;
        Log.i("TAG", "WeightDemoDevice init ");
        // Created last and on the main looper, so messages it handles run on the UI thread
        // whatever thread sends them.
        this.handler = new MessageHandler(this, Looper.getMainLooper(), 2);
    }

    /**
     * Logs every setting result, and writes to the activity log only for command 27 and only while
     * an activity is attached.
     */
    @Override
    public final void OnSettingReturn(int cmd, int value) {
        Log.i("TAG", "OnSettingReturn cmdType " + cmd + " cmdData " + value);
        if (cmd == 27 && this.activity != null) {
            AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onSyncTimeResult: " + value, (byte) 2);
        }
    }

    /**
     * Lets the base class process the handshake first, then either hands off to the main-thread
     * handler or drops the link at once.
     */
    @Override
    public final void onHandshake(boolean isHandshake) {
        super.onHandshake(isHandshake);
        Log.i("TAG", "WeightDemoDevice 握手:" + isHandshake);
        // A failed handshake does not retry; it disconnects, and reconnecting is left to the
        // caller.
        if (isHandshake) {
            this.handler.sendEmptyMessage(1);
        } else {
            this.bleDevice.disconnect();
        }
    }

    @Override
    public final void onNotifyData(byte[] bytes, int type) {
        // Only notifications that carry a UUID are handled.
    }

    /**
     * Main decoder: each branch checks its own minimum frame length before reading bytes, and a
     * command that matches no branch is logged in hex.
     */
    @Override
    public final void onNotifyData(String uuid, byte[] bytes, int type) {
        // Only type 14 frames are decoded, and an empty frame is ignored because byte 0 must exist
        // to pick a branch.
        if (type == 14 && bytes.length != 0) {
            AppUtils.logInfo("接收到的数据：" + BleStrUtils.byte2HexStr(bytes));
            // Masking with 255 reads the command as 0..255, so codes such as 130, 131 and 255
            // match even though Java bytes are signed.
            int cmd = bytes[0] & 255;
            // The unit result is only logged; it does not change the unit used for weight
            // conversion, which comes from each weight frame instead.
            if (cmd == this.unitResultCmd) {
                if (bytes.length > 1) {
                    int unit = bytes[1] & 255;
                    if (this.activity != null) {
                        AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onSyncUnitResult: " + unit, (byte) 2);
                    }
                }
            } else if (cmd == this.unitRequestCmd) {
                if (this.activity != null) {
                    AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onSyncUnitRequest...", (byte) 2);
                }
            } else if (cmd == 2 || cmd == 1) {
                // A weight frame needs five bytes: a sign bit plus a 23-bit magnitude in bytes
                // 1..3, then decimals in the high nibble and a unit code in the low nibble of byte
                // 4.
                if (bytes.length > 4) {
                    int negative = (bytes[1] & 128) >> 7;
                    // Example: bytes 01 00 02 9A 10 give negative 0 and rawWeight 0x00029A = 666,
                    // with decimals 1 and unit code 0.
                    int rawWeight = ((bytes[1] & 127) << 16) | ((bytes[2] & 255) << 8) | (bytes[3] & 255);
                    int decimals = (bytes[4] & 240) >> 4;
                    int unitType = bytes[4] & 15;
                    // The sign is applied after the magnitude is assembled, so a set top bit in
                    // byte 1 turns 666 into -666.
                    if (negative == 1) {
                        rawWeight = -rawWeight;
                    }
                    SynonorAilinkScaleWeighingActivity weighingActivity = this.activity;
                    if (weighingActivity != null) {
                        AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onWeight: " + cmd, (byte) 2);
                        // waitingForScan latches on the first positive weight, so the layout
                        // switch and sound happen once per measurement; completion clears the flag
                        // again.
                        if (!weighingActivity.waitingForScan && rawWeight > 0) {
                            weighingActivity.waitingForScan = true;
                            weighingActivity.playAudio("mp3/scale_ing.mp3");
                            weighingActivity.scanLayout.setVisibility(View.VISIBLE);
                            weighingActivity.connectingLayout.setVisibility(View.GONE);
                            weighingActivity.connectedLayout.setVisibility(View.GONE);
                            weighingActivity.retryLayout.setVisibility(View.VISIBLE);
                            weighingActivity.firstTipText.setVisibility(View.VISIBLE);
                            weighingActivity.timeText.setVisibility(View.VISIBLE);
                            weighingActivity.statusText.setText(weighingActivity.getResources().getString(R.string.bpm_recive_doing));
                        }
                        // The raw count is scaled by 10 to the power of decimals, so 666 with
                        // decimals 1 gives 66.6.
                        double rawValue = (double) ((float) rawWeight);
                        double pow = Math.pow((double) 10, (double) decimals);
                        double weight = (float) (rawValue / pow);
                        // Unit codes 3, 1 and 2 are converted by halving or by multiplying with
                        // the fixed factors, and any other code keeps the scaled value. Example:
                        // unit code 1 turns 66.6 into about 30.21.
                        if (unitType == 3) {
                            weight /= 2.0d;
                        } else if (unitType == 1) {
                            weight *= 0.4535924d;
                        } else if (unitType == 2) {
                            weight *= 6.3502932d;
                        }
                        // The converted value is stored on the activity and shown with the frame's
                        // decimal count; a negative or zero weight updates the text without
                        // triggering the layout switch.
                        weighingActivity.bodyWeight = (float) weight;
                        weighingActivity.firstTipText.setText(AppUtils.formatWeight(-1, (float) weight, decimals));
                        weighingActivity.timeText.setText(AppUtils.getWeightUnitSuffix());
                        weighingActivity.hintText.setText(weighingActivity.getString(R.string.ilink_scale_pro_instruction));
                    }
                }
            } else if (cmd == this.tempCmd) {
                if (bytes.length > 2) {
                    int negative = (bytes[1] & 128) >> 7;
                    // Temperature is 15 bits over bytes 1..2 divided by 10; bytes 01 2C give 300,
                    // so 30.0, and the sign bit in byte 1 makes it -30.0 in the log.
                    float temp = ((short) (((bytes[1] & 127) << 8) | (bytes[2] & 255))) / 10.0f;
                    if (this.activity != null) {
                        AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onTemp: " + (negative != 0 ? -temp : temp), (byte) 2);
                    }
                }
            } else if (cmd == 4 || cmd == 5 || cmd == 6 || cmd == 7) {
                if (bytes.length > 2) {
                    // Commands 4 to 7 share one layout: an unsigned 16-bit value where bytes 12 34
                    // give 4660, logged together with the command as its status.
                    int adc = (((bytes[1] & 255) << 8) | (bytes[2] & 255)) & 65535;
                    if (this.activity != null) {
                        AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onAdc: adc: " + adc + ", status: " + cmd, (byte) 2);
                    }
                }
            } else if (cmd == this.userInfoRequestCmd) {
                // byte 1 is read signed, so only the exact value 1 counts as a request; any other
                // value is logged as a result.
                if (bytes.length > 1) {
                    int result = bytes[1];
                    if (result == 1) {
                        SynonorAilinkScaleWeighingActivity weighingActivity = this.activity;
                        if (weighingActivity != null) {
                            AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onMcuRequestSyncUserInfo...", (byte) 2);
                            // The reply always uses the newest stored user profile; if none exists
                            // the request goes unanswered and the method returns.
                            UserDetailBean user = Repositories.userDetailRepository.findLatest();
                            if (user != null) {
                                int age = AppUtils.calculateAge(user.getBirthday());
                                int sex = user.getSex();
                                float height = user.getHeight();
                                Log.i("TAG", "mcuRequestSyncUserInfo userId 1 userRole$ userRole userSex " + sex + " userAge " + age + " userHeight " + height);
                                // Height is sent in tenths, so 170.5 becomes 1705, which is split
                                // into a high byte 6 and a low byte 169.
                                int heightValue = (int) (height * 10.0f);
                                // Sex is packed into the top bit and age into the low seven bits
                                // of one byte: sex 1 and age 30 give 0x80 | 30 = 158. This packing
                                // only holds while sex is 0 or 1 and age is below 128.
                                byte[] userInfo = {8, 2, (byte) (1 | 0 | 0), (byte) ((sex << 7) | age), (byte) ((heightValue & 65280) >> 8), (byte) (heightValue & 255)};
                                SendMcuUnEncryptionBean sendMcuUnEncryptionBean = new SendMcuUnEncryptionBean();
                                // Frame: header, two-byte type, payload length, payload, checksum, tail
                                byte[] packet = new byte[(userInfo.length + 6)];
                                // For the six-byte payload the packet has 12 bytes: header 167,
                                // type bytes 0 and 14, length 6, the payload at indexes 4..9, the
                                // checksum at 10 and the tail 122 at 11.
                                packet[0] = (byte) 167;
                                packet[1] = (byte) 0;
                                packet[2] = (byte) 14;
                                packet[3] = (byte) (userInfo.length & 255);
                                System.arraycopy(userInfo, 0, packet, 4, userInfo.length);
                                byte checksum = 0;
                                // The checksum is the sum modulo 256 of indexes 1 up to the byte
                                // before the checksum, so the header is not included. Example with
                                // payload 8 2 1 158 6 169: 0+14+6+8+2+1+158+6+169 = 364, and 364 &
                                // 255 = 108.
                                for (int index = 1; index < packet.length - 2; index++) {
                                    checksum = (byte) ((checksum + packet[index]) & 255);
                                }
                                packet[packet.length - 2] = (byte) (checksum & 255);
                                packet[packet.length - 1] = (byte) 122;
                                sendMcuUnEncryptionBean.setHex(packet);
                                // The reply goes out through the activity's own device object
                                // rather than through this class, so the activity must be attached
                                // and hold that device for the answer to be sent.
                                weighingActivity.weightDevice.sendData(sendMcuUnEncryptionBean);
                                return;
                            }
                            return;
                        }
                        return;
                    } else if (this.activity != null) {
                        AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onMcuRequestSyncUserResult: " + result, (byte) 2);
                    }
                }
            } else if (cmd == this.measureDataCmd) {
                // Measurement data needs at least 13 bytes: five big-endian 16-bit fields in bytes
                // 1..10, then the optional extra byte and two level bytes.
                if (bytes.length > 12) {
                    int firstRaw = ((bytes[1] & 255) << 8) | (bytes[2] & 255);
                    // 0xFFFF marks a missing field and becomes 0; any other value is in tenths, so
                    // bytes 00 FA give 250 and then 25.0. The fourth field is kept as a whole
                    // number without the division.
                    float firstValue = firstRaw == 65535 ? 0.0f : ((float) (double) firstRaw) / 10.0f;
                    int secondRaw = ((bytes[3] & 255) << 8) | (bytes[4] & 255);
                    float secondValue = secondRaw == 65535 ? 0.0f : ((float) (double) secondRaw) / 10.0f;
                    int thirdRaw = ((bytes[5] & 255) << 8) | (bytes[6] & 255);
                    float thirdValue = thirdRaw == 65535 ? 0.0f : ((float) (double) thirdRaw) / 10.0f;
                    int fourthValue = ((bytes[7] & 255) << 8) | (bytes[8] & 255);
                    if (fourthValue == 65535) {
                        fourthValue = 0;
                    }
                    int fifthRaw = ((bytes[9] & 255) << 8) | (bytes[10] & 255);
                    float fifthValue = fifthRaw == 65535 ? 0.0f : ((float) (double) fifthRaw) / 10.0f;
                    // Longer packets carry an extra byte before the two level bytes.
                    int extraValue = bytes.length >= 14 ? bytes[11] & 255 : 0;
                    int levelIndex = bytes.length >= 14 ? 12 : 11;
                    // Each level byte holds two 4-bit values; 0x23 gives low 3 and high 2. With a
                    // 13-byte frame the levels sit at 11 and 12, and with 14 or more bytes they
                    // sit at 12 and 13.
                    int firstLevels = bytes[levelIndex] & 255;
                    int firstLow = firstLevels & 15;
                    int firstHigh = (firstLevels & 240) >> 4;
                    int secondLevels = bytes[levelIndex + 1] & 255;
                    int secondLow = secondLevels & 15;
                    int secondHigh = (secondLevels & 240) >> 4;
                    // The first value must lie strictly between 0 and 100 for the decoded fields
                    // to be passed on; otherwise every field is sent as zero except the extra
                    // byte, which is still forwarded.
                    if (firstValue < 100.0f && firstValue > 0.0f) {
                        SynonorAilinkScaleWeighingActivity weighingActivity = this.activity;
                        if (weighingActivity != null) {
                            weighingActivity.recordFatData(firstValue, secondValue, thirdValue, fourthValue, fifthValue, firstLow, firstHigh, secondLow, secondHigh, extraValue);
                        }
                    } else {
                        SynonorAilinkScaleWeighingActivity weighingActivity = this.activity;
                        if (weighingActivity != null) {
                            weighingActivity.recordFatData(0.0f, 0.0f, 0.0f, 0, 0.0f, 0, 0, 0, 0, extraValue);
                        }
                    }
                }
            } else if (cmd == this.measureCompleteCmd) {
                // Completion depends on fatMeasured and fatData on the activity; this class never
                // sets them, so they must already hold this measurement's values when the frame
                // arrives.
                SynonorAilinkScaleWeighingActivity weighingActivity = this.activity;
                if (weighingActivity != null) {
                    AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onMeasureComplete...", (byte) 2);
                    weighingActivity.waitingForScan = false;
                    weighingActivity.statusText.setText(weighingActivity.getResources().getString(R.string.bpm_recive_done));
                    UserDetailBean user = Repositories.userDetailRepository.findLatest();
                    // Without fat data or a stored user, nothing is saved: the measurement is
                    // reset and the device disconnected.
                    if (!weighingActivity.fatMeasured || weighingActivity.fatData == null || user == null) {
                        weighingActivity.fatMeasured = false;
                        weighingActivity.resetMeasure();
                        weighingActivity.disconnectDevice(weighingActivity.deviceMac);
                    } else {
                        weighingActivity.playAudio("mp3/scale_done.mp3");
                        FatData bodyFatData = weighingActivity.fatData;
                        // The account comes from the current user, while height, age and sex come
                        // from the newest user profile, so the two lookups are separate.
                        Long accountId = Repositories.userRepository.getCurrentUser().getAccountId();
                        Integer height = user.getHeight();
                        int heightValue = height;
                        int age = AppUtils.calculateAge(user.getBirthday());
                        Integer sex = user.getSex();
                        int sexValue = sex;
                        float weight = bodyFatData.bodyWeight;
                        ScaleDataBean scaleData = new ScaleDataBean();
                        float heightFloat = heightValue;
                        // BMI is calculated from the weight in the fat data, not from the live
                        // bodyWeight shown during weighing.
                        float bmi = ScaleConfig.calculateBmi(weight, heightFloat, age);
                        float ageFloat = age;
                        int bmiResult = ScaleConfig.getBmiResult(ageFloat, bmi, sexValue);
                        int weightResult;
                        // A weight level is computed only when both height and weight are
                        // non-zero; otherwise it is stored as -1.
                        if (heightFloat != 0.0f && weight != 0.0f) {
                            weightResult = ScaleStyleUtils.getLevel(weight, ScaleConfig.getWeightRanges(heightFloat));
                        } else {
                            weightResult = -1;
                        }
                        long currentTimeMillis = System.currentTimeMillis();
                        float bodyFatRate = bodyFatData.bfr;
                        float weighScore;
                        // A body fat rate of 0 means the score comes from BMI alone, and every
                        // fat-related setter below is skipped, so those fields keep the record's
                        // defaults.
                        if (bodyFatRate == 0.0f) {
                            weighScore = ScaleUtils.getBmiScore(bmi);
                        } else {
                            int bodyFatResult = ScaleConfig.getBfrResult(ageFloat, bodyFatRate, sexValue);
                            // Fat weight in the same unit as weight: 20 percent of 70 gives 14.0.
                            float fatWeight = bodyFatRate / 100.0f * weight;
                            float visceralFat = bodyFatData.uvi;
                            int visceralFatResult;
                            // A visceral value of zero or below is stored with result -1 instead
                            // of being graded against the 10 and 15 bounds.
                            if (visceralFat <= 0.0f) {
                                visceralFatResult = -1;
                            } else {
                                visceralFatResult = ScaleStyleUtils.getRangeLevel(visceralFat, new float[]{10.0f, 15.0f});
                            }
                            float muscleWeight = bodyFatData.rom;
                            int muscleResult = ScaleConfig.getMuscleResult(muscleWeight, heightFloat, sexValue);
                            // Muscle rate is a percentage of body weight; 50 of 70 gives about
                            // 71.4. It is divided by weight, which is not checked for zero on this
                            // path.
                            float muscleRate = muscleWeight / weight * 100.0f;
                            float bmr = bodyFatData.bmr;
                            int bmrResult = bodyFatData.bmrStatus;
                            float waterRate = bodyFatData.vwc;
                            int waterResult = ScaleConfig.getWaterResult(waterRate, sexValue);
                            int bodyAge = bodyFatData.bodyAge;
                            float bodyAgeFloat = bodyAge;
                            // 0: not comparable, 1: same as real age, 2: older than real age
                            int bodyAgeResult;
                            // Body age result: 0 when either age is missing or the body age is
                            // below the real age, 1 when they are equal, and 2 when it is above.
                            // Example with real age 30: body age 28 gives 0, 30 gives 1, 33 gives
                            // 2.
                            if (!(ageFloat <= 0.0f) && !(bodyAgeFloat <= 0.0f) && !(bodyAgeFloat < ageFloat)) {
                                if (bodyAgeFloat == ageFloat) {
                                    bodyAgeResult = 1;
                                } else {
                                    bodyAgeResult = 2;
                                }
                            } else {
                                bodyAgeResult = 0;
                            }
                            weighScore = ScaleUtils.calculateWeighScore(bmi, bodyFatRate, muscleRate, waterRate, visceralFat, sexValue, age, heightFloat, muscleWeight);
                            int bodyLevel = ScaleConfig.getBodyLevel(ageFloat, sexValue, bodyFatRate, muscleWeight, heightFloat);
                            // Standard weight, fat level and skeletal muscle are set only for
                            // users aged 18 or older; for younger users those fields stay unset.
                            if (age >= 18) {
                                float heightBase;
                                float factor;
                                // Sex value 1 uses height minus 80 times 0.7 and any other value
                                // uses height minus 70 times 0.6; a height of 170 with sex 1 gives
                                // 90 × 0.7 = 63.0.
                                if (sexValue != 1) {
                                    heightBase = heightValue - 70;
                                    factor = 0.6f;
                                } else {
                                    heightBase = heightValue - 80;
                                    factor = 0.7f;
                                }
                                float standWeight = heightBase * factor;
                                // The fat level grades the relative gap to the standard weight
                                // against -0.1 and 0.1; a weight of 70 against 63.0 gives 7 / 70 =
                                // 0.1.
                                String fatLevel = String.valueOf(ScaleStyleUtils.getLevel((weight - standWeight) / weight, new float[]{-0.1f, 0.1f}));
                                float skeletalMuscle = ScaleConfig.calculateSkeletalMuscle(weight, age, sexValue, fatWeight);
                                // Weights are stored scaled by 1000, so a standard weight of 63.0
                                // is saved as 63000.
                                scaleData.setStandWeight((int) (standWeight * 1000.0f));
                                scaleData.setFatLevel(fatLevel);
                                scaleData.setMusleMassSkeletonWeight(AppUtils.roundValue(1, skeletalMuscle * 1000.0f, 0));
                                scaleData.setMusleMassSkeletonResult(muscleResult);
                            }
                            scaleData.setBfr(bodyFatRate);
                            scaleData.setBfrResult(bodyFatResult);
                            scaleData.setFatWeight(AppUtils.roundValue(1, fatWeight * 1000.0f, 0));
                            scaleData.setFatWeightResult(bodyFatResult);
                            scaleData.setUvi(visceralFat);
                            scaleData.setUviResult(visceralFatResult);
                            scaleData.setRom(muscleRate);
                            scaleData.setRomResult(muscleResult);
                            scaleData.setRomWeight(AppUtils.roundValue(1, muscleWeight * 1000.0f, 0));
                            scaleData.setRomWeightResult(muscleResult);
                            scaleData.setBmr(bmr);
                            scaleData.setBmrResult(bmrResult);
                            scaleData.setVwc(waterRate);
                            scaleData.setVwcResult(waterResult);
                            scaleData.setBodyAge(bodyAge);
                            scaleData.setBodyAgeResult(bodyAgeResult);
                            scaleData.setBodyLevel(bodyLevel);
                        }
                        // -1 is passed as the record id before saving, and the saved id is
                        // returned by the repository call below.
                        scaleData.setScaleDataId(-1L);
                        scaleData.setAccountId(accountId);
                        scaleData.setBmi(bmi);
                        scaleData.setBmiResult(bmiResult);
                        // The weight is stored in thousandths, passed through roundValue, so 66.6
                        // is saved as 66600.
                        scaleData.setWeight(AppUtils.roundValue(1, weight * 1000.0f, 0));
                        scaleData.setWeightResult(weightResult);
                        scaleData.setWeighScore(weighScore);
                        scaleData.setDataSource(0);
                        scaleData.setUploadTime(currentTimeMillis);
                        scaleData.setCreateTime(currentTimeMillis);
                        scaleData.setUserHeight(height);
                        scaleData.setUserAge(age);
                        scaleData.setUserSex(sex);
                        // Remembers the saved record's id on the activity and, 1500 ms later,
                        // posts message 13 to its holder.
                        weighingActivity.weightingId = Repositories.scaleDataRepository.save(scaleData);
                        weighingActivity.activityHolder.sendEmptyMessageDelayed(13, 1500);
                    }
                    // Message 11 is cancelled after completion on both the save path and the reset
                    // path.
                    weighingActivity.activityHolder.removeMessages(11);
                }
            } else if (cmd == this.errorCmd) {
                // The error code is read signed from byte 1 and logged, and then the same reset
                // and disconnect as an unsaved completion follow.
                int errorCode = bytes[1];
                SynonorAilinkScaleWeighingActivity weighingActivity = this.activity;
                if (weighingActivity != null) {
                    AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onScaleError: " + errorCode, (byte) 2);
                    // fatMeasured is cleared before the reset so that a later completion frame
                    // cannot save stale fat data.
                    weighingActivity.fatMeasured = false;
                    weighingActivity.resetMeasure();
                    weighingActivity.disconnectDevice(weighingActivity.deviceMac);
                    weighingActivity.activityHolder.removeMessages(11);
                }
            } else if (cmd == this.historyCmd) {
                // History frames branch on the sub-command in byte 1: 4 and 5 log the signed
                // result in byte 2, 10 splits records into parts chosen by byte 2, and any other
                // sub-command is ignored.
                int subCmd = bytes[1] & 255;
                if (subCmd != 4) {
                    if (subCmd != 5) {
                        if (subCmd == 10) {
                            int part = bytes[2] & 255;
                            // Parts 1 and 2 read bytes 3..14 and part 3 reads bytes 3..6. The
                            // values are only extracted, and each part writes the same log line.
                            if (part == 1) {
                                int byte3 = bytes[3] & 255;
                                int byte4 = bytes[4] & 255;
                                int byte5 = bytes[5] & 255;
                                int byte6 = bytes[6] & 255;
                                int byte7 = bytes[7] & 255;
                                int byte8 = bytes[8] & 255;
                                int byte9 = bytes[9] & 255;
                                int byte10 = bytes[10] & 255;
                                int byte11 = bytes[11] & 255;
                                int byte12 = bytes[12] & 255;
                                int byte13 = bytes[13] & 255;
                                int byte14 = bytes[14] & 255;
                                if (this.activity != null) {
                                    AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onHistoryDataMcuPart1... ", (byte) 2);
                                }
                            } else if (part == 2) {
                                int byte3 = bytes[3] & 255;
                                int byte4 = bytes[4] & 255;
                                int byte5 = bytes[5] & 255;
                                int byte6 = bytes[6] & 255;
                                int byte7 = bytes[7] & 255;
                                int byte8 = bytes[8] & 255;
                                int byte9 = bytes[9] & 255;
                                int byte10 = bytes[10] & 255;
                                int byte11 = bytes[11] & 255;
                                int byte12 = bytes[12] & 255;
                                int byte13 = bytes[13] & 255;
                                int byte14 = bytes[14] & 255;
                                if (this.activity != null) {
                                    AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onHistoryDataMcuPart1... ", (byte) 2);
                                }
                            } else if (part == 3) {
                                int byte3 = bytes[3] & 255;
                                int byte4 = bytes[4] & 255;
                                int byte5 = bytes[5] & 255;
                                int byte6 = bytes[6] & 255;
                                if (this.activity != null) {
                                    AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onHistoryDataMcuPart1... ", (byte) 2);
                                }
                            }
                        }
                    } else {
                        // Sub-command 5 is logged as a history result, and sub-command 4 in the
                        // outer else as a user or user-list update result.
                        int result = bytes[2];
                        if (this.activity != null) {
                            AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onHistoryResult: " + result, (byte) 2);
                        }
                    }
                } else {
                    int result = bytes[2];
                    if (this.activity != null) {
                        AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onUpdateUserOrUserListResult: " + result, (byte) 2);
                    }
                }
            } else if (this.activity != null) {
                // Any other command is logged in full as hex while an activity is attached, so new
                // frame types can be seen in the log before they are decoded.
                AppUtils.writeLog("SynonorAilinkScaleWeighingActivity", "onUnknown: " + BleStrUtils.byte2HexStr(bytes), (byte) 2);
            }
        }
    }
}
