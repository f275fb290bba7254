package jp.co.synonor.comm.ble;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Operation log of one connection session of the SDK: the API calls (the last one is the current
 * operation), the messages, the last error, and the ids (application UUID, user UUID, the UUID
 * the device answered with) and device information of the session. TNTInsightClient reports it.
 */
final class Session {
    private final ArrayList<ApiLog> apiLogs = new ArrayList<>();
    private final ArrayList<CommandLog> commandLogs = new ArrayList<>();
    private String lastError;
    private UUID uuid;
    private UUID userUuid;
    private UUID userResponseUuid;
    private TNTDeviceInformation deviceInformation;

    synchronized void addOperation(String apiName, long time) {
        apiLogs.add(new ApiLog(apiName, time));
    }

    synchronized ApiLog currentOperation() {
        if (apiLogs.isEmpty()) {
            apiLogs.add(new ApiLog("", System.currentTimeMillis()));
        }
        return apiLogs.get(apiLogs.size() - 1);
    }

    /** The result of the current operation; a failure is also kept as the last error. */
    synchronized void setResult(String result, boolean success) {
        currentOperation().setResult(result);
        if (!success) {
            lastError = result;
        }
    }

    synchronized void addLog(String message, boolean success) {
        addOperation("", System.currentTimeMillis());
        setResult(message, success);
    }

    synchronized void addErrorMessage(String message) {
        lastError = message;
    }

    synchronized void addCommandLog(CommandLog log) {
        commandLogs.add(log);
    }

    synchronized CommandLog getLastCommandLog() {
        return commandLogs.isEmpty() ? null : commandLogs.get(commandLogs.size() - 1);
    }

    synchronized int getApiLogCount() {
        return apiLogs.size();
    }

    synchronized ApiLog getApiLog(int index) {
        return apiLogs.get(index);
    }

    synchronized int getCommandLogCount() {
        return commandLogs.size();
    }

    synchronized CommandLog getCommandLog(int index) {
        return commandLogs.get(index);
    }

    synchronized String getLastError() {
        return lastError;
    }

    synchronized boolean isEmpty() {
        return apiLogs.isEmpty() && commandLogs.isEmpty();
    }

    /** Clears the logs of the session; the ids stay. */
    synchronized void clear() {
        apiLogs.clear();
        commandLogs.clear();
        lastError = null;
    }

    /** The connection is over: logs and device information are dropped. */
    synchronized void end() {
        clear();
        deviceInformation = null;
    }

    UUID getUuid() {
        return uuid;
    }

    void setApplicationUuid(UUID uuid) {
        this.uuid = uuid;
    }

    UUID getUserUuid() {
        return userUuid;
    }

    void setUserUuid(UUID userUuid) {
        this.userUuid = userUuid;
    }

    UUID getUserResponseUuid() {
        return userResponseUuid != null ? userResponseUuid : userUuid;
    }

    void setUserResponseUuid(UUID userResponseUuid) {
        this.userResponseUuid = userResponseUuid;
    }

    TNTDeviceInformation getDeviceInformation() {
        return deviceInformation;
    }

    void setDeviceInformation(TNTDeviceInformation deviceInformation) {
        this.deviceInformation = deviceInformation;
    }
}
