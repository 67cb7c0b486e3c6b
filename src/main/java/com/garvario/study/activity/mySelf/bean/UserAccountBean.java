/*
 * Holds one user's account figures and identifiers as private fields, each with a setter and a
 * getter. The int totals and balances are all stored independently. No method keeps balance,
 * rechargeBalance and giftBalance in step, or totalRecharge, totalSpend and totalGift. Unset ints
 * read as 0 and unset strings as null.
 */
package com.garvario.study.activity.mySelf.bean;

public class UserAccountBean {

    /**
     * income and score are plain ints, and the setters accept negative values as well as positive
     * ones.
     */
    private int income;
    private int score;
    private int totalSpend;
    /**
     * Stored as a raw string with no format check on the account value.
     */
    private String aliPayAccount;
    /**
     * balance is not computed from the other two balances. With rechargeBalance 70 and giftBalance
     * 30, it reads 0 until setBalance is called, not 100.
     */
    private int balance;
    private int totalGift;
    private String createTime;
    private String id;
    private int rechargeBalance;
    private int giftBalance;
    private String userId;
    private int totalRecharge;
    /**
     * spokesCode is kept as given, with no format or uniqueness check.
     */
    private String spokesCode;
    private String payUserId;

    public void setIncome(int income) {
        this.income = income;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTotalSpend(int totalSpend) {
        this.totalSpend = totalSpend;
    }

    public void setAliPayAccount(String aliPayAccount) {
        this.aliPayAccount = aliPayAccount;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setTotalGift(int totalGift) {
        this.totalGift = totalGift;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRechargeBalance(int rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    public void setGiftBalance(int giftBalance) {
        this.giftBalance = giftBalance;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTotalRecharge(int totalRecharge) {
        this.totalRecharge = totalRecharge;
    }

    public void setSpokesCode(String spokesCode) {
        this.spokesCode = spokesCode;
    }

    public void setPayUserId(String payUserId) {
        this.payUserId = payUserId;
    }

    public int getIncome() {
        return income;
    }

    public int getScore() {
        return score;
    }

    public int getTotalSpend() {
        return totalSpend;
    }

    public String getAliPayAccount() {
        return aliPayAccount;
    }

    public int getBalance() {
        return balance;
    }

    public int getTotalGift() {
        return totalGift;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getId() {
        return id;
    }

    public int getRechargeBalance() {
        return rechargeBalance;
    }

    public int getGiftBalance() {
        return giftBalance;
    }

    public String getUserId() {
        return userId;
    }

    public int getTotalRecharge() {
        return totalRecharge;
    }

    public String getSpokesCode() {
        return spokesCode;
    }

    public String getPayUserId() {
        return payUserId;
    }
}
