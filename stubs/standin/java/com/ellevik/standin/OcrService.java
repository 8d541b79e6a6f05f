/*
 * Part of the stand-in servers (see StandIn): the OCR service of the scan page and of the OCR result page. The text
 * in a picture is read by Debian's tesseract (tesseract-ocr, run as a program), and its words are matched to the
 * securities of market.json: a word that is a security's code (as codes are written, in capitals) or the
 * security's name within the text (any case). The scan page uploads its picture (/ocr/upload, multipart part "file":
 * {data{oss_url}}, the picture served at that address while the stand-in runs) and asks the OCR of the uploaded
 * picture (/ocr/recognize, form pic_url: {data{codes[{origin{symbol, market, nameEn, nameZh, type}}]}}, no codes
 * when no security is found); the result page reads a picture (picture_ocr_url, form image: the JPEG in Base64) into
 * its text and word boxes ({response_head, response{Cnt, Error, Rlt{angle, data[[left, top, width, height, word]],
 * height, text, weight}}}) and those into securities (recognization_ocr_url, the Rlt as JSON: the envelope's data
 * [{symbol, market, nameEn, nameZh, type}]).
 */
package com.ellevik.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class OcrService {

    private static final String IMAGES = "/ocr/image/";

    private final MarketService market;
    /** The uploaded pictures by their number (1 the first since the stand-in started). */
    private final Map<String, byte[]> images = new LinkedHashMap<>();

    private OcrService(MarketService market) {
        this.market = market;
    }

    static void register(StandIn standIn) {
        OcrService service = new OcrService(MarketService.of(standIn.dataDir));
        standIn.route("/ocr/upload", service::upload);
        standIn.route(IMAGES, service::image);
        standIn.route("/ocr/recognize", service::recognize);
        standIn.route("/ocr/picture_ocr_url", service::pictureOcr);
        standIn.route("/ocr/recognization_ocr_url", service::recognition);
    }

    private synchronized Object upload(StandIn.Request request) {
        byte[] picture = AccountService.part(request, "file");
        if (picture == null || picture.length == 0) {
            return Map.of("status_code", -1, "status_msg", "no picture");
        }
        String id = (images.size() + 1) + ".jpg";
        images.put(id, picture);
        String url = "http://localhost:" + StandIn.HTTP_PORT + IMAGES + id;
        StandIn.log("ocr: uploaded " + picture.length + " bytes -> " + url);
        return MarketService.envelope(Map.of("oss_url", url));
    }

    private synchronized Object image(StandIn.Request request) {
        byte[] picture = images.get(request.path.substring(IMAGES.length()));
        if (picture == null) {
            request.status = 404;
            return Map.of("status_code", 404, "status_msg", "no such picture");
        }
        request.replyHeaders.set("Content-Type", "image/jpeg");
        return picture;
    }

    /** The OCR of an uploaded picture, by its address: the securities in it as the scan page reads them. */
    private Object recognize(StandIn.Request request) throws Exception {
        String url = request.param("pic_url");
        byte[] picture;
        synchronized (this) {
            picture = url == null || !url.contains(IMAGES) ? null : images.get(url.substring(url.indexOf(IMAGES) + IMAGES.length()));
        }
        if (picture == null) {
            return Map.of("status_code", -1, "status_msg", "no such picture: " + url);
        }
        JsonArray codes = new JsonArray();
        for (MarketService.Security security : match(text(read(picture)))) {
            JsonObject item = new JsonObject();
            item.add("origin", result(security));
            codes.add(item);
        }
        JsonObject data = new JsonObject();
        if (codes.size() > 0) {
            data.add("codes", codes);
        }
        StandIn.log("ocr: " + url + " -> " + codes.size() + " securities");
        return MarketService.envelope(data);
    }

    private Object pictureOcr(StandIn.Request request) throws Exception {
        String image = request.param("image");
        Map<String, Object> head = new LinkedHashMap<>();
        Map<String, Object> response = new LinkedHashMap<>();
        if (image == null || image.isEmpty()) {
            head.put("status", -1);
            head.put("msg", "no image");
            response.put("Cnt", 0);
            response.put("Error", "no image");
        } else {
            byte[] picture = Base64.getMimeDecoder().decode(image);
            List<Object[]> words = read(picture);
            Map<String, Object> rlt = new LinkedHashMap<>();
            int[] size = size(words);
            rlt.put("angle", 0);
            rlt.put("data", words);
            rlt.put("height", size[1]);
            rlt.put("text", text(words));
            rlt.put("weight", size[0]);
            head.put("status", 0);
            head.put("msg", "success");
            response.put("Cnt", words.size());
            response.put("Rlt", rlt);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("response_head", head);
        answer.put("response", response);
        return answer;
    }

    /** The securities named in a read picture's text (the Rlt that picture_ocr_url gave). */
    private Object recognition(StandIn.Request request) throws Exception {
        JsonObject rlt = request.json();
        String text = rlt.has("text") && !rlt.get("text").isJsonNull() ? rlt.get("text").getAsString() : "";
        List<JsonObject> results = new ArrayList<>();
        for (MarketService.Security security : match(text)) {
            results.add(result(security));
        }
        StandIn.log("ocr: recognition of \"" + text.replace('\n', ' ') + "\" -> " + results.size() + " securities");
        return MarketService.envelope(results);
    }

    private static JsonObject result(MarketService.Security security) {
        JsonObject origin = new JsonObject();
        origin.addProperty("symbol", security.code);
        origin.addProperty("market", security.market);
        origin.addProperty("nameEn", security.name);
        origin.addProperty("nameZh", security.source.has("nameZh") ? security.source.get("nameZh").getAsString() : security.name);
        origin.addProperty("type", security.type);
        return origin;
    }

    /** The words that tesseract reads in the picture, each [left, top, width, height, word], in reading order. */
    private static List<Object[]> read(byte[] picture) throws Exception {
        File file = File.createTempFile("ocr", ".img");
        try {
            Files.write(file.toPath(), picture);
            Process tesseract = new ProcessBuilder("tesseract", file.getPath(), "stdout", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(tesseract.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (tesseract.waitFor() != 0) {
                throw new IllegalStateException("tesseract failed on the picture");
            }
            List<Object[]> words = new ArrayList<>();
            for (String line : tsv.split("\n")) {
                String[] f = line.split("\t");
                if (f.length == 12 && f[0].equals("5") && !f[11].trim().isEmpty()) {
                    words.add(new Object[] {Integer.parseInt(f[6]), Integer.parseInt(f[7]), Integer.parseInt(f[8]),
                            Integer.parseInt(f[9]), f[11].trim()});
                }
            }
            return words;
        } finally {
            file.delete();
        }
    }

    private static String text(List<Object[]> words) {
        StringBuilder text = new StringBuilder();
        for (Object[] word : words) {
            text.append(text.length() == 0 ? "" : " ").append(word[4]);
        }
        return text.toString();
    }

    /** The width and height that the words cover. */
    private static int[] size(List<Object[]> words) {
        int[] size = new int[2];
        for (Object[] w : words) {
            size[0] = Math.max(size[0], (Integer) w[0] + (Integer) w[2]);
            size[1] = Math.max(size[1], (Integer) w[1] + (Integer) w[3]);
        }
        return size;
    }

    /** The securities whose code is a word of the text or whose name it holds, in the order the text names them. */
    private List<MarketService.Security> match(String text) throws Exception {
        String plain = " " + plain(text) + " ";
        List<String> words = List.of(text.split("[^A-Za-z0-9]+"));
        TreeMap<Integer, MarketService.Security> found = new TreeMap<>();
        for (MarketService.Security security : market.securities()) {
            int at = words.contains(security.code) ? plain.indexOf(" " + plain(security.code) + " ") : -1;
            int named = plain.indexOf(" " + plain(security.name) + " ");
            if (at >= 0 || named >= 0) {
                found.putIfAbsent(at >= 0 ? at : named, security);
            }
        }
        return new ArrayList<>(found.values());
    }

    /** Lower-case words, one space apart, without punctuation. */
    private static String plain(String text) {
        return text.toLowerCase().replaceAll("[^a-z0-9]+", " ").trim();
    }
}
