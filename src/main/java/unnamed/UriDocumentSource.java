/*
 * Opens a PDF from an Android Uri by getting a read-only file descriptor from the ContentResolver
 * and passing it with the password to PdfiumCore.newDocument. A Uri that cannot be opened raises
 * FileNotFoundException, an IOException.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

public class UriDocumentSource implements PdfDocumentSource {
    public Uri uri;

    public UriDocumentSource(Uri uri) {
        this.uri = uri;
    }

    @Override
    public PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        return pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor(uri, "r"), password);
    }
}
