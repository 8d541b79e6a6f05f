package unnamed;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/**
 * Where a PDF is read from (UriDocumentSource reads it from a content Uri): opens it with Pdfium,
 * using the password when the file has one.
 */
public interface PdfDocumentSource {
    PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException;
}
