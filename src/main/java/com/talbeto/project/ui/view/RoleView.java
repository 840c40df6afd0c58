/*
 * Exposes only the role adapter; no list widget is declared here.
 */
package com.talbeto.project.ui.view;

import com.talbeto.project.ui.adapter.RoleAdapter;

public interface RoleView {
    RoleAdapter getAdapter();
}
