/*
 * Throwable that carries an MQ error code and an optional cause. When the cause is a Paho
 * MqttException, that exception's reason code, message and inner cause are reported in place of
 * this object's own. Otherwise the message comes from MessageCatalog, looked up by errorCode.
 */
package com.evtanix.imsdk.mq.exceptions;

import java.net.SocketTimeoutException;

import org.eclipse.paho.client.mqttv3.MqttException;

import unnamed.MessageCatalog;

public class MQException extends Throwable {
	private static final long serialVersionUID = 301L;
    
    public int errorCode = 0;
    /**
     * Kept apart from Throwable's own cause, which the constructors never set; getCause reads this
     * field instead.
     */
    public Throwable cause = null;
    
    public MQException(int reason) {
        this.errorCode = reason;
    }
    
    
    public MQException(int reason, Throwable cause) {
		this.errorCode = reason;
        this.cause = cause;
	}


	/**
	 * errorCode stays 0 here, so both the code and the message depend on the cause.
	 */
	public MQException(Throwable cause) {
        this.cause = cause;
    }

    public int getErrorCode() {
        // A socket timeout, found either directly or inside an MqttException, overrides every
        // other code with 32000.
        if (getCause() instanceof SocketTimeoutException) {
            return 32000;
        }
        return (this.cause instanceof MqttException) ? ((MqttException)cause).getReasonCode() : errorCode;
    }

    @Override
    public Throwable getCause() {
        if (this.cause instanceof MqttException) {
            return ((MqttException)cause).getCause();
        }
        return this.cause;
    }

    @Override
    public String getMessage() {
        if (getCause() instanceof SocketTimeoutException) {
            return "SocketTimeoutException";
        }
        if (this.cause instanceof MqttException) {
            return this.cause.getMessage();
        }
        return MessageCatalog.getString(errorCode);
    }

    @Override
    public String toString() {
        if (this.cause instanceof MqttException) {
            return this.cause.toString();
        }
        // Uses the raw errorCode, not getErrorCode; for example, errorCode 5 with no cause gives
        // the catalog text for 5 followed by " (5)".
        String result = getMessage() + " (" + errorCode + ")";
        if (this.cause != null) {
            result += " - " + this.cause.toString();
        }
        return result;
    }
    
}
