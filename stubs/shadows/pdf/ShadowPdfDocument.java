// Stand-in for the native PDF writer behind android.graphics.pdf.PdfDocument (Skia's PDF backend): each page is drawn on a bitmap of the page's size and written as one image page of a PDF 1.4 file.
package pdf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.pdf.PdfDocument;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DeflaterOutputStream;

@Implements(PdfDocument.class)
public class ShadowPdfDocument {
    private final List<PdfDocument.PageInfo> infos = new ArrayList<>();
    private final List<Bitmap> pages = new ArrayList<>();
    private PdfDocument.Page current;
    private boolean closed;

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo info) {
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        if (current != null) {
            throw new IllegalStateException("Previous page not finished!");
        }
        // Each page here is a bitmap at one pixel per point, so whatever is drawn on its canvas is
        // written to the file as an image. The framework's Skia backend records text and shapes as
        // vector content instead.
        Bitmap bitmap = Bitmap.createBitmap(info.getPageWidth(), info.getPageHeight(), Bitmap.Config.ARGB_8888);
        pages.add(bitmap);
        current = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(bitmap)), ClassParameter.from(PdfDocument.PageInfo.class, info));
        return current;
    }

    @Implementation
    protected void finishPage(PdfDocument.Page page) {
        // A null page throws IllegalStateException here, where the framework throws
        // IllegalArgumentException. This stub also skips the framework's check that the document
        // is still open.
        if (page == null || page != current) {
            throw new IllegalStateException("invalid page");
        }
        infos.add(page.getInfo());
        current = null;
    }

    @Implementation
    protected List<PdfDocument.PageInfo> getPages() {
        return new ArrayList<>(infos);
    }

    @Implementation
    protected void close() {
        // Closing while a page is still started does not throw here, unlike the framework.
        closed = true;
    }

    @Implementation
    protected void writeTo(OutputStream out) throws IOException {
        // The framework also rejects a write while a page is still started. This stub writes only
        // the finished pages.
        if (closed) {
            throw new IllegalStateException("document is closed!");
        }
        Pdf pdf = new Pdf(out);
        int count = infos.size();
        // Objects: 1 catalog, 2 page tree, then per page: page, content, image.
        pdf.object("<< /Type /Catalog /Pages 2 0 R >>");
        StringBuilder kids = new StringBuilder();
        for (int i = 0; i < count; i++) {
            kids.append(3 + 3 * i).append(" 0 R ");
        }
        pdf.object("<< /Type /Pages /Kids [" + kids + "] /Count " + count + " >>");
        for (int i = 0; i < count; i++) {
            int w = infos.get(i).getPageWidth(), h = infos.get(i).getPageHeight();
            int page = 3 + 3 * i;
            pdf.object("<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + w + " " + h + "] /Contents " + (page + 1)
                    + " 0 R /Resources << /XObject << /Im" + i + " " + (page + 2) + " 0 R >> >> >>");
            pdf.stream("", ("q " + w + " 0 0 " + h + " 0 0 cm /Im" + i + " Do Q").getBytes(StandardCharsets.US_ASCII));
            pdf.stream("/Type /XObject /Subtype /Image /Width " + w + " /Height " + h
                    + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /FlateDecode ", rgb(pages.get(i)));
        }
        pdf.end();
    }

    /** The bitmap's pixels as deflated RGB rows, top row first. */
    private static byte[] rgb(Bitmap bitmap) throws IOException {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflated = new DeflaterOutputStream(bytes)) {
            for (int p : pixels) {
                deflated.write(p >> 16);
                deflated.write(p >> 8);
                deflated.write(p);
            }
        }
        return bytes.toByteArray();
    }

    /** Numbered objects written in order, with the cross-reference table and trailer at the end. */
    private static final class Pdf {
        private final OutputStream out;
        private final List<Long> offsets = new ArrayList<>();
        private long written;

        Pdf(OutputStream out) throws IOException {
            this.out = out;
            text("%PDF-1.4\n");
        }

        private void text(String s) throws IOException {
            byte[] b = s.getBytes(StandardCharsets.US_ASCII);
            out.write(b);
            written += b.length;
        }

        void object(String body) throws IOException {
            offsets.add(written);
            text(offsets.size() + " 0 obj\n" + body + "\nendobj\n");
        }

        void stream(String dictionary, byte[] data) throws IOException {
            offsets.add(written);
            text(offsets.size() + " 0 obj\n<< " + dictionary + "/Length " + data.length + " >>\nstream\n");
            out.write(data);
            written += data.length;
            text("\nendstream\nendobj\n");
        }

        void end() throws IOException {
            long xref = written;
            StringBuilder table = new StringBuilder("xref\n0 " + (offsets.size() + 1) + "\n0000000000 65535 f \n");
            for (long offset : offsets) {
                table.append(String.format("%010d 00000 n \n", offset));
            }
            text(table + "trailer\n<< /Size " + (offsets.size() + 1) + " /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
            out.flush();
        }
    }
}
