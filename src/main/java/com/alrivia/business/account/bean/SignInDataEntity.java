/*
 * Mutable state carried through a sign-in or registration flow: email values, phone values, an
 * action type, registration and return-page flags, and a trigger code. Only the email-or-phone
 * flag is set by the constructor. Every other field starts at its default and is filled through
 * setters, so readers should expect nulls for steps not yet reached.
 */
package com.alrivia.business.account.bean;

/**
 * <pre>
 *     @desc   : 登录/注册等业务数据
 * </pre>
 */

public class SignInDataEntity {

    /**
     * Trigger value meaning no special business action, and also the initial value of trigger.
     */
    public static final int TRIGGER_IGNORE = -1;
    /**
     * Trigger value for a flow started by a trade. Compare getTrigger() against these constants
     * rather than raw numbers.
     */
    public static final int TRIGGER_TRADE = 1;

    private String email;
    private String password;
    private String authCode;
    private String emailCertificate;
    private boolean isEmail;

    private String number;
    private String certificate;
    private String oldCertificate;
    /**
     * Stays -1 until setActionType is called, which lets callers tell an unset action apart from
     * 0.
     */
    private int actionType = -1;
    private String areaCode;
    private boolean isRegistered;


    /**
     * Starts as true, unlike the other booleans here, which start false.
     */
    private boolean isBackFirstPage = true; // 是否是从注册到登录
    //触发的业务操作，用于登录页需要区分是否是交易触发
    private int trigger = TRIGGER_IGNORE;

    public SignInDataEntity(boolean isEmail) {
        this.isEmail = isEmail;
    }

    public int getActionType() {
        return actionType;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getAuthCode() {
        return authCode;
    }

    public String getCertificate() {
        return certificate;
    }

    public String getEmail() {
        return email;
    }

    public String getEmailCertificate() {
        return emailCertificate;
    }

    public String getNumber() {
        return number;
    }

    public String getOldCertificate() {
        return oldCertificate;
    }


    public String getPassword() {
        return password;
    }

    public int getTrigger() {
        return trigger;
    }

    public boolean isBackFirstPage() {
        return isBackFirstPage;
    }

    public boolean isEmail() {
        return isEmail;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public void setBackFirstPage(boolean backFirstPage) {
        isBackFirstPage = backFirstPage;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEmailCertificate(String emailCertificate) {
        this.emailCertificate = emailCertificate;
    }

    /**
     * Named setIsEmail rather than setEmail because setEmail already stores the address string.
     */
    public void setIsEmail(boolean isEmail) {
        this.isEmail = isEmail;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOldCertificate(String oldCertificate) {
        this.oldCertificate = oldCertificate;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegistered(boolean registered) {
        this.isRegistered = registered;
    }

    public void setTrigger(int trigger) {
        this.trigger = trigger;
    }
}
