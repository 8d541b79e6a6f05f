/*
 * Provides three DNS resolution strategies behind AbstractDnsResolver, and newDnsProcess picks one
 * from a DnsModel. Each lookup queries servers through ThsDnsClient.query with the inherited
 * retryCount. An answer counts as good only when its type is 1 and ThsDnsClient.isIpsAvailable
 * accepts its IPs; a type 1 answer that fails that check gets type 16, and any failed answer is
 * reset. Every outcome is reported through DnsStatistics.reportDnsCbas. OnceDns asks one server
 * and is the only one that touches DnsCache, while TraverseDns and BackupDns walk a server list
 * until the first good answer.
 */
package com.evtanix.android.service.dns.dnsnew;

import android.text.TextUtils;

import com.evtanix.android.service.dns.IDns;

import java.util.ArrayList;
import java.util.List;

import unnamed.AbstractDnsResolver;
import unnamed.BackgroundExecutor;
import unnamed.DnsCache;
import unnamed.DnsStatistics;
import unnamed.HostInfo;
import unnamed.LogUtil2;
import unnamed.ServerHostProvider;
import unnamed.ThsDnsClient;

public class THSDnsProcess {
    /**
     * dns 解析类型
     */
    public enum DnsModel{
        /**
         * 只请求一次DNS
         */
        ONCE,

        /**
         * 遍历解析dns域名，成功即返回
         */
        TRAVERSE,

        /**
         * 备份dns服务器进行解析
         */
        BACKUP
    }

    /**
     * 根据dns配置信息，创建dns解析的构造器<br/>
     * 如果有新增的「DnsModel」，必须在此处维护；<br/>
     * 否则将抛出异常
     * @param dnsModel
     *      解析DNS的方式
     * @return
     *      解析构造器
     */
    public static AbstractDnsResolver newDnsProcess(DnsModel dnsModel){
        // Each call returns a new resolver instance; a null model matches no branch and ends in
        // the IllegalArgumentException below.
        if(dnsModel == DnsModel.ONCE){
            return new OnceDns();
        } else if(dnsModel == DnsModel.TRAVERSE){
            return new TraverseDns();
        } else if(dnsModel == DnsModel.BACKUP){
            return new BackupDns();
        } else{
            throw new IllegalArgumentException("Error! model with '"
                    + dnsModel + "' undefined when execute newDnsProcess method.");
        }
    }

