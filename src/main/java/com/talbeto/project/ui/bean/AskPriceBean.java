package com.talbeto.project.ui.bean;

/**
 * 询价信息
 */

public class AskPriceBean {

}
