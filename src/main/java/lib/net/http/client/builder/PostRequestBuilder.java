/*
 * The body type is picked when the request is built, not when files are added: with no files it is
 * a url-encoded form, otherwise a multipart form. Either way the params keep their insertion
 * order, and files follow in the order addFile was called.
 */
package lib.net.http.client.builder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A POST request (HttpRequestFactory.post()): the params are sent as form fields; once a file is
 * added, the body is multipart with the params as parts before the files.
 */
public class PostRequestBuilder extends HttpRequestBuilder<PostRequestBuilder> {
    /**
     * Every file part gets this generic type whatever its name, so the server sees no per-file
     * content type.
     */
    private static final MediaType OCTET_STREAM = MediaType.parse("application/octet-stream");

    private final List<FilePart> files = new ArrayList<>();

    public PostRequestBuilder addFile(String name, String fileName, File file) {
        files.add(new FilePart(name, fileName, file));
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder) {
        RequestBody body;
        // One addFile call anywhere in the chain turns the whole body multipart.
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            for (FilePart part : files) {
                // OkHttp reads the file when the body is written out, not here.
                multipart.addFormDataPart(part.name, part.fileName, RequestBody.create(OCTET_STREAM, part.file));
            }
            body = multipart.build();
        }
        // Request.Builder rejects a url it cannot parse by throwing here.
        return builder.url(url).post(body).build();
    }

    private static final class FilePart {
        final String name;
        final String fileName;
        final File file;

        FilePart(String name, String fileName, File file) {
            this.name = name;
            this.fileName = fileName;
            this.file = file;
        }
    }
}
