/*
 * The stand-in's technical indicators on K-lines (the quote APIs indicator_kline and indicator_days_kline that the
 * pro chart's indicator repository asks for over hdp): each calc field of the request (data_field, input_params) is
 * computed from the same K-line rows as single_kline answers (GmsApis.rows), in the form TechConfig2 reads: describes
 * (one a field value: its plot options) and plot_data (a security's field values, a cell per bar with its time,
 * serial, trade date and plot values). Computed here: MA (265372, N1), EMA (265381, N1), VOL (265373, N1: the
 * average volume) and MACD (68317: Short-term, Long-term, M); any other indicator gets its field with no cells.
 */
package com.ellevik.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IndicatorApis {

    /** A security's K-line rows, in GmsApis' KLINE_FIELDS order. */
    interface Bars {
        List<List<Object>> of(MarketService.Security s) throws Exception;
    }

    private static final int TIME = 0, DATE = 1, SERIAL = 2, CLOSE = 6, VOLUME = 8, TRADE_CLASS = 10;

    Object answer(JsonObject req, List<MarketService.Security> securities, Bars bars) throws Exception {
        List<JsonObject> fields = new ArrayList<>();
        if (req.has("calc_fields") && req.get("calc_fields").isJsonArray()) {
            for (JsonElement e : req.getAsJsonArray("calc_fields")) {
                fields.add(e.getAsJsonObject());
            }
        }
        List<Map<String, Object>> describes = new ArrayList<>();
        for (JsonObject field : fields) {
            describes.add(describe(field.get("data_field").getAsString()));
        }
        List<Map<String, Object>> plots = new ArrayList<>();
        for (MarketService.Security s : securities) {
            List<List<Object>> rows = bars.of(s);
            List<Map<String, Object>> values = new ArrayList<>();
            for (JsonObject field : fields) {
                Map<String, Long> params = params(field.get("input_params"));
                Map<String, Object> value = new LinkedHashMap<>();
                value.put("data_field", field.get("data_field").getAsString());
                value.put("input_params", params);
                value.put("cells", cells(rows, compute(field.get("data_field").getAsString(), params, rows)));
                values.add(value);
            }
            Map<String, Object> plot = new LinkedHashMap<>();
            plot.put("market", s.market);
            plot.put("code", s.code);
            plot.put("field_values", values);
            plots.add(plot);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("describes", describes);
        data.put("plot_data", plots);
        return data;
    }

    /** The input params, given as an object or as its JSON text; whole numbers. */
    private static Map<String, Long> params(JsonElement e) {
        Map<String, Long> params = new LinkedHashMap<>();
        if (e == null || e.isJsonNull()) {
            return params;
        }
        JsonElement object = e.isJsonPrimitive() ? JsonParser.parseString(e.getAsString()) : e;
        if (object.isJsonObject()) {
            for (Map.Entry<String, JsonElement> p : object.getAsJsonObject().entrySet()) {
                params.put(p.getKey(), p.getValue().getAsLong());
            }
        }
        return params;
    }

    private static Map<String, Object> describe(String field) {
        List<Map<String, Object>> plots = new ArrayList<>();
        switch (field) {
            case "265372":
                plots.add(plot("MA", "style_line"));
                break;
            case "265381":
                plots.add(plot("EMA", "style_line"));
                break;
            case "265373":
                plots.add(plot("MAVOL", "style_line"));
                break;
            case "68317":
                plots.add(plot("DIF", "style_line"));
                plots.add(plot("DEA", "style_line"));
                plots.add(plot("MACD", "style_histogram"));
                break;
            default:
                break;
        }
        Map<String, Object> describe = new LinkedHashMap<>();
        describe.put("data_field", field);
        describe.put("profile", Map.of("unit", "", "note", "", "source", "stand-in"));
        describe.put("plot_options", plots);
        describe.put("hlines", List.of());
        describe.put("inputs", List.of());
        return describe;
    }

    private static Map<String, Object> plot(String title, String style) {
        return Map.of("title", title, "style", style, "line_width", 1, "plot_type", "plot_normal");
    }

    /** The field's series (one a plot option), a value a row or null where too few rows came before it. */
    private static List<Double[]> compute(String field, Map<String, Long> params, List<List<Object>> rows) {
        double[] close = column(rows, CLOSE);
        List<Double[]> series = new ArrayList<>();
        switch (field) {
            case "265372":
                series.add(average(close, n(params, "N1", 5)));
                break;
            case "265381":
                series.add(ema(close, n(params, "N1", 5)));
                break;
            case "265373":
                series.add(average(column(rows, VOLUME), n(params, "N1", 5)));
                break;
            case "68317": {
                Double[] shortEma = ema(close, n(params, "Short-term", 12));
                Double[] longEma = ema(close, n(params, "Long-term", 26));
                Double[] dif = new Double[close.length];
                for (int i = 0; i < close.length; i++) {
                    dif[i] = round(shortEma[i] - longEma[i]);
                }
                Double[] dea = ema(unbox(dif), n(params, "M", 9));
                Double[] macd = new Double[close.length];
                for (int i = 0; i < close.length; i++) {
                    macd[i] = round(2 * (dif[i] - dea[i]));
                }
                series.add(dif);
                series.add(dea);
                series.add(macd);
                break;
            }
            default:
                break;
        }
        return series;
    }

    private static int n(Map<String, Long> params, String key, int fallback) {
        Long value = params.get(key);
        return value == null || value < 1 ? fallback : value.intValue();
    }

    private static double[] column(List<List<Object>> rows, int index) {
        double[] values = new double[rows.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = ((Number) rows.get(i).get(index)).doubleValue();
        }
        return values;
    }

    private static double[] unbox(Double[] values) {
        double[] result = new double[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = values[i];
        }
        return result;
    }

    /** The simple moving average over n rows; null until n rows have come. */
    private static Double[] average(double[] values, int n) {
        Double[] result = new Double[values.length];
        double sum = 0;
        for (int i = 0; i < values.length; i++) {
            sum += values[i];
            if (i >= n) {
                sum -= values[i - n];
            }
            result[i] = i >= n - 1 ? round(sum / n) : null;
        }
        return result;
    }

    /** The exponential moving average (weight 2 / (n + 1)), starting at the first value. */
    private static Double[] ema(double[] values, int n) {
        Double[] result = new Double[values.length];
        double ema = values.length > 0 ? values[0] : 0;
        for (int i = 0; i < values.length; i++) {
            ema = i == 0 ? values[0] : (2 * values[i] + (n - 1) * ema) / (n + 1);
            result[i] = round(ema);
        }
        return result;
    }

    private static Double round(double value) {
        return Math.round(value * 10000) / 10000.0;
    }

    private static List<Map<String, Object>> cells(List<List<Object>> rows, List<Double[]> series) {
        List<Map<String, Object>> cells = new ArrayList<>();
        for (int i = 0; i < rows.size(); i++) {
            List<Object> row = rows.get(i);
            List<Map<String, Object>> values = new ArrayList<>();
            for (Double[] line : series) {
                Map<String, Object> value = new LinkedHashMap<>();
                if (line[i] != null) {
                    value.put("value", line[i]);
                }
                values.add(value);
            }
            Map<String, Object> cell = new LinkedHashMap<>();
            cell.put("1", row.get(TIME));
            cell.put("56", row.get(SERIAL));
            cell.put("65558", row.get(DATE));
            cell.put("65541", row.get(TRADE_CLASS));
            cell.put("plot_value", values);
            cells.add(cell);
        }
        return cells;
    }
}
