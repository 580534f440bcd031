/*
 * Serializable record of one account transaction entry, with all five values kept as strings
 * exactly as received. Nothing here parses the date or amounts, or ties the balance to the amount.
 */
package com.nortazo.happybuilding.model.me;

import java.io.Serializable;

public class TradeItemBean implements Serializable {
    /* "typeName":"账单类型", "operationTime":"日期", "waterNum":"流水号", "latestAccount":"账户余额",
             "amount":"流水金额", */
    private String typeName;
    /**
     * Kept as raw text, so comparing two of these values orders them as strings, not as points in
     * time.
     */
    private String operationTime;
    private String waterNum;
    private String latestAccount;
    /**
     * The amount and the balance stay strings, so any arithmetic or formatting must parse them
     * first, and a null or malformed value passes through unchanged.
     */
    private String amount;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(String operationTime) {
        this.operationTime = operationTime;
    }

    public String getWaterNum() {
        return waterNum;
    }

    public void setWaterNum(String waterNum) {
        this.waterNum = waterNum;
    }

    public String getLatestAccount() {
        return latestAccount;
    }

    public void setLatestAccount(String latestAccount) {
        this.latestAccount = latestAccount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
