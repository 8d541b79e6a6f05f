/*
 * Part of the stand-in servers (see StandIn): the news service behind the News tab (FlashNewsPage, frame 13000, and
 * the lh://News routes). The tab is a web page: the URL table's flash_news gives it, here a plain HTML list of the
 * items of the tab asked for (tab=...), or one item (newsId=...). Its voice broadcast (NewsManager, started from the
 * page) polls get_news_update_data (tab, time, lang) for the items published since time, newest first, in the
 * app's BaseModel envelope. Items come from stubs/standin/data/news.json, read at each request; an item is published
 * at its minute counted from the stand-in's start, so the items after the start come in while it runs.
 */
package com.ellevik.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

final class NewsService {

    private final File file;
    private final long start = System.currentTimeMillis();

    private NewsService(File dataDir) {
        file = new File(dataDir, "news.json");
    }

    static void register(StandIn standIn) {
        NewsService news = new NewsService(standIn.dataDir);
        standIn.route("/news/get_news_update_data", news::updates);
        standIn.route("/news/flash_news", news::page);
    }

    /** The published items of a tab ("all" or none: every tab) and language (none: every one), newest first. */
    private List<JsonObject> items(String tab, String lang) throws Exception {
        List<JsonObject> items = new ArrayList<>();
        JsonObject data = JsonParser.parseString(Files.readString(file.toPath(), StandardCharsets.UTF_8)).getAsJsonObject();
        long now = System.currentTimeMillis();
        for (JsonElement element : data.getAsJsonArray("news")) {
            JsonObject item = element.getAsJsonObject();
            long publishTime = start + item.get("minute").getAsLong() * 60_000L;
            boolean inTab = tab == null || tab.isEmpty() || "all".equals(tab) || tab.equals(item.get("channel").getAsString());
            boolean inLang = lang == null || lang.startsWith(item.get("lang").getAsString());
            if (publishTime <= now && inTab && inLang) {
                item.addProperty("publishTime", publishTime);
                items.add(item);
            }
        }
        items.sort((a, b) -> Long.compare(b.get("publishTime").getAsLong(), a.get("publishTime").getAsLong()));
        return items;
    }

    /** get_news_update_data: the items published at or after time (ms), as NewsInfo. */
    private Object updates(StandIn.Request request) throws Exception {
        String time = request.param("time");
        long since = time == null || time.isEmpty() ? 0 : Long.parseLong(time);
        List<Map<String, Object>> answer = new ArrayList<>();
        for (JsonObject item : items(request.param("tab"), request.params.getOrDefault("lang", "en"))) {
            if (item.get("publishTime").getAsLong() >= since) {
                Map<String, Object> info = new LinkedHashMap<>();
                info.put("newsId", item.get("id").getAsString());
                info.put("title", item.get("title").getAsString());
                info.put("content", item.get("content").getAsString());
                info.put("publishTime", item.get("publishTime").getAsLong());
                info.put("pureContent", item.get("content").getAsString());
                answer.add(info);
            }
        }
        return MarketService.envelope(answer);
    }

    /** flash_news: the page that the News tab loads, a list of the tab's items or the item newsId names. */
    private Object page(StandIn.Request request) throws Exception {
        String tab = request.param("tab");
        String newsId = request.param("newsId");
        SimpleDateFormat format = new SimpleDateFormat("MMM d, HH:mm 'UTC'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>News</title>"
                + "</head><body><p><a href=\"?tab=all\">All</a> | <a href=\"?tab=markets\">Markets</a> | "
                + "<a href=\"?tab=stocks\">Stocks</a> | <a href=\"?tab=crypto\">Crypto</a> | "
                + "<a href=\"?tab=calendar\">Calendar</a></p>");
        int shown = 0;
        for (JsonObject item : items(newsId == null ? tab : null, request.param("lang"))) {
            String id = item.get("id").getAsString();
            if (newsId != null && !newsId.equals(id)) {
                continue;
            }
            String time = format.format(new Date(item.get("publishTime").getAsLong()));
            html.append("<div id=\"").append(id).append("\"><h3><a href=\"?newsId=").append(id).append("\">")
                    .append(escape(item.get("title").getAsString())).append("</a></h3><small>").append(time)
                    .append("</small><p>").append(escape(item.get("content").getAsString())).append("</p></div>");
            shown++;
        }
        if (shown == 0) {
            html.append("<p>No news</p>");
        }
        request.replyHeaders.set("Content-Type", "text/html; charset=utf-8");
        return html.append("</body></html>").toString();
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
