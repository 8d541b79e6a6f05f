/*
 * Part of the stand-in servers (see StandIn): the share's short links. share_short_link (a form: the url shared and,
 * optionally, the link's own suffix uid) makes a short link http://localhost:9630/s/<code> for the url, the same one
 * again for a url already shortened; a GET of the short link answers 302 to the url shared, as a browser that opens
 * the shared link follows it. The links are kept while the stand-in runs.
 */
package com.ellevik.standin;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

final class ShareService {

    private final Map<String, String> links = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();

    static void register(StandIn standIn) {
        ShareService service = new ShareService();
        standIn.route("/share/share_short_link", service::create);
        standIn.route("/s/", service::resolve);
    }

    private synchronized Object create(StandIn.Request request) {
        Map<String, Object> answer = new LinkedHashMap<>();
        String url = request.param("url");
        if (url == null || !url.matches("(?i)(https?|lh)://.+")) {
            answer.put("status_code", -1);
            answer.put("status_msg", "not a link: " + url);
            return answer;
        }
        String code = codes.get(url);
        if (code == null) {
            String uid = request.param("uid");
            code = uid != null && uid.matches("[A-Za-z0-9_-]+") && !links.containsKey(uid) ? uid
                    : Integer.toString(links.size() + 1, 36) + Integer.toString(Math.abs(url.hashCode()) % 1296, 36);
            links.put(code, url);
            codes.put(url, code);
        }
        String link = "http://localhost:" + StandIn.HTTP_PORT + "/s/" + code;
        StandIn.log("share: short link " + link + " -> " + url);
        answer.put("status_code", 0);
        answer.put("status_msg", "success");
        answer.put("data", link);
        return answer;
    }

    private synchronized Object resolve(StandIn.Request request) {
        String url = links.get(request.path.substring("/s/".length()));
        if (url == null) {
            request.status = 404;
            return Map.of("status_code", 404, "status_msg", "no such link");
        }
        request.status = 302;
        request.replyHeaders.set("Location", url);
        return "";
    }
}
