/*
 * Callback contract for a recording that starts, is cancelled, or succeeds with its tip text,
 * length and saved voice paths.
 */
package com.talbeto.project.audio;

import java.util.ArrayList;

public interface RecordListener {
    void onRecordStart();

    void onRecordCancel();

    void onRecordSuccess(String tips, int time_len, ArrayList<String> voice_path);
}
