/*
 * An empty implementation of IDefault that adds no members of its own.
 */
package com.evtanix.android.service.dns.dnsnew;

import unnamed.IDefault;

public class DnsDefault implements IDefault{
}
