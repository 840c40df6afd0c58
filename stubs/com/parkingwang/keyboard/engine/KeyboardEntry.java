// Stand-in for the parkingwang plate keyboard: one keyboard layout from the engine, rows of key texts.
package com.parkingwang.keyboard.engine;

import java.util.List;

public class KeyboardEntry {

    public final List<String[]> rows;

    public KeyboardEntry(List<String[]> rows) {
        this.rows = rows;
    }

    public List<String[]> getRows() {
        return rows;
    }
}
