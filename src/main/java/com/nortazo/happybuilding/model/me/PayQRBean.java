/*
 * Holds a balance string and a QR code value as plain mutable fields with getters and setters, and
 * neither value is checked or converted.
 */
package com.nortazo.happybuilding.model.me;

public class PayQRBean {
    private String amountbalance;
    private String qrCodeValue;

    public String getAmountbalance() {
        return amountbalance;
    }

    public void setAmountbalance(String amountbalance) {
        this.amountbalance = amountbalance;
    }

    public String getQrCodeValue() {
        return qrCodeValue;
    }

    public void setQrCodeValue(String qrCodeValue) {
        this.qrCodeValue = qrCodeValue;
    }
}
