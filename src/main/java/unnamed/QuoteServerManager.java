/*
 * Holds quote server addresses grouped under "CHN", "USA" and "VIP", parsed from a JSON config
 * that IpConfigManager supplies when the shared instance is built. getSortServerList refills
 * sortedServers with one group, picked by region and by whether the current user is whitelisted.
 * setServerLists takes domestic and overseas lists from outside and joins them into
 * combinedServers, with the local region first. Every list starts as a synchronized wrapper, and
 * the getters return the live lists rather than copies.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QuoteServerManager {
    /**
     * sortedServers is rebuilt by getSortServerList; the other three lists on this line are filled
     * by parseServerJson.
     */
    public List<ServerAddress> sortedServers, chinaServers, usaServers, vipServers;
    public List<ServerAddress> domesticServers, overseasServers, combinedServers;

    public QuoteServerManager() {
        super();
        this.sortedServers     = Collections.synchronizedList(new ArrayList<>());
        this.chinaServers      = Collections.synchronizedList(new ArrayList<>());
        this.usaServers        = Collections.synchronizedList(new ArrayList<>());
        this.vipServers        = Collections.synchronizedList(new ArrayList<>());
        this.combinedServers   = Collections.synchronizedList(new ArrayList<>());
        this.domesticServers   = Collections.synchronizedList(new ArrayList<>());
        this.overseasServers   = Collections.synchronizedList(new ArrayList<>());
        this.loadServerConfig();
    }
    
    /**
     * A lazy singleton: the method lock makes concurrent first calls build a single instance, and
     * building it loads the config.
     */
    public static synchronized QuoteServerManager getInstance() {
        if (QuoteServerManager.instance == null) {
            QuoteServerManager.instance = new QuoteServerManager();
        }
        return QuoteServerManager.instance;
    }
    
    /**
     * Clears only the config-fed lists; the domestic, overseas and combined lists are left as they
     * are.
     */
    public void clearServerLists() {
        this.sortedServers.clear();
        this.chinaServers.clear();
        this.usaServers.clear();
        this.vipServers.clear();
    }
    
    public final ServerAddress createServer(final String s, final String s2) {
        return new ServerAddress(s, s2);
    }
    
    public List<ServerAddress> getChinaServers() {
        return this.chinaServers;
    }
    
    public List<ServerAddress> getServerList() {
        return this.sortedServers;
    }
    
    public List<ServerAddress> getSortServerList() {
        final String userId = ServiceLocator.getService(UserSession.class).getUserId();
        Logger18.ofDefault().i("ServerManager", "getSortServerList() userId= "+userId+"; isCN "+RegionUtils.isMainlandChina()+"; isVip = "+RegionUtils.isWhitelisted(userId));
        // Locking on the list itself, which is also the mutex of its synchronized wrapper, keeps
        // other code that locks it from seeing the list between clear and addAll. A mainland user
        // on the whitelist gets VIP, other mainland users get CHN, and everyone else gets USA.
        synchronized (this.sortedServers) {
            this.sortedServers.clear();
            if (RegionUtils.isMainlandChina() && RegionUtils.isWhitelisted(userId)) {
                this.sortedServers.addAll(this.vipServers);
            }
            else if (RegionUtils.isMainlandChina()) {
                this.sortedServers.addAll(this.chinaServers);
            }
            else {
                this.sortedServers.addAll(this.usaServers);
            }
        }
        // The same list object comes back on every call, and its contents change on the next call.
        return this.sortedServers;
    }
    
    public List<ServerAddress> getCombinedServerList() {
        return this.combinedServers;
    }
    
    public List<ServerAddress> getUsaServers() {
        return this.usaServers;
    }
    
    public List<ServerAddress> getVipServers() {
        return this.vipServers;
    }
    
    public final void parseServerJson(final String s) {
        if (!TextUtils.isEmpty(s)) {
            try {
                final JSONObject jsonObject = new JSONObject(s);
                // optJSONArray returns null for a key that is missing or not an array, and
                // parseServerArray ignores null, so a config lacking "VIP" leaves that list empty.
                final JSONArray optJSONArray = jsonObject.optJSONArray("CHN");
                final JSONArray optJSONArray2 = jsonObject.optJSONArray("USA");
                final JSONArray optJSONArray3 = jsonObject.optJSONArray("VIP");
                this.parseServerArray(optJSONArray, this.chinaServers);
                this.parseServerArray(optJSONArray2, this.usaServers);
                this.parseServerArray(optJSONArray3, this.vipServers);
            }
            catch (JSONException ex) {
                // Malformed JSON fails in the JSONObject constructor, before any list is filled.
                Log.e("QuoteServerManager", "load error:" + ex.getMessage(), ex);
            }
            return;
        }
        // For a null or empty config, the lists stay as they were cleared.
        Log.e("QuoteServerManager", "json is null");
    }
    
    public void loadServerConfig() {
        // Clearing first keeps a reload from appending to the entries of an earlier load.
        this.clearServerLists();
        final String config = IpConfigManager.getInstance().getConfig();
        this.parseServerJson(config);
        Log.d("QuoteServerManager", "serverIpConfig :" + config);
    }
    
    // 每一项形如 "host:port"
    public final void parseServerArray(final JSONArray jsonArray, final List<ServerAddress> list) {
        if (jsonArray != null && jsonArray.length() != 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    final String[] split = jsonArray.get(i).toString().trim().split(":");
                    if (split.length == 2) {
                        list.add(this.createServer(split[0], split[1]));
                    }
                }
                catch (Exception ex) {
                    Logger18.ofDefault().e("QuoteServerManager", "parseIpString error.", ex);
                }
            }
        }
    }

    public void setServerLists(final List<ServerAddress> overseasServers, final List<ServerAddress> domesticServers) {
        this.domesticServers.clear();
        this.overseasServers.clear();
        // From here on, these fields refer to the caller's lists.
        this.domesticServers = domesticServers;
        this.overseasServers = overseasServers;
        this.combinedServers.clear();
        // Mainland users get domestic servers before overseas ones; elsewhere, overseas servers
        // come first.
        if (RegionUtils.isMainlandChina()) {
            this.combinedServers.addAll(domesticServers);
            this.combinedServers.addAll(overseasServers);
        }
        else {
            this.combinedServers.addAll(overseasServers);
            this.combinedServers.addAll(domesticServers);
        }
    }
    
    public static QuoteServerManager instance;
}
