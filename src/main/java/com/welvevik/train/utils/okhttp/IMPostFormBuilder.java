/*
 * Builds a form POST whose body kind depends on whether files were set: with none, params become a
 * url-encoded FormBody; with any, params and files go into one multipart form. The body is made in
 * build() and handed, with url, tag, params, headers and id, to a BaseOkHttpRequest that posts it.
 */
package com.welvevik.train.utils.okhttp;

import java.io.File;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import unnamed.BaseOkHttpRequest;

/**
 * A form POST: url-encoded params, or a multipart form when files are added (each file under the
 * form key, with its file name).
 */
public class IMPostFormBuilder extends BaseOkHttpRequestBuilder<IMPostFormBuilder> implements RequestParamsAppendable {
    /**
     * Form field name shared by every file part.
     */
    private String fileKey;
    /**
     * Maps the file name each file is sent under to the file itself.
     */
    private Map<String, File> files;

    @Override
    public IMPostFormBuilder params(Map<String, String> params) {
        this.params = params;
        return this;
    }

    @Override
    public IMPostFormBuilder addParams(String key, String val) {
        if (params == null) {
            params = new LinkedHashMap<>();
        }
        params.put(key, val);
        return this;
    }

    /**
     * Files to upload under one form key, by file name.
     */
    public IMPostFormBuilder files(String key, Map<String, File> files) {
        // Replaces any earlier key and files; it does not add to them.
        this.fileKey = key;
        this.files = files;
        return this;
    }

    @Override
    public IMRequestCall build() {
        final RequestBody body;
        // A null or empty map gives the url-encoded form, so files(key, emptyMap) sends plain
        // params.
        if (files == null || files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    form.add(param.getKey(), param.getValue());
                }
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> param : params.entrySet()) {
                    multipart.addFormDataPart(param.getKey(), param.getValue());
                }
            }
            for (Map.Entry<String, File> file : files.entrySet()) {
                // The content type is guessed from the map key, not from the file's contents:
                // "a.png" gives image/png, while a name the JDK does not know gives null and so
                // application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getKey());
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                // Every file goes under the same field fileKey, each with its own file name; the
                // params' parts come before the files.
                multipart.addFormDataPart(fileKey, file.getKey(), RequestBody.create(file.getValue(), mediaType));
            }
            body = multipart.build();
        }
        return new IMRequestCall(new BaseOkHttpRequest(url, tag, params, headers, id) {
            @Override
            protected RequestBody buildRequestBody() {
                return body;
            }

            @Override
            protected Request buildRequest(RequestBody requestBody) {
                return builder.post(requestBody).build();
            }
        });
    }
}
