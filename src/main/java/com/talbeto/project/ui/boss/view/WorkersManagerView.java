/*
 * Empty, because WorkersManagerPresenter calls no view methods.
 */
package com.talbeto.project.ui.boss.view;

public interface WorkersManagerView {
}
