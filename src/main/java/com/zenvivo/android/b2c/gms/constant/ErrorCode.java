/*
 * Holds int error codes and maps each to a short text description. Positive values are codes
 * reported by the remote side, including the 100–105 authentication group, while negative values
 * are raised on the client. getErrorCodeDesc checks the remote codes first and hands any other
 * value to getClientErrorDesc, so one call covers both ranges.
 */
package com.zenvivo.android.b2c.gms.constant;

public class ErrorCode {
	public static final int UNKNOWN = 2;
	public static final int INVALID_ARGUMENT = 3;
	public static final int DEADLINE_EXCEEDED = 4;
	public static final int NOT_FOUND = 5;
	public static final int PERMISSION_DENIED = 7;
	public static final int RESOURCE_EXHAUSTED = 8;
	public static final int SERVICE_UNAVAILABLE = 14;
	public static final int UNAUTHENTICATED = 16;

	public static final int AUTH_NO_PASSPORT_INFO = 101;
	public static final int AUTH_SIGNATURE_FAILURE = 100;
	public static final int AUTH_PASSPORT_FORMAT_ERROR = 102;
	public static final int AUTH_NO_SIGNATURE_INFO = 103;
	public static final int AUTH_PASSPORT_DEADLINE_EXCEEDED = 104;
	public static final int AUTH_EXCEED_MAX_CONNECTS = 105;

	/**
	 * Client-side codes are all negative, so they never collide with the positive codes above.
	 */
	public static final int REQ_TIME_OUT = -1;
	public static final int NO_NETWORK = -2;
	public static final int REQ_INVALID_ARGUMENT = -3;
	public static final int JSON_PARSE_ERROR = -4;
	public static final int DECODE_ERROR = -5;
	public static final int SESSION_NOT_CONNECTED = -6;
	public static final int SESSION_NOT_AUTHED = -7;

	/**
	 * Example: 104 returns "passport_deadline_exceeded"; -2 matches no case here and falls through
	 * to the client switch, which returns "NO_NETWORK".
	 */
	public static String getErrorCodeDesc(int errorCode) {
		switch (errorCode) {
			case AUTH_SIGNATURE_FAILURE:
				return "signature_failure";
			case AUTH_NO_PASSPORT_INFO:
				return "no_passport_info";
			case AUTH_PASSPORT_FORMAT_ERROR:
				return "passport_format_error";
			case AUTH_NO_SIGNATURE_INFO:
				return "no_signature_info";
			case AUTH_PASSPORT_DEADLINE_EXCEEDED:
				return "passport_deadline_exceeded";
			case AUTH_EXCEED_MAX_CONNECTS:
				return "exceed_max_connects";
			case UNAUTHENTICATED:
				return "not authed or not in the whiteList";
			case PERMISSION_DENIED:
				return "have no permission to do it";
			case SERVICE_UNAVAILABLE:
				return "service is unavailable now";
			case RESOURCE_EXHAUSTED:
				return "use resource is used over";
			case DEADLINE_EXCEEDED:
				return "deadline exceeded";
			case NOT_FOUND:
				return "resource is not found";
			case INVALID_ARGUMENT:
				return "invalid argument";
			case UNKNOWN:
				return "unknown error";
			default:
				return getClientErrorDesc(errorCode);
		}
	}

	/**
	 * Only reached from the default branch above, so it sees only codes the remote switch did not
	 * match.
	 */
	private static String getClientErrorDesc(int errorCode) {
		switch (errorCode) {
			case REQ_TIME_OUT:
				return "REQUEST_TIME_OUT";
			case NO_NETWORK:
				return "NO_NETWORK";
			case REQ_INVALID_ARGUMENT:
				return "req_invalid_argument";
			case JSON_PARSE_ERROR:
				return "json_parse_error";
			case DECODE_ERROR:
				return "decode_error";
			case SESSION_NOT_CONNECTED:
				return "session_not_connected";
			case SESSION_NOT_AUTHED:
				return "session_not_authed";
			default:
				// Any code in neither switch, such as 0, 1, 6 or 42, yields an empty string rather
				// than null, so callers can concatenate it without a null check.
				return "";
		}
	}
}
