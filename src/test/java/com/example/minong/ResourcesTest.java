/*
 * Checks the app's layout resources under Robolectric. One test lists the XML files on disk,
 * confirms each has a generated R.layout field, inflates it under AppTheme and looks up every id
 * it declares with @+id. The other measures, lays out and draws the login layout into a 480×800
 * bitmap, writes it out as a PNG and counts its distinct pixel colours.
 */
package com.example.minong;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode lets draw() below put real pixels into the bitmap, which the colour count
 * depends on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesTest {

    /**
     * A relative path, resolved against the directory the tests run from.
     */
    private static final File LAYOUT_DIR = new File("src/main/res/layout");

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** Every layout file inflates under AppTheme, and each id it declares is found in the result. */
    @Test
    public void everyLayoutInflatesWithItsIds() throws Exception {
        Set<String> files = new TreeSet<>();
        // The TreeSet sorts the names, so layouts are inflated, and fail, in the same order each
        // run. Each name loses its .xml suffix to match its R.layout field.
        for (String f : LAYOUT_DIR.list()) {
            files.add(f.replace(".xml", ""));
        }
        Set<String> fields = new HashSet<>();
        for (Field f : R.layout.class.getFields()) {
            fields.add(f.getName());
        }
        // A file with no field would make getField below throw, so the gap is caught here as a
        // single assertion.
        assertTrue(fields.containsAll(files));
        // Only @+id/ forms are matched; plain @id/ references are not.
        Pattern idPattern = Pattern.compile("@\\+id/(\\w+)");
        for (String name : files) {
            String xml = new String(Files.readAllBytes(new File(LAYOUT_DIR, name + ".xml").toPath()), StandardCharsets.UTF_8);
            // A <merge> layout goes into the view that includes it.
            View root = inflater().inflate(R.layout.class.getField(name).getInt(null),
                    new FrameLayout(RuntimeEnvironment.getApplication()), xml.contains("<merge"));
            // With attachToRoot true, the inflater returns the FrameLayout parent holding the
            // merged children, so the search starts there. Otherwise it returns the layout's own
            // root.
            Matcher m = idPattern.matcher(xml);
            while (m.find()) {
                assertNotNull(name + ": " + m.group(1), root.findViewById(R.id.class.getField(m.group(1)).getInt(null)));
            }
        }
    }

    /** The login screen drawn for real: text and controls show (many colours, not just fills). */
    @Test
    public void loginScreenRendersToPng() throws Exception {
        View root = inflater().inflate(R.layout.activity_login, null);
        // Exact specs force 480×800 whatever sizes the layout asks for, matching the bitmap below.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/activity_login.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect; compress returns
            // false if encoding or writing fails.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        Set<Integer> colours = new HashSet<>();
        // All 480×800 = 384,000 pixels are read, and the set keeps each distinct ARGB value once.
        // More than 50 values points to anti-aliased text or images rather than a few flat fills.
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        assertTrue("colours: " + colours.size(), colours.size() > 50);
    }
}
