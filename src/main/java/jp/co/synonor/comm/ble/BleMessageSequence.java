/*
 * Drives a chain of request/response commands with a device over a BleDeviceConnection.
 * sendInitialCommand sends the first request, and each reply passed to handleResponse either sends
 * the next command or ends the run by calling the listener with progress or an error code.
 * operationLog must be set before starting, because both methods write to it. The started flag
 * blocks a second start until resetState clears it. The synchronized notify methods and the empty
 * synchronized blocks make handleResponse and resetState wait until any listener callback already
 * running has returned.
 */
package jp.co.synonor.comm.ble;

import android.util.Log;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 機器とメッセージをやりとりするシーケンス
 */
public final class BleMessageSequence {
	/**
	 * Device status values that let a reply be processed further; any other status ends the
	 * sequence with error code 7.
	 */
	public static final int[] statusCodes = new int[] { 0x00, 0x22, 0x23, 0x2f };
	public final UUID uuid;
	public final AtomicBoolean started = new AtomicBoolean();
	public final BleDeviceConnection sender;
	public final TNTBLEMessageSequence$TNTBLEMessageSequenceListener listener;
	public com.google.android.material.datepicker.d_2 operationLog;
	/**
	 * Stays null until a type-32 reply is parsed; the type-4096 step then updates its unlocked
	 * user fields.
	 */
	public DeviceInfo deviceInfo;

	public BleMessageSequence(UUID uuid, BleDeviceConnection sender, TNTBLEMessageSequence$TNTBLEMessageSequenceListener listener) {
		this.sender = sender;
		this.listener = listener;
		this.uuid = uuid;
	}

	/**
	 * 処理の進捗を通知する
	 *
	 * @param status 機器のステータス
	 */
	public synchronized void notifyProgress(int status) {
		if (listener != null) {
			listener.onProgress(status);
		}
	}

	/**
	 * エラーを通知する
	 *
	 * @param status    機器のステータス
	 * @param errorCode エラーコード
	 */
	public synchronized void notifyError(int status, int errorCode) {
		if (listener != null) {
			listener.onError(status, errorCode);
		}
	}

	/**
	 * An action of -1 means the reply arrived normally; any other value is passed straight to the
	 * listener as the error code.
	 */
	public void handleResponse(BleDataReader response, BleFrame message, int action) {
		synchronized (this) {
			// 実行中の通知が終わるのを待つ
		}
		if (action == -1) {
			int status = message.status;
			boolean isContinue = false;
			for (int i = 0; i < statusCodes.length; i++) {
				if (status == statusCodes[i]) {
					isContinue = true;
					break;
				}
			}
			String.format("deviceStatus = 0x%02X(%d), and isContinue = %b", status, status, isContinue);
			if (!isContinue) {
				notifyError(message.status, 7);
			} else if (response.type == 3) {
				int result = message.payload[0] & 0xff;
				if (result == 0x00) {
					operationLog.c("success", true);
					operationLog.b("saveDate", System.currentTimeMillis());
					try {
						sender.sendCommand(BleDataReader.buildDateRecord(new Date()));
					} catch (IllegalStateException e) {
						// A sendCommand failure with IllegalStateException ends the sequence as
						// error 6; the same mapping is used for every command sent below.
						notifyError(message.status, 6);
					}
				} else {
					operationLog.h = "BLE connection failed";
					notifyError(message.status, 5);
				}
			} else {
				// Each reply type leads to the next step: a 16 reply with byte 0 equal to 0
				// requests type 32, a 32 reply from an active device requests 4096, and a 4096
				// reply finishes with progress. Unlisted types produce no callback at all.
				switch (response.type) {
				case 16:
					int snsSync = message.payload[0] & 0xff;
					if (snsSync == 0x00) {
						operationLog.c("success", true);
						operationLog.b("retrieveDeviceInformation", System.currentTimeMillis());
						try {
							sender.sendCommand(new BleDataReader(32, new byte[] { 0x00 }));
						} catch (IllegalStateException e) {
							notifyError(message.status, 6);
						}
					} else {
						notifyError(message.status, 5);
					}
					break;
				case 32:
					deviceInfo = DeviceInfo.parse(message.payload);
					if (deviceInfo.isActive) {
						operationLog.c("success", true);
						operationLog.b("retrieveUserInformation", System.currentTimeMillis());
						try {
							sender.sendCommand(new BleDataReader(4096, new byte[] { 0x00 }));
						} catch (IllegalStateException e) {
							notifyError(message.status, 6);
						}
					} else {
						// An inactive device ends the sequence here with onProgress instead of
						// requesting type 4096.
						notifyProgress(message.status);
					}
					break;
				case 4096:
					com.google.android.material.internal.p_2 userInformation = com.google.android.material.internal.p_2.a(message.payload);
					boolean isAdult;
					// Defaults of figure 5 and pulseValid true apply only when user information is
					// present; isAdult is assigned on every branch.
					int figure = 5;
					boolean pulseValid = true;
					// userInformationはnullになり得る
					if (userInformation != null) {
						// With flag d set, figure comes from e_2 and isAdult holds for 10 or more,
						// so 12 gives true and 9 gives false. With d and c both clear, figure
						// becomes 0. With only c set, figure keeps 5.
						if (userInformation.d) {
							figure = userInformation.e_2;
							isAdult = figure >= 10;
						} else if (!userInformation.c) {
							isAdult = false;
							figure = 0;
						} else {
							isAdult = false;
						}
						// 0と1以外の設定値は無効とみなす
						int pulseSetting = userInformation.d("EpPulseSetting");
						if (pulseSetting != 1 && pulseSetting != 0) {
							pulseValid = false;
						}
					} else {
						Log.w("TNTBLE","userInformatioin is Null, and set default value.");
						isAdult = false;
						figure = 0;
						pulseValid = false;
					}
					// Each derived value is stored only when its lock flag is clear, and a
					// negative figure is stored as 0. Without a deviceInfo nothing is stored, but
					// progress is still reported.
					if (deviceInfo != null) {
						if (!deviceInfo.userGenderLocked) {
							deviceInfo.userGender = figure < 0 ? 0 : figure;
						}
						if (!deviceInfo.userOptionLocked) {
							deviceInfo.userOption = isAdult ? 1 : 0;
						}
						if (!deviceInfo.isFixedLocked) {
							deviceInfo.isFixed = pulseValid;
						}
					}
					notifyProgress(message.status);
					break;
				default:
					break;
				}
			}
		} else {
			notifyError(message.status, action);
		}
	}

	public void resetState() {
		// Only a started sequence needs resetting. Once started is cleared, sendInitialCommand can
		// run again.
		if (started.get()) {
			synchronized (this) {
				// 実行中の通知が終わるのを待つ
			}
			started.set(false);
		}
	}

	/**
	 * 最初のコマンドを送信してシーケンスを開始する
	 */
	public void sendInitialCommand() {
		// compareAndSet makes the start one-shot: a second call before resetState throws
		// IllegalStateException and sends nothing.
		if (!started.compareAndSet(false, true)) {
			throw new IllegalStateException();
		}
		// With a UUID, the first request is type 3 carrying the UUID text encoded in the platform
		// default charset. Without one, the sequence goes straight to sending the date record.
		if (uuid != null) {
			operationLog.b("verifyUUID", System.currentTimeMillis());
			BleDataReader uuidReq = new BleDataReader(3, uuid.toString().getBytes());
			sender.sendCommand(uuidReq);
		} else {
			operationLog.b("saveDate", System.currentTimeMillis());
			sender.sendCommand(BleDataReader.buildDateRecord(new Date()));
		}
	}
}
