/*
 * A Runnable whose taskId decides what it does. Ids 0 and any unlisted value remove the task from
 * the manager's pending list and restart the scan, while id 1 reports the manager's current state
 * to its listener.
 */
package jp.co.synonor.comm.ble;

public final class ScanTimeoutTask implements Runnable {
	/**
	 * Must be assigned before run, because every branch of run dereferences it.
	 */
	public TntBleManager manager;

	public final int taskId;
	public ScanTimeoutTask(int id) {
		taskId = id;
	}

	@Override
	public void run() {
		switch (taskId) {
		case 0:
			// タスクを外してスキャンをやり直す
			manager.pendingTasks.remove(this);
			manager.stopScan();
			manager.startScan();
			break;
		case 1:
			if (manager.listener != null) {
				manager.listener.onStateChanged(manager.state);
			}
			break;
		default:
			manager.pendingTasks.remove(this);
			freemarker.log.e.c("LeScan timed out. retry");
			manager.stopScan();
			manager.startScan();
		}
	}
}