    /**
     * 只请求一次DNS
     */
    public static class OnceDns extends AbstractDnsResolver {
        /**
         * Returns a cached entry for the two listed domains when it still has valid IPs and
         * isAvailable(true) holds; otherwise it queries one server taken from randomThsDomain().
         * Returns null without querying when no server or an empty domain is given, and a reset
         * HostInfo when the query fails.
         */
        @Override
        public HostInfo lookup(final String domain) {
            LogUtil2.info("THSDNS", "OnceDns_doDns()");

            HostInfo hi = null;

            /*特定域名优先使用有效的缓存结果*/
            String tempDomain = domain;
            // Only these two exact domains consult the cache; a cached entry that fails any of the
            // three checks is logged and ignored, and a fresh query follows.
            if (TextUtils.equals(tempDomain,"mobi2.example")
                    || TextUtils.equals(tempDomain,"vp.example")) {
                HostInfo cachedHi = DnsCache.get(domain);
                if (null != cachedHi && cachedHi.hasValidIps() && cachedHi.isAvailable(true)) {
                    LogUtil2.info("THSDNS", "OnceDns_doDns() cache is validate domain=" + domain);
                    DnsCache.onCacheHit();
                    return cachedHi;
                } else {
                    if (null != cachedHi) {
                        LogUtil2.info("THSDNS", "OnceDns_doDns() cache is invalidate, dns=" + (cachedHi.getType() +","+cachedHi.toString()));
                    } else {
                        LogUtil2.info("THSDNS", "OnceDns_doDns() cache is invalidate, dns=null");
                    }
                }
            }

            String thsDomain = randomThsDomain();
            // The server check runs before the domain check, so a missing server is reported with
            // null IPs even when domain is empty.
            if (TextUtils.isEmpty(thsDomain)) {
                LogUtil2.error("THSDNS", "ths dns failed when execute OnceDns#doDns().");

                DnsStatistics.reportDnsCbas(domain, null, null);
                return hi;
            }

            List<HostInfo> hiList = null;
            if (!TextUtils.isEmpty(domain)) {
                boolean result;
                LogUtil2.info("THSDNS", "OnceDns_doDns() dimain=" + domain);
                hi = ThsDnsClient.query(thsDomain, domain, retryCount);
                // Type 1 alone is not enough: the IPs must also pass isIpsAvailable, and only then
                // is the result cached, so later cache reads for the listed domains see only
                // checked entries.
                if (hi.getType() == 1) {
                    result = ThsDnsClient.isIpsAvailable(hi.getIps());
                    LogUtil2.info("THSDNS", "OnceDns_doDns() isOk=" + result);
                    if (!result) {
                        hi.setType(16);
                    }else{//域名解析成功，缓存dns结果
                        DnsCache.put(domain,hi);
                    }
                } else {
                    result = false;
                }

                if(!result) {
                    LogUtil2.error("THSDNS", "Ths dns result is invalid with domain [" + domain + "] when execute OnceDns#doDns().");
                    LogUtil2.error("THSDNS", "Result detail is : " + hi);
                    hi.reset();
                }

                hiList = new ArrayList<HostInfo>();
                hiList.add(hi);
                // The one-element list is reported even on failure, but IPs go with it only on
                // success; for example, a type 1 answer whose IPs fail the check is reported with
                // null IPs.
                String[] ips = result? hi.getIps() : null;
                DnsStatistics.reportDnsCbas(domain, ips, hiList);
                return hi;
            } else{
                // An empty domain is logged but not reported to DnsStatistics, and null is
                // returned.
                LogUtil2.error("THSDNS", "ths dns failed with domain [" + domain + "] when execute OnceDns#doDns().");
            }

            return hi;
        }

