/*
 * Wraps the native "facestate" library, which loads when the class initializes, behind init,
 * process and release. init stores the native handle, process fills a caller's FS_SDKFace, and
 * release frees the handle and resets it to 0. Each call overwrites and returns the same
 * FS_SDKError.
 */
package com.evtanix.facestate;

public class FS_SDKEngine {
    public final String classTag = this.getClass().toString();
    public Integer handle = 0;
	public FS_SDKError error = new FS_SDKError();
	public FS_SDKFace face = new FS_SDKFace();
	static {
		System.loadLibrary("facestate");
	}
	
	public FS_SDKError init(String licfile) {
		handle = FS_Init(licfile, error);
		// When FS_Init returns 1, code is 0. Any other value gives 5, which overwrites any code
		// the native call wrote into error.
		if ( handle != 1 ) {
			error.code = 5;
		}
		else {
			error.code = 0;
		}
		return error;
	}
	
	public FS_SDKError process(byte[] data, int len, int cameraorientation, int width, float fx, float fy,
			int version, int size_mode, FS_SDKFace sdkface, int mask)
	{
		if ( data != null ) {
			if ( handle != 0 ) {
				// Only a native return of 0 copies results into sdkface; any other value gives
				// code 2, the same as null data.
				if ( FS_Process(handle, data, len, cameraorientation, width, fx, fy, version, size_mode, mask) == 0 ) {
					FS_GetStateResult(handle, sdkface);
					error.code = 0;
				}
				else {
					error.code = 2;
				}
			}
			else {
				error.code = 5;
			}
		}
		else {
			error.code = 2;
		}
		
		return error;
	}
	
	public FS_SDKError release() {
		if ( handle != 0) {
			// Code becomes whatever FS_UnInit returns. Resetting the handle to 0 makes a later
			// process or release report 5.
			error.code = FS_UnInit(handle);
			handle = 0;
		}
		else {
			error.code = 5;
		}
		return error;
	}
	
	private native int FS_Init(String licfile, FS_SDKError sdkerror);
	private native String FS_Version(int handle);
	private native int FS_UnInit(int handle);
	private native int FS_Process(int handle, byte[] data, int len, int cameraorientation, int width, float fx, float fy, 
			int version, int size_mode, int mask);
	private native int FS_GetStateResult(int handle, FS_SDKFace sdkface);

	public FS_SDKEngine(){
	}
}
