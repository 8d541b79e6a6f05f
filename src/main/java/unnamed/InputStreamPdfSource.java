/*
 * Gives PdfiumCore a PDF document from an InputStream by reading the whole stream into a byte
 * array and opening it with the given password.
 */
package unnamed;

import org.apache.commons.io.IOUtils;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamPdfSource implements PdfDocumentSource {

    public InputStream inputStream;

    public InputStreamPdfSource(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // Reads the stream to its end. A second call on the same source starts where the first one
        // stopped.
        return pdfiumCore.newDocument(IOUtils.toByteArray(inputStream), password);
    }
}
