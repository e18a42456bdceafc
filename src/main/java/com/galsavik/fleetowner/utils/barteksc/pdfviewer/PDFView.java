/*
 * A view that draws one page of a PDF file. fromFile returns a Configurator, whose setters record
 * the page and the listeners. Its load method opens the file with PdfRenderer, draws the chosen
 * page into a white bitmap as wide as the view, stores the bitmap in page and invalidates, so
 * onDraw paints it at the top left. Failures go to the listeners instead of being thrown.
 */
package com.galsavik.fleetowner.utils.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import com.galsavik.fleetowner.utils.barteksc.pdfviewer.listener.OnErrorListener;
import com.galsavik.fleetowner.utils.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.galsavik.fleetowner.utils.barteksc.pdfviewer.listener.OnRenderListener;

import java.io.File;
import java.io.IOException;

/**
 * Shows a page of a PDF file, drawn with the platform's PdfRenderer at the view's width.
 */
public class PDFView extends View {
    /**
     * The page bitmap from the last load; null until then, and onDraw draws nothing while it is
     * null.
     */
    private Bitmap page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Scales the whole view through its animator, not the bitmap, so the page keeps the resolution
     * it was drawn at.
     */
    public void zoomWithAnimation(float scale) {
        animate().scaleX(scale).scaleY(scale).start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (page != null) {
            canvas.drawBitmap(page, 0, 0, null);
        }
    }

    public class Configurator {
        private final File file;
        /**
         * Starts at 0, the first page; load clamps it to the file's page range.
         */
        private int defaultPage;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;
        private OnRenderListener onRenderListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /** Pages are shown one at a time; the swipe and double-tap settings change nothing. */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            this.onErrorListener = listener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener listener) {
            this.onPageErrorListener = listener;
            return this;
        }

        public Configurator onRender(OnRenderListener listener) {
            this.onRenderListener = listener;
            return this;
        }

        public void load() {
            // try-with-resources closes the page, then the renderer, then the descriptor, even
            // when drawing fails.
            try (ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(descriptor)) {
                int count = renderer.getPageCount();
                // Clamps to 0..count-1: for a 3-page file, 5 gives 2 and -1 gives 0. With zero
                // pages the index is 0, so openPage throws and the failure is reported as a page
                // error.
                int index = Math.max(0, Math.min(defaultPage, count - 1));
                try (PdfRenderer.Page pdfPage = renderer.openPage(index)) {
                    // Before layout the view's width is 0, so the screen width is used instead.
                    int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                    // Keeps the page's aspect ratio. A 595x842 page at width 1080 gives
                    // 1080*842/595 = 1528 after integer division; the Math.max calls stop a
                    // division by zero and a zero height.
                    int height = Math.max(1, width * pdfPage.getHeight() / Math.max(1, pdfPage.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // A new bitmap is transparent and the page is drawn onto it as it is, so the
                    // white fill gives the page its background.
                    bitmap.eraseColor(Color.WHITE);
                    pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    page = bitmap;
                    invalidate();
                    if (onRenderListener != null) {
                        // The bitmap's pixel size is passed as the page size.
                        onRenderListener.onInitiallyRendered(count, width, height);
                    }
                } catch (RuntimeException e) {
                    // Reports the clamped index; with no listener set, the failure is not
                    // reported.
                    if (onPageErrorListener != null) {
                        onPageErrorListener.onPageError(index, e);
                    }
                }
            } catch (IOException | RuntimeException e) {
                // Reaches here when the file or the renderer cannot be opened, or when closing
                // them throws.
                if (onErrorListener != null) {
                    onErrorListener.onError(e);
                }
            }
        }
    }
}
