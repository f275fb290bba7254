package app.nativeload;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLibraryLoader {
	/**
	 * True once loadLibrary has returned successfully; it stays true afterwards.
	 */
	public static final AtomicBoolean loaded = new AtomicBoolean(false);
	
	public static synchronized void loadNativeLibrary() {
		// Guards against concurrent and repeated loads; the flag is set once loading returns
		if (!loaded.get()) {
			System.loadLibrary("pns-2.14.24-LogOnlineStandardCuumRelease_alijtca_plus");
			loaded.set(true);
		}
	}
}
