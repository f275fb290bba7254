/*
 * Picks which GATT characteristic UUIDs commands are written to and notifications arrive on,
 * either from a numeric pattern or from two UUIDs passed in directly. It also checks whether the
 * running handset's model appears alongside a given pattern number in a tab-separated asset file.
 * Both instance fields are final and set once by whichever constructor runs.
 */
package jp.co.synonor.comm.ble;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.StringTokenizer;
import java.util.UUID;

public final class DevicePattern {
	public static final UUID UUID_PRIMARY_SERVICE = UUID.fromString("273e5108-6b90-4779-83b8-b8bf1dadac35");
	public static final UUID UUID_CHAR_NOTIFY = UUID.fromString("273e5107-6b90-4779-83b8-b8bf1dadac35");
	public static final UUID UUID_SERVICE = UUID.fromString("273e5108-6b90-4779-83b8-b8bf1dadac35");

	public static final UUID UUID_CHAR_WRITE = UUID.fromString("273e510f-6b90-4779-83b8-b8bf1dadac35");
	public static final UUID UUID_CHAR_DATA = UUID.fromString("273e510e-6b90-4779-83b8-b8bf1dadac35");
	public static final UUID UUID_CHAR_CONTROL = UUID.fromString("273e510d-6b90-4779-83b8-b8bf1dadac35");

	public final UUID writeUuid;
	public final UUID notifyUuid;

	/**
	 * Pattern numbers above 20 take the first pair and all others, including zero and negatives,
	 * take the second; for example 21 writes to UUID_CHAR_DATA while 20 writes to
	 * UUID_CHAR_CONTROL.
	 */
	public DevicePattern(int pattern) {
		if (pattern > 20) {
			freemarker.log.e.c("pattern:B");
			writeUuid = UUID_CHAR_DATA;
			notifyUuid = UUID_CHAR_NOTIFY;
		} else {
			freemarker.log.e.c("pattern:C");
			writeUuid = UUID_CHAR_CONTROL;
			notifyUuid = UUID_SERVICE;
		}
	}
	public DevicePattern(UUID write_uuid, UUID notify_uuid) {
		this.writeUuid = write_uuid;
		this.notifyUuid = notify_uuid;
	}

	// 端末の型番とパターン番号の組み合わせをリソースから検索
	// resource      パターン一覧のリソースのファイル名
	// model         判定するパターン番号
	// return        一致する場合はtrue
	public static boolean matchesDevicePattern(AssetManager assets, final String resource, final int model) throws IOException {
		String myModelName = Build.MODEL;
		// The stream is closed in the finally block even when a malformed line throws; an
		// IOException from open or readLine propagates to the caller.
		InputStream ins = assets.open(resource);
		BufferedReader bufReader = new BufferedReader(new InputStreamReader(ins));
		int modelKey = 0;
		boolean isMatched = false;

		try {
		while (true) {
			String line = bufReader.readLine();
			if (line == null) {
				break;
			}
			// リソースの各行はタブ区切りで、先頭が型番名、次がパターン番号

			line = line.trim();
			// After trimming, a blank line yields zero tokens and aborts the whole scan with
			// RuntimeException instead of being skipped. Tokens after the second are ignored.
			StringTokenizer st = new StringTokenizer(line, "\t");
			if (st.countTokens() < 2) {
				throw new RuntimeException("invalid pattern format in " + resource + " : content=" + line);
			}
			String modelName = st.nextToken();
			try {
				modelKey = Integer.parseInt(st.nextToken());
				// Name and number must match on the same line, with the name compared exactly and
				// case-sensitively. The first matching line stops reading, so the line ABC, tab, 5
				// matches only when Build.MODEL is ABC and model is 5.
				if (myModelName.equals(modelName) && (model == modelKey)) {
					isMatched = true;
					break;
				}
			} catch (NumberFormatException e) {
				// A non-numeric second token is reported with the same message as a line that is
				// too short.
				throw new RuntimeException("invalid pattern format in " + resource + " : content=" + line);
			}
		}
		} finally {
			ins.close();
		}
		return isMatched;
	}
}
