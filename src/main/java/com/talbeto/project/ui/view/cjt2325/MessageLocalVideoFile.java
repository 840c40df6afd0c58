/*
 * Holds a File in a public, mutable field that the constructor sets.
 */
package com.talbeto.project.ui.view.cjt2325;

import java.io.File;

public class MessageLocalVideoFile {

    public MessageLocalVideoFile(File file) {
        this.file = file;
    }

    public File file;
}
