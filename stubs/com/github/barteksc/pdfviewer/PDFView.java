// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer), written from the project's
// callers, over pdfium-android (served). The pages of a PDF file in a vertical list, each rendered at the
// view's width; scrolling reports the current page. fromFile(file) returns the configurator whose
// one-letter setters the callers use: f default page, g annotation rendering, i on-load, j on-page-change,
// k on-page-error, l scroll indicator, m page spacing (dp), h load.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;

import unnamed.LoadCompleteListener;
import unnamed.PageChangeListener;
import unnamed.PageErrorListener;
import unnamed.PdfScrollIndicator;

/**
 * Pages are RecyclerView rows, each drawn as one whole bitmap, with no pinch or double-tap zoom
 * and no swipe paging; AndroidPdfViewer's PDFView draws the pages itself and can zoom.
 */
public class PDFView extends FrameLayout {

    public class Configurator {
        private final File file;
        private int defaultPage;
        private boolean annotationRendering;
        private LoadCompleteListener onLoad;
        private PageChangeListener onPageChange;
        private PageErrorListener onPageError;
        private PdfScrollIndicator scrollHandle;
        private int spacingDp;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator f(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator g(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator i(LoadCompleteListener onLoad) {
            this.onLoad = onLoad;
            return this;
        }

        public Configurator j(PageChangeListener onPageChange) {
            this.onPageChange = onPageChange;
            return this;
        }

        public Configurator k(PageErrorListener onPageError) {
            this.onPageError = onPageError;
            return this;
        }

        public Configurator l(PdfScrollIndicator scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator m(int spacingDp) {
            this.spacingDp = spacingDp;
            return this;
        }

        public void h() {
            load(this);
        }
    }

    private final RecyclerView pages;
    private final LinearLayoutManager layoutManager;
    private PdfiumCore pdfiumCore;
    private PdfDocument document;
    private Configurator config;
    private int pageCount;
    private int currentPage;
    private RecyclerView.ItemDecoration spacing;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        layoutManager = new LinearLayoutManager(context);
        pages = new RecyclerView(context);
        pages.setLayoutManager(layoutManager);
        pages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int first = layoutManager.findFirstVisibleItemPosition();
                if (first != RecyclerView.NO_POSITION && first != currentPage) {
                    setCurrentPage(first);
                }
            }
        });
        addView(pages, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getPageCount() {
        return pageCount;
    }

    private void load(Configurator configurator) {
        recycle();
        config = configurator;
        if (configurator.scrollHandle != null) {
            configurator.scrollHandle.setupLayout(this);
        }
        if (spacing != null) {
            pages.removeItemDecoration(spacing);
        }
        final int gap = (int) (configurator.spacingDp * getResources().getDisplayMetrics().density);
        spacing = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                // The gap goes below every page, the last one included; AndroidPdfViewer puts its
                // spacing only between pages.
                outRect.set(0, 0, 0, gap);
            }
        };
        pages.addItemDecoration(spacing);
        try {
            pdfiumCore = new PdfiumCore(getContext());
            document = pdfiumCore.newDocument(
                    ParcelFileDescriptor.open(configurator.file, ParcelFileDescriptor.MODE_READ_ONLY));
            pageCount = pdfiumCore.getPageCount(document);
        } catch (Throwable t) {
            // A file that cannot be opened is reported to the page-error listener as page 0.
            // AndroidPdfViewer instead reports load failures to its error listener, not to
            // onPageError.
            pageCount = 0;
            if (configurator.onPageError != null) {
                configurator.onPageError.onPageError(0, t);
            }
            return;
        }
        pages.setAdapter(new PageAdapter());
        int page = Math.max(0, Math.min(configurator.defaultPage, pageCount - 1));
        layoutManager.scrollToPosition(page);
        if (configurator.onLoad != null) {
            configurator.onLoad.loadComplete(pageCount);
        }
        setCurrentPage(page);
    }

    private void setCurrentPage(int page) {
        currentPage = page;
        if (config != null && config.onPageChange != null) {
            config.onPageChange.onPageChanged(page, pageCount);
        }
        if (config != null && config.scrollHandle != null) {
            config.scrollHandle.setPageNum(page + 1);
        }
    }

    private void recycle() {
        if (document != null && pdfiumCore != null) {
            pdfiumCore.closeDocument(document);
        }
        document = null;
        pageCount = 0;
        currentPage = 0;
        if (config != null && config.scrollHandle != null) {
            config.scrollHandle.destroyLayout();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        pages.setAdapter(null);
        super.onDetachedFromWindow();
    }

    private final class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(parent.getContext());
            image.setAdjustViewBounds(true);
            image.setBackgroundColor(Color.WHITE);
            image.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(image) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView image = (ImageView) holder.itemView;
            Bitmap old = image.getDrawable() == null ? null : ((android.graphics.drawable.BitmapDrawable) image.getDrawable()).getBitmap();
            image.setImageDrawable(null);
            if (old != null) {
                old.recycle();
            }
            if (document == null) {
                return;
            }
            // Each page is rendered whole, at once, on the UI thread that binds the row.
            // AndroidPdfViewer renders parts of pages on a background thread.
            try {
                pdfiumCore.openPage(document, position);
                int pageWidth = pdfiumCore.getPageWidthPoint(document, position);
                int pageHeight = pdfiumCore.getPageHeightPoint(document, position);
                int width = pages.getWidth() > 0 ? pages.getWidth() : getResources().getDisplayMetrics().widthPixels;
                int height = pageWidth > 0 ? Math.max(1, width * pageHeight / pageWidth) : width;
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                pdfiumCore.renderPageBitmap(document, bitmap, position, 0, 0, width, height, config.annotationRendering);
                image.setImageBitmap(bitmap);
            } catch (Throwable t) {
                if (config.onPageError != null) {
                    config.onPageError.onPageError(position, t);
                }
            }
        }

        @Override
        public int getItemCount() {
            return pageCount;
        }
    }
}
