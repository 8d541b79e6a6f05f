/*
 * Rewrites URLs through a replacement table of string pairs kept as a JSON file, with its version
 * time held in shared preferences. The constructor resets the fields, then loads the cached table
 * only when a stored update time exists. mapUrl tries a whole-string match first, then an exact
 * host key, then the first dot-prefixed key found inside the host. updateTable ignores a time
 * equal to the current one; otherwise it persists the new time and content and rebuilds the map
 * from that content.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 域名映射
 */

public class DomainMapper {

    public Context context;

    public Map<String, String> domainMap;

    //映射表更新时间
    public String tableTime = "";

    /**
     * initFields must run first, because loadTable reads the context and fills the map it creates.
     */
    public DomainMapper(){
        initFields();
        loadTable();
    }

    public String getTableTime(){
        return tableTime;
    }

    public String mapUrl(String target){
        if(domainMap == null || domainMap.isEmpty()){
            return target;
        }
        if(TextUtils.isEmpty(target)){
            return target;
        }

        //整串替换
        if(domainMap.containsKey(target)){
            String temp = domainMap.get(target);
            if(!TextUtils.isEmpty(temp)){
                return temp;
            }
        }

        //替换Host
        String host = "";
        // Only strings starting with "http" get a host parsed; anything else that missed the
        // whole-string lookup comes back unchanged.
        if(!TextUtils.isEmpty(target) && target.startsWith("http")){
            host = Uri.parse(target).getHost();
        }
        if(TextUtils.isEmpty(host)){
            return target;
        }
        if(domainMap.containsKey(host)){
            String temp = domainMap.get(host);
            if(!TextUtils.isEmpty(temp)){
                return target.replaceFirst(host, temp);
            }
        }
        // Keys starting with "." act as host fragments; when several match, HashMap iteration
        // order decides which one is used, and only that one is applied.
        for(String key : domainMap.keySet()){
            if(TextUtils.isEmpty(key) || !key.startsWith(".")){
                continue;
            }
            if(host.contains(key)){
                target = target.replaceFirst(key, domainMap.get(key));
                break;
            }
        }
        return target;
    }

    public final void initFields(){
        domainMap = new HashMap<>();
        tableTime = "";
        context = AppContext.getContext();
    }

    /**
     * The table time is taken only when the file read returns non-null, so a missing file leaves
     * tableTime empty and the map empty.
     */
    public final void loadTable(){
        String tableTime = SharedPrefs.getString("sp_group_domain_table_updatetime", "sp_group_domain_table_updatetime");
        if(!TextUtils.isEmpty(tableTime)){
            String content = FileUtils4.readString("file_domain_table", context);
            if(null != content){
                this.tableTime = tableTime;
                parseTable(content);
            }
        }
    }

    /**
     * The map is cleared before parsing, so malformed JSON leaves it with only the pairs read
     * before the error; pairs with an empty key or value are skipped.
     */
    public final void parseTable(String content){
        domainMap.clear();
        if(!TextUtils.isEmpty(content)){
            try{
                JSONObject mapObject = new JSONObject(content);
                Iterator<String> iterator = mapObject.keys();
                String key;
                String value;
                while(iterator.hasNext()){
                    key = iterator.next().toString();
                    value = mapObject.optString(key);
                    if(TextUtils.isEmpty(key) || TextUtils.isEmpty(value)){
                        continue;
                    }
                    domainMap.put(key, value);
                }
            }catch(JSONException e){
                DebugLog.printStackTrace(e);
            }
        }
    }

    /**
     * Empty content deletes the stored file instead of writing it, while the new time is still
     * saved.
     */
    public final void saveTable(String newTableTime, String content){
        this.tableTime = newTableTime;
        SharedPrefs.putString("sp_group_domain_table_updatetime", "sp_group_domain_table_updatetime", newTableTime);

        if(TextUtils.isEmpty(content)){
            FileUtils4.deleteFile(context, "file_domain_table");
        }else{
            FileUtils4.writeString(context, "file_domain_table", content);
        }
    }

    /**
     * The map is cleared before saving, so an update with empty content leaves no mappings until a
     * later update.
     */
    public void updateTable(String newTableTime, String content){
        if(TextUtils.isEmpty(newTableTime)){
            return;
        }
        if(newTableTime.equalsIgnoreCase(this.tableTime)){
            return;
        }
        domainMap.clear();
        saveTable(newTableTime, content);
        if(!TextUtils.isEmpty(content)){
            parseTable(content);
        }
    }

}
