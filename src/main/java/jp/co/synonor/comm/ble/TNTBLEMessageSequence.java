package jp.co.synonor.comm.ble;

import java.util.concurrent.atomic.AtomicBoolean;

/*
    非同期オペレーションをシーケンスとして扱う基底クラスです。
    Base class that handles asynchronous operations as a sequence.
*/
abstract class TNTBLEMessageSequence {
    /**
     * CONNECT_TO_PERIPHERAL is the only type defined.
     */
    public static class TNTBLEMessageSequenceType {
        /**
         * {@value}
         */
        public static final int CONNECT_TO_PERIPHERAL = 0;
    }


    private final int type;
    private final TNTBLEPeripheral peripheral;
    private final TNTBLEMessageSequenceListener listener;
    /**
     * Guards start so that onStart runs at most once until cancel resets it.
     */
    private AtomicBoolean started = new AtomicBoolean();
    protected Session session;


    protected TNTBLEMessageSequence(int type, TNTBLEPeripheral p,
                                    TNTBLEMessageSequenceListener l) {
        this.type = TNTBLEMessageSequenceType.CONNECT_TO_PERIPHERAL;

        peripheral = p;
        listener = l;
    }


    /**
     * オペレーションの開始をリクエストする発行。既に開始している場合は IllegalStateException を投げます。
     * This method trigger that starting sequence.
     */
    public final void start() {
        // compareAndSet lets exactly one caller through. A second start before cancel throws
        // IllegalStateException without calling onStart.
        if (!started.compareAndSet(false, true)) {
            throw new IllegalStateException();
        }
        onStart();
    }

    /**
     * オペレーションの開始側を実装します。
     * Implement start side of sequence.
     */
    abstract protected void onStart();

    /**
     * オペレーションのキャンセルをリクエストする発行。
     * This method trigger that canceling the sequence.
     */
    public final void cancel() {
        // onCancel runs only after a successful start. Clearing the flag afterwards allows start
        // to be called again.
        if (started.get()) {
            onCancel();
            started.set(false);
        }
    }

    /**
     * オペレーションのキャンセルのインプリメントを実装します。
     * Implement cancel implement side.
     */
    abstract protected void onCancel();

    /**
     * このオペレーションのタイプを取得します。
     *
     * @return シーケンスのタイプ
     */
    public final void setSession(Session session) {
        this.session = session;
    }

    public final int getType() {
        return type;
    }

    /**
     * このオペレーションで扱うペリフェラルを取得します。
     *
     * @return このオペレーションで扱うペリフェラル
     */
    protected final TNTBLEPeripheral getPeripheral() {
        return peripheral;
    }

    /**
     * サブクラスが完了時にこのメソッドをコールします。
     * Completion of subclass is called this method.
     * @param complete リスナへ渡すシーケンスのタイプ
     * @param resultCode 結果コード（リスナへは -1 が渡されます）
     */
    protected final synchronized void notifyComplete(int complete, int resultCode) {
        if (listener != null) {
            listener.onSequenceComplete(complete, -1);
        }
    }

    /**
     * サブクラスが失敗時にこのメソッドをコールします。
     *
     * @param failMode リスナへ渡すシーケンスのタイプ
     * @param failed   失敗コード
     */
    protected final synchronized void notifyFailed(int failMode, int failed) {
        // Both codes are passed to the listener unchanged. With no listener, the failure is
        // dropped.
        if (listener != null) {
            listener.onSequenceFailed(failMode, failed);
        }
    }

    /**
     * このクラスのインスタンスは親クラスからレスポンスを受信したときに呼び出されます。
     *
     * @param messageType 受信したメッセージタイプ
     * @param resp        受け取ったレスポンス
     */
    public void onMessageResponse(TNTBLEMessage messageType, TNTBLEResponse resp,
                                     int callbackType) {
    }

    /**
     * ＢＬＥシーケンス状態のリスナ。
     */
    public interface TNTBLEMessageSequenceListener {
        /**
         * このオペレーションが失敗したことを通知します。
         *
         * @param sequenceType シーケンスのタイプ
         * @param failed       理由
         */
        public void onSequenceFailed(int sequenceType, int failed);

        /**
         * このオペレーションが全ての処理を完了した際にこのメソッドを呼び出します。
         *
         * @param sequenceType シーケンスのタイプ
         * @param status ステータス
         */
        public void onSequenceComplete(int sequenceType, int status);

        /**
         * キャンセルされたことを通知します。
         *
         * @param sequenceType シーケンスのタイプ
         */
        public void onSequenceCanceled(int sequenceType);
    }
}
