package com.example.minong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResourcesTest {

    private static final File LAYOUT_DIR = new File("src/main/res/layout");

    /**
     * Layouts with a view class that is not yet in the build (library stand-ins under stubs/libs, or
     * app classes still being written): SmartRefreshLayout, XBanner, youth Banner, TagFlowLayout,
     * CustomeRecyclerView, WindowInsetsFrameLayout, AddAndSubView, AddressSelector. Empty this list
     * as those classes come into the build.
     */
    private static final List<String> WITH_STAND_IN_VIEWS = Arrays.asList(
            "activity_goods_detail", "activity_goods_pintuan_detail", "activity_main1", "activity_odds",
            "activity_pintuan", "activity_xianshimiaosha", "activity_xinren", "activity_zhibo",
            "activity_zhibo_goods", "activity_ziying", "fragment_classify", "fragment_home", "fragment_my",
            "fragment_order_list", "fragment_shop", "item_cart_child", "item_sku", "popup_address_select",
            "shourecord_fragment", "tuiapply_fragment");

    private static LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    /** Every layout file inflates under AppTheme, and each id it declares is found in the result. */
    @Test
    public void everyLayoutInflatesWithItsIds() throws Exception {
        Set<String> files = new TreeSet<>();
        for (String f : LAYOUT_DIR.list()) {
            files.add(f.replace(".xml", ""));
        }
        Set<String> fields = new HashSet<>();
        for (Field f : R.layout.class.getFields()) {
            fields.add(f.getName());
        }
        assertTrue(fields.containsAll(files));
        Pattern idPattern = Pattern.compile("@\\+id/(\\w+)");
        Pattern classPattern = Pattern.compile("<(?!androidx\\.|com\\.google\\.android\\.material\\.)\\w+\\.[\\w.]+");
        int checked = 0;
        for (String name : files) {
            String xml = new String(Files.readAllBytes(new File(LAYOUT_DIR, name + ".xml").toPath()), StandardCharsets.UTF_8);
            // The list above stays exact: a layout is in it only while it names a non-framework class.
            assertEquals(name, WITH_STAND_IN_VIEWS.contains(name), classPattern.matcher(xml).find());
            if (WITH_STAND_IN_VIEWS.contains(name)) {
                continue;
            }
            View root = inflater().inflate(R.layout.class.getField(name).getInt(null), null);
            Matcher m = idPattern.matcher(xml);
            while (m.find()) {
                assertNotNull(name + ": " + m.group(1), root.findViewById(R.id.class.getField(m.group(1)).getInt(null)));
            }
            checked++;
        }
        assertEquals(files.size() - WITH_STAND_IN_VIEWS.size(), checked);
    }

    /** The login screen drawn for real: text and controls show (many colours, not just fills). */
    @Test
    public void loginScreenRendersToPng() throws Exception {
        View root = inflater().inflate(R.layout.activity_login, null);
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/activity_login.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos));
        }
        Set<Integer> colours = new HashSet<>();
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                colours.add(bitmap.getPixel(x, y));
            }
        }
        assertTrue("colours: " + colours.size(), colours.size() > 50);
    }
}
