package com.evtanix.android.service.dns;

import unnamed.HostInfo;

/**
 * Told the addresses found for a domain; result is null when none were found.
 */
public interface IDns {

    void onResult(HostInfo result);
}
