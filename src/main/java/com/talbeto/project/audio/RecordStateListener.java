/*
 * Callback contract for the stages of a recording: starting, cancelled, error, too short,
 * finished, plus live volume and elapsed-time updates.
 */
package com.talbeto.project.audio;

public interface RecordStateListener {
    void onRecordStart();

    void onRecordCancel();

    void onRecordStarting();

    void onRecordError();

    void onRecordVolumeChange(int volume);

    void onRecordTimeChange(int recordTime);

    void onRecordTooShoot();

    void onRecordFinish(String recordTime);
}
