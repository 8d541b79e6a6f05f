package unnamed;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;
import java.io.InputStream;

public class InputStreamPdfSource implements PdfSourceFactory {

    public InputStream inputStream;

    public InputStreamPdfSource(InputStream inputStream) {
        this.inputStream = inputStream;
    }

    @Override
    public PdfDocument open(Context context, PdfiumCore pdfiumCore, String password) throws IOException {
        // Reads the stream into a byte array and opens the document from those bytes with the
        // given password.
        return pdfiumCore.newDocument(StreamUtils.toByteArray(inputStream), password);
    }
}
