/*
 * Part of the stand-in servers (see StandIn): the AI assistant's prompts (the app's aime/repo/HttpService, at the URL
 * table's /aime/ addresses). aime_createPromptGroups (a form: lang, userId, scene, impsId, the context's function
 * cards and recMaxSize, and the stock) answers the prompts of each card's module from stubs/standin/data/aime.json,
 * {stock} filled with the stock asked for and {subTab} with the card's sub tab (a prompt that needs one the request
 * does not give is left out), at most recMaxSize of them; a module with none answers -2 (no data), as the app reads
 * it. scenario_prompt gives the prompt of each scenario of scenarioList, aime_user_info the assistant's profile for
 * the signed-in user (the userid of the cookie). The assistant's answers are web content and are not served here.
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AimeService {

    private final JsonObject data;

    private AimeService(StandIn standIn) throws IOException {
        data = JsonParser.parseString(Files.readString(new File(standIn.dataDir, "aime.json").toPath(),
                StandardCharsets.UTF_8)).getAsJsonObject();
    }

    static void register(StandIn standIn) throws IOException {
        AimeService service = new AimeService(standIn);
        standIn.route("/aime/aime_createPromptGroups", service::promptGroups);
        standIn.route("/aime/scenario_prompt", service::scenarios);
        standIn.route("/aime/aime_user_info", service::userInfo);
    }

    private Object promptGroups(StandIn.Request request) {
        JsonObject context = parse(request.param("context"));
        int max = context.has("recMaxSize") ? context.get("recMaxSize").getAsInt() : Integer.MAX_VALUE;
        JsonArray prompts = new JsonArray();
        JsonArray cards = context.has("funcCards") ? context.getAsJsonArray("funcCards") : new JsonArray();
        for (JsonElement element : cards) {
            JsonObject card = element.getAsJsonObject();
            String module = text(card, "cardId");
            JsonArray texts = data.getAsJsonObject("prompts").getAsJsonArray(module);
            for (int i = 0; texts != null && i < texts.size() && prompts.size() < max; i++) {
                String prompt = fill(texts.get(i).getAsString(), request.param("stock"), text(card, "subTab"));
                if (prompt != null) {
                    prompts.add(prompt(module + "-" + i, prompt, module, request.param("scene")));
                }
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_code", prompts.isEmpty() ? -2 : 0);
        answer.put("status_msg", prompts.isEmpty() ? "no prompt" : "success");
        JsonObject response = new JsonObject();
        response.addProperty("imps_id", request.param("impsId"));
        response.add("data", prompts);
        answer.put("response", response);
        StandIn.log("aime: " + prompts.size() + " prompts for " + cards.size() + " card(s) "
                + (cards.isEmpty() ? "" : text(cards.get(0).getAsJsonObject(), "cardId")) + " of user " + request.param("userId"));
        return answer;
    }

    /** The template with its {stock} and {subTab} filled; null when the request gives no value for one. */
    private static String fill(String template, String stock, String subTab) {
        Matcher matcher = Pattern.compile("\\{(stock|subTab)}").matcher(template);
        StringBuilder filled = new StringBuilder();
        while (matcher.find()) {
            String value = matcher.group(1).equals("stock") ? stock : subTab;
            if (value == null || value.isEmpty()) {
                return null;
            }
            matcher.appendReplacement(filled, Matcher.quoteReplacement(value));
        }
        return matcher.appendTail(filled).toString();
    }

    private static JsonObject prompt(String id, String text, String module, String scene) {
        JsonObject prompt = new JsonObject();
        prompt.addProperty("item_id", id);
        prompt.addProperty("item_type", "prompt");
        prompt.addProperty("rec_info", scene == null ? "" : scene);
        prompt.addProperty("item_name", text);
        JsonObject info = new JsonObject();
        info.addProperty("render_type", "query");
        info.addProperty("distribute", module);
        info.addProperty("hidden_click_query", false);
        prompt.add("item_add_info", info);
        return prompt;
    }

    private Object scenarios(StandIn.Request request) {
        JsonObject prompts = new JsonObject();
        String list = request.param("scenarioList");
        for (String scenario : (list == null ? "" : list).split(",")) {
            JsonElement prompt = data.getAsJsonObject("scenarios").get(scenario.trim());
            if (prompt != null) {
                prompts.add(scenario.trim(), prompt);
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_code", 0);
        answer.put("status_msg", "success");
        answer.put("data", prompts);
        return answer;
    }

    private Object userInfo(StandIn.Request request) {
        JsonObject result = data.getAsJsonObject("assistant").deepCopy();
        Matcher user = Pattern.compile("userid=(\\w+)").matcher(request.headers.getOrDefault("cookie", ""));
        result.addProperty("user_id", user.find() ? user.group(1) : "0");
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status_code", 0);
        answer.put("status_msg", "success");
        answer.put("result", result);
        return answer;
    }

    private static JsonObject parse(String json) {
        try {
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject object, String key) {
        return object.has(key) && !object.get(key).isJsonNull() ? object.get(key).getAsString() : "";
    }
}
