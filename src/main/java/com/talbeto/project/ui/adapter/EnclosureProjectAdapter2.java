package com.talbeto.project.ui.adapter;

import android.app.Activity;

/**
 * The second adapter type the enclosure view names. It shows the same attachment items as
 * EnclosureProjectAdapter, which it is.
 */
public class EnclosureProjectAdapter2 extends EnclosureProjectAdapter {

    public EnclosureProjectAdapter2(Activity activity) {
        super(activity);
    }
}
