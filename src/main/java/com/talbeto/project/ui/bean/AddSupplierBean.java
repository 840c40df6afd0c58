/*
 * Declares an empty BrandListBean type nested inside an empty outer class; neither type holds any
 * data.
 */
package com.talbeto.project.ui.bean;

public class AddSupplierBean {
    public static class BrandListBean {
    }
}
