/*
 * Serializable holder for a refreshed payment state: the balance, a password-set flag, a meal rule
 * string and the user's public key, all stored and returned without checks.
 */
package com.nortazo.happybuilding.model.me;

import java.io.Serializable;

public class PayRefreshBean implements Serializable {
    private String amountBalance;//余额
    /**
     * Kept as an int, so it reads 0 until set, and the meaning of each value is decided by
     * whatever fills it.
     */
    private int isSetPassWord;//是否已设置密码
    private String mealType;//餐标规则
    private String publicKey;//用户公钥

    public String getAmountBalance() {
        return amountBalance;
    }

    public void setAmountBalance(String amountBalance) {
        this.amountBalance = amountBalance;
    }

    public int getIsSetPassWord() {
        return isSetPassWord;
    }

    public void setIsSetPassWord(int isSetPassWord) {
        this.isSetPassWord = isSetPassWord;
    }

    public String getMealType() {
        return mealType;
    }

    public void setMealType(String mealType) {
        this.mealType = mealType;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
