package com.evtanix.router.exception;

/**
 * Router运行时会抛出的异常
 */
public class RouterException extends RuntimeException {
}
