/*
 * Pairs a display name with a selected flag ckeck; the one constructor sets both, and the setters
 * can change either afterwards.
 */
package com.talbeto.project.ui.bean;

public class PushOfferWayBean {

    public String name;
    public boolean ckeck;

    public PushOfferWayBean(String name, boolean ckeck) {
        this.name = name;
        this.ckeck = ckeck;
    }

    public boolean isCkeck() {
        return ckeck;
    }

    public void setCkeck(boolean ckeck) {
        this.ckeck = ckeck;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
