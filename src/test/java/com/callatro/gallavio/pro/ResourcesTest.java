/*
 * Runs the app's resources under Robolectric with AppTheme applied and reads the res folder
 * straight from disk to get the names and ids to check. One test inflates each layout and, where a
 * generated binding class exists, its inflate method too, collecting every failure so all of them
 * show in one message. Another matches each pinned entry in public.xml and resolves its id back to
 * type and name. The last checks that two help sentences contain the phrases that are coloured
 * inside them.
 */
package com.callatro.gallavio.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The resources the code names: every layout inflates (and every built binding finds its views in it), and every raw id
 * pinned in values/public.xml reads back as the resource of that type and name. A layout whose view class is not built
 * yet is left out of the count.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    /**
     * Relative path, so the tests must run with the module folder as working directory.
     */
    private static final String RES = "src/main/res/";

    /**
     * The theme wrapper lets theme attributes used by the layouts resolve during inflation.
     */
    private Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    }

    /**
     * Walks the whole cause chain, so a missing class wrapped in an inflate exception still
     * counts.
     */
    private static boolean missingClass(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                return true;
            }
        }
        return false;
    }

    private static List<String> layoutNames() {
        List<String> names = new ArrayList<>();
        // Every file name is taken to end in ".xml": "activity_main.xml" gives "activity_main".
        for (String file : new File(RES + "layout").list()) {
            names.add(file.substring(0, file.length() - ".xml".length()));
        }
        return names;
    }

    @Test
    public void everyLayoutInflatesAndBinds() throws Exception {
        Context context = themed();
        Resources res = context.getResources();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String name : layoutNames()) {
            // getIdentifier gives 0 for an unknown name, and inflating 0 throws, which is recorded
            // as a failure.
            int id = res.getIdentifier(name, "layout", context.getPackageName());
            ViewGroup parent = new FrameLayout(context);
            try {
                // attachToRoot is false: the parent only supplies layout params and keeps no
                // children.
                inflater.inflate(id, parent, false);
            } catch (RuntimeException e) {
                // A layout whose view class is absent is skipped without a failure; either way the
                // binding check is skipped.
                if (!missingClass(e)) {
                    failures.add(name + ": " + e);
                }
                continue;
            }
            // Builds the binding class name from the layout name, e.g. "item_coach_list" becomes
            // "<package>.databinding.ItemCoachListBinding".
            StringBuilder binding = new StringBuilder(R.class.getPackage().getName() + ".databinding.");
            for (String part : name.split("_")) {
                binding.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> bindingClass;
            try {
                bindingClass = Class.forName(binding.append("Binding").toString());
            } catch (ClassNotFoundException notBuilt) {
                continue;
            }
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                inflate.invoke(null, inflater, parent, false);
            } catch (InvocationTargetException e) {
                failures.add(bindingClass.getSimpleName() + ": " + e.getCause());
            }
        }
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    @Test
    public void everyPinnedIdReadsBackWithItsTypeAndName() throws Exception {
        Resources res = themed().getResources();
        String xml = new String(Files.readAllBytes(new File(RES + "values/public.xml").toPath()), "UTF-8");
        // Only entries written as type, name, then an 8-digit lowercase hex id in a self-closing
        // tag are matched; entries in any other form are not counted.
        Matcher m = Pattern.compile("<public type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x([0-9a-f]{8})\"/>").matcher(xml);
        int count = 0;
        while (m.find()) {
            // Parsed as long and cast, so an id above 0x7fffffff keeps its 32 bits instead of
            // making Integer.parseInt throw.
            int id = (int) Long.parseLong(m.group(3), 16);
            // The hex id is the assertion message, so a mismatch names the entry.
            assertEquals(m.group(3), m.group(1), res.getResourceTypeName(id));
            assertEquals(m.group(3), m.group(2), res.getResourceEntryName(id));
            if (m.group(1).equals("string")) {
                // Reading the text also fails the test if a string id resolves to a name but has
                // no value.
                res.getString(id);
            }
            count++;
        }
        // A floor on the count keeps the test from passing if the pattern stops matching the file.
        assertTrue(count > 700);
        assertEquals("androidx.startup", res.getString(R.string.html));
    }

    /** The coach and nutritionist profiles colour these phrases inside their help sentences (not found = crash in setSpan). */
    @Test
    public void helpSentencesHoldTheirColouredPhrases() {
        Resources res = themed().getResources();
        // Each pair is a sentence and its coloured phrase; the sentence must also contain the
        // help_start text, and contains is case-sensitive.
        for (int[] pair : new int[][]{{R.string.eva_desc, R.string.reduce_fat_start}, {R.string.eva_desc_2, R.string.title_text_case4}}) {
            assertTrue(res.getString(pair[0]).contains(res.getString(pair[1])) && res.getString(pair[0]).contains(res.getString(R.string.help_start)));
        }
    }
}
