/*
 * Contract for a scroll indicator bound to a PDFView. setupLayout and destroyLayout bracket its
 * life, and setScroll and setPageNum update what it shows.
 */
package unnamed;

import com.github.barteksc.pdfviewer.PDFView;

public interface PdfScrollIndicator {

    void setupLayout(PDFView pdfView);

    void destroyLayout();

    void setScroll(float position);

    void setPageNum(int pageNum);

    boolean shown();

    void show();

    void hide();

    void hideDelayed();
}
