/*
 * Pairs a label with a float value; both are set through setters and read as public fields.
 */
package com.talbeto.project.ui.bean;

public class PieBean {
    public String name;
    public float value;

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(float value) {
        this.value = value;
    }
}
