package com.talbeto.project.ui.base;

/**
 * BaseActivity1 的基类，与 MBaseActivity 相同
 */
public class MBaseActivity1 extends MBaseActivity {
}
