/* Stand-in for the channel SDK (sign-in, billing, on-screen service), which no registry serves. */
package com.xmwsdk.model;

public class PayInfo {
    private String purchase_serial;
    private String amount;
    private String app_subject;
    private String app_description;

    public String getPurchase_serial() {
        return purchase_serial;
    }

    public void setPurchase_serial(String purchase_serial) {
        this.purchase_serial = purchase_serial;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getApp_subject() {
        return app_subject;
    }

    public void setApp_subject(String app_subject) {
        this.app_subject = app_subject;
    }

    public String getApp_description() {
        return app_description;
    }

    public void setApp_description(String app_description) {
        this.app_description = app_description;
    }
}
