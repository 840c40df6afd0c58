/*
 * Holds the fitting brands and fitting cars filter values, one string each. The only constructor
 * takes both, so the class has no no-argument constructor, and the setters can replace either
 * value later.
 */
package com.talbeto.project.ui.bean;

/**
 * 适合车型
 * <p>
 * 筛选参数
 */

public class FitBrandBean {

    public FitBrandBean(String fitBrands, String fitCars) {
        this.fitBrands = fitBrands;
        this.fitCars = fitCars;
    }

    /**
     * fitBrands
     * :
     * string
     *
     * fitCars
     * :
     * string
     */

    public String fitBrands;
    public String fitCars;

    public String getFitBrands() {
        return fitBrands;
    }

    public void setFitBrands(String fitBrands) {
        this.fitBrands = fitBrands;
    }

    public String getFitCars() {
        return fitCars;
    }

    public void setFitCars(String fitCars) {
        this.fitCars = fitCars;
    }
}
