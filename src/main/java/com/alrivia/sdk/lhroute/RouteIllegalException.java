/*
 * Checked exception that a route module throws when it cannot build page parameters.
 */
package com.alrivia.sdk.lhroute;

public class RouteIllegalException extends Exception {

    private static final long serialVersionUID = 7251029764847495328L;

    public RouteIllegalException(String subject) {
        super(subject);
    }

}
