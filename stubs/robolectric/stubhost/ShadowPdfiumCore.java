/*
 * Stand-in for pdfium's native renderer under Robolectric: the served pdfium-android keeps its
 * Java code, but its native libraries are Android (bionic) binaries that can't load on the test
 * host. Registered for every run in robolectric.properties, which also has Robolectric instrument
 * com.shockwave.pdfium so that these methods take the native ones' place. A document is opened from
 * its bytes; its page tree gives the page count and each page's size (its MediaBox, or the one it
 * inherits); pages render as blank white bitmaps. Object streams (compressed objects) aren't read.
 */
package stubhost;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Implements(value = PdfiumCore.class, isInAndroidSdk = false)
public class ShadowPdfiumCore {

    private static final Pattern OBJECT = Pattern.compile("(\\d+\\s+\\d+)\\s+obj\\b(.*?)\\bendobj", Pattern.DOTALL);
    private static final Pattern ROOT = Pattern.compile("/Root\\s+(\\d+\\s+\\d+)\\s+R");
    private static final Pattern PAGES = Pattern.compile("/Pages\\s+(\\d+\\s+\\d+)\\s+R");
    private static final Pattern TYPE = Pattern.compile("/Type\\s*/(Pages|Page)\\b");
    private static final Pattern KIDS = Pattern.compile("/Kids\\s*\\[([^\\]]*)\\]");
    private static final Pattern REF = Pattern.compile("(\\d+\\s+\\d+)\\s+R");
    private static final Pattern MEDIA_BOX = Pattern.compile(
            "/MediaBox\\s*\\[\\s*(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s+(-?[\\d.]+)\\s*\\]");
    /** US Letter, in points: the size of a page whose tree gives none. */
    private static final float[] LETTER = {612, 792};

    private static final Map<Long, List<float[]>> documents = new ConcurrentHashMap<>();
    private static final AtomicLong handles = new AtomicLong();

    @RealObject
    private PdfiumCore real;

    /**
     * The library reads the descriptor's number through Android's field of java.io.FileDescriptor
     * ("descriptor"), which the JDK's class doesn't have; the stand-in reads the file's bytes and
     * opens them as newDocument(byte[], String) does. The document closes the descriptor, as with
     * pdfium.
     */
    @Implementation
    protected PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = real.newDocument(new FileInputStream(fd.getFileDescriptor()).readAllBytes(), password);
        ReflectionHelpers.setField(document, "parcelFileDescriptor", fd);
        return document;
    }

    @Implementation
    protected long nativeOpenMemDocument(byte[] data, String password) throws IOException {
        long document = handles.incrementAndGet();
        documents.put(document, pageSizes(data));
        return document;
    }

    @Implementation
    protected void nativeCloseDocument(long document) {
        documents.remove(document);
    }

    @Implementation
    protected int nativeGetPageCount(long document) {
        return documents.get(document).size();
    }

    @Implementation
    protected Size nativeGetPageSizeByIndex(long document, int pageIndex, int dpi) {
        float[] page = documents.get(document).get(pageIndex);
        return new Size(Math.round(page[0] * dpi / 72), Math.round(page[1] * dpi / 72));
    }

    @Implementation
    protected long nativeLoadPage(long document, int pageIndex) {
        return handles.incrementAndGet();
    }

    @Implementation
    protected void nativeRenderPageBitmap(long page, Bitmap bitmap, int dpi, int startX, int startY,
                                          int drawSizeHor, int drawSizeVer, boolean renderAnnot) {
        bitmap.eraseColor(Color.WHITE);
    }

    /** Width and height in points of each page, in the order of the file's page tree. */
    static List<float[]> pageSizes(byte[] data) throws IOException {
        String text = new String(data, StandardCharsets.ISO_8859_1);
        Map<String, String> objects = new HashMap<>();
        Matcher object = OBJECT.matcher(text);
        while (object.find()) {
            objects.put(ref(object.group(1)), object.group(2));
        }
        List<float[]> sizes = new ArrayList<>();
        Matcher root = ROOT.matcher(text);
        if (text.startsWith("%PDF-") && root.find()) {
            Matcher tree = PAGES.matcher(objects.getOrDefault(ref(root.group(1)), ""));
            if (tree.find()) {
                addPages(objects, ref(tree.group(1)), LETTER, sizes);
            }
        }
        if (sizes.isEmpty()) {
            throw new IOException("File not in PDF format or corrupted.");
        }
        return sizes;
    }

    private static void addPages(Map<String, String> objects, String ref, float[] inherited, List<float[]> sizes) {
        String node = objects.getOrDefault(ref, "");
        float[] size = inherited;
        Matcher box = MEDIA_BOX.matcher(node);
        if (box.find()) {
            size = new float[] {
                    Math.abs(Float.parseFloat(box.group(3)) - Float.parseFloat(box.group(1))),
                    Math.abs(Float.parseFloat(box.group(4)) - Float.parseFloat(box.group(2)))};
        }
        Matcher type = TYPE.matcher(node);
        if (!type.find()) {
            return;
        }
        if (type.group(1).equals("Page")) {
            sizes.add(size);
            return;
        }
        Matcher kids = KIDS.matcher(node);
        if (kids.find()) {
            Matcher kid = REF.matcher(kids.group(1));
            while (kid.find()) {
                addPages(objects, ref(kid.group(1)), size, sizes);
            }
        }
    }

    private static String ref(String numberAndGeneration) {
        return numberAndGeneration.trim().replaceAll("\\s+", " ");
    }
}
