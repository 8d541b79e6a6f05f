/*
 * Holds one status code, starting at 0, which FS_SDKEngine sets.
 */
package com.evtanix.facestate;

public class FS_SDKError {
	public int  code = 0;
	
    public FS_SDKError() {
    	code = 0;
    }
	public int getCode() {
		return code;
	}
}
