package app.nativeload;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLibraryLoader {
	/**
	 * True only while a load is running; it goes back to false once loadLibrary returns.
	 */
	public static final AtomicBoolean loaded = new AtomicBoolean(false);
	
	public static void loadNativeLibrary() {
		// Guards against concurrent loads; the flag is cleared again once loading returns
		if (loaded.compareAndSet(false, true)) {
			System.loadLibrary("pns-2.14.24-LogOnlineStandardCuumRelease_alijtca_plus");
			loaded.set(false);
		}
	}
}