        /**
         * The lookup runs on BackgroundExecutor, so caching and statistics still happen when
         * callback is null; the callback receives the result, which may be null, from that
         * background task.
         */
        @Override
        public void putResolver(final String domain, final IDns callback) {
            BackgroundExecutor
                    .execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    HostInfo result = lookup(domain);
                                    if (callback != null) {
                                        callback.onResult(result);
                                    } else {
                                        LogUtil2.error("THSDNS", "callback is null with domain [" + domain + "] when execute OnceDns#doDnsAsync().");
                                    }
                                }
                            });
        }

    }

    /**
     * 遍历。成功即返回。
     */
    public static class TraverseDns extends AbstractDnsResolver {

        /**
         * Tries each non-empty entry of resolveThsDomains() in order and stops at the first type 1
         * answer whose IPs pass isIpsAvailable; unlike OnceDns it neither reads nor writes
         * DnsCache.
         */
        @Override
        public HostInfo lookup(final String domain) {
            LogUtil2.info("THSDNS", "TraverseDns doDns");
            HostInfo hi = null;

            String[] thsDomains = resolveThsDomains();
            if (thsDomains == null || thsDomains.length <= 0) {
                LogUtil2.error("THSDNS", "do ths dns server failed with domain [" + domain + "] when execute TraverseDns#doDns().");
                DnsStatistics.reportDnsCbas(domain, null, null);
                return hi;
            }

            List<HostInfo> hiList = null;
            if (!TextUtils.isEmpty(domain)) {
                hiList = new ArrayList<HostInfo>();
                // Every attempt, good or bad, goes into hiList; with servers A and B where A
                // fails, the list holds two entries and hi ends as B's result.
                for (String thsDomain : thsDomains) {
                    if (!TextUtils.isEmpty(thsDomain)) {
                        boolean result;
                        hi = ThsDnsClient.query(thsDomain, domain, retryCount);
                        if (hi.getType() == 1) {
                            result = ThsDnsClient.isIpsAvailable(hi.getIps());
                            if (!result) {
                                hi.setType(16);
                            }
                        } else {
                            result = false;
                        }

                        hiList.add(hi);
                        if (result) {
                            break;
                        } else {
                            LogUtil2.error("THSDNS", "Ths dns result is invalid with domain [" + domain + "] when execute TraverseDns#doDns().");
                            LogUtil2.error("THSDNS", "Result detail is : " + hi);
                            // Because a failed result is reset rather than dropped, hi is not null
                            // after the loop when every non-empty server fails; it holds the last
                            // reset result.
                            hi.reset();
                        }
                    }
                }
            } else {
                LogUtil2.error("THSDNS", "ths dns failed with domain [" + domain + "] when execute TraverseDns#doDns().");
                return hi;
            }

            // hi is still null when every server entry was empty, and then null IPs and an empty
            // list are reported.
            String[] ips = hi != null && hi.hasValidIps() ? hi.getIps() : null;
            DnsStatistics.reportDnsCbas(domain, ips, hiList);

            return hi;
        }

        /**
         * Same background pattern as OnceDns: the lookup runs on BackgroundExecutor and its
         * result, possibly null, goes to callback when one is given.
         */
        @Override
        public void putResolver(final String domain, final IDns callback) {
            BackgroundExecutor
                    .execute(
                            new Runnable() {
                                @Override
                                public void run() {
                                    HostInfo result = lookup(domain);
                                    if (callback != null) {
                                        callback.onResult(result);
                                    } else {
                                        LogUtil2.error("THSDNS", "callback is null with domain [" + domain + "] when execute TraverseDns#doDnsAsync().");
                                    }
                                }
                            });
        }
    }

    /**
     * 使用备份dns服务器进行域名解析
     */
    public static class BackupDns extends AbstractDnsResolver {

        /**
         * Same traversal as TraverseDns, but the servers come from
         * ServerHostProvider.getServerHosts(); DnsCache is not touched here either.
         */
        @Override
        public HostInfo lookup(final String domain) {
            HostInfo hi = null;
            String[] backupServerHosts = ServerHostProvider.getServerHosts();
            if (backupServerHosts == null || backupServerHosts.length <= 0) {
                LogUtil2.error("THSDNS", "do backup dns server failed with domain [" + domain + "] when execute BackupDns#doDns().");
                DnsStatistics.reportDnsCbas(domain, null, null);
                return hi;
            }

            List<HostInfo> hiList = null;
            if (!TextUtils.isEmpty(domain)) {
                hiList = new ArrayList<HostInfo>();
                for (String backupDns : backupServerHosts) {
                    if (!TextUtils.isEmpty(backupDns)) {
                        boolean result;
                        hi = ThsDnsClient.query(backupDns, domain, retryCount);
                        if (hi.getType() == 1) {
                            result = ThsDnsClient.isIpsAvailable(hi.getIps());
                            if (!result) {
                                hi.setType(16);
                            }
                        } else {
                            result = false;
                        }

                        hiList.add(hi);
                        if (result) {
                            break;
                        } else {
                            LogUtil2.error("THSDNS", "backup dns result is invalid with domain [" + domain + "] when execute BackupDns#doDns().");
                            LogUtil2.error("THSDNS", "Result detail is : " + hi);
                            hi.reset();
                        }
                    }
                }
            } else {
                LogUtil2.error("THSDNS", "backup dns failed with domain [" + domain + "] when execute BackupDns#doDns().");
                return hi;
            }

            // IPs are reported only when the final hi exists and has valid IPs, so a run where
            // every backup server fails reports null IPs with the full attempt list.
            String[] ips = hi != null && hi.hasValidIps() ? hi.getIps() : null;
            DnsStatistics.reportDnsCbas(domain, ips, hiList);

            return hi;
        }

        /**
         * A missing callback only produces an error log, and that happens after the lookup, with
         * its statistics report, has already run.
         */
        @Override
        public void putResolver(final String domain, final IDns callback) {
            BackgroundExecutor
                    .execute(new Runnable() {
                        @Override
                        public void run() {
                            HostInfo result = lookup(domain);
                            if (callback != null) {
                                callback.onResult(result);
                            } else {
                                LogUtil2.error("THSDNS", "callback is null with domain [" + domain + "] when execute BackupDns#doDnsAsync().");
                            }
                        }
                    });
        }
    }
}
