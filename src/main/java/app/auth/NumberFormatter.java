/*
 * Static helpers that each wrap a one-line operation: string concatenation with the prefix first,
 * StringBuilder setup, resource text into TextViews, colour spans, Gson parsing, fragment
 * transactions, account id reads and LinearLayoutManager setup. Many methods only delegate to one
 * base helper (getAccountId, setLinearLayoutManager, setColorSpan, buildLabel), so changing a base
 * helper changes every method that calls it. The class holds no state, and each Gson call builds a
 * new Gson instance.
 */
package app.auth;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.callatro.gallavio.pro.util.AppUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import app.repository.UserRepository;

/**
 * Small string, span, JSON, list and account helpers shared by the screens.
 */
public class NumberFormatter {

    /**
     * The value comes first in the parameters but last in the result: concat(5, "x") gives "x5".
     */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    /**
     * The float uses Java's default float-to-string conversion, with no rounding or locale: 2.5f
     * gives prefix + "2.5" and 3f gives prefix + "3.0".
     */
    public static String concat(String prefix, float value) {
        return prefix + value;
    }

    /**
     * Returns the open builder so the caller can keep appending to it.
     */
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    /**
     * Positive values get no plus sign: 1.5f gives prefix + "1.5", and -1.5f gives prefix +
     * "-1.5".
     */
    public static String formatSigned(String prefix, float value) {
        return prefix + value;
    }

    public static String formatValue(String prefix, float value) {
        return prefix + value;
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    /**
     * The separator is appended at once, so the returned builder already ends with it.
     */
    public static StringBuilder builderOf(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder appendWithSeparator(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder concatToBuilder(String text, String separator) {
        return new StringBuilder(text).append(separator);
    }

    public static StringBuilder concatToBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    public static StringBuilder startBuilder(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * The string resource, the separator and the text, appended to the builder.
     */
    public static String buildLabel(Context context, int resId, StringBuilder builder, String separator, String text) {
        // Appends to the caller's builder and keeps the text in it, so reusing that builder
        // repeats earlier text. Example: builder "A", resource "Weight", separator ": " and text
        // "60" give "AWeight: 60".
        return builder.append(context.getString(resId)).append(separator).append(text).toString();
    }

    public static String appendFormatted(Context context, int resId, StringBuilder builder, String separator, String text) {
        return buildLabel(context, resId, builder, separator, text);
    }

    /**
     * The string resource, the value and the closing separator, appended to the builder.
     */
    public static String buildPhrase(Context context, int resId, StringBuilder builder, String value, String separator) {
        // The order differs from buildLabel: the value follows the resource text directly and the
        // separator comes last, so "Weight", "60" and "kg" give "Weight60kg".
        return builder.append(context.getString(resId)).append(value).append(separator).toString();
    }

    public static void setText(Context context, int resId, TextView textView) {
        textView.setText(context.getString(resId));
    }

    public static void setTextResource(Context context, int resId, TextView textView) {
        textView.setText(context.getString(resId));
    }

    /**
     * Plain concatenation, so a null suffix shows as "null".
     */
    public static void setFormattedText(String text, String suffix, TextView textView) {
        textView.setText(text + suffix);
    }

    public static void setColorSpan(int color, SpannableString spannable, int start, int end, int flags) {
        // start and end are character indices into the spannable, with end exclusive; indices out
        // of range make setSpan throw. flags sets how the span grows when text is inserted at its
        // edges.
        spannable.setSpan(new ForegroundColorSpan(color), start, end, flags);
    }

    public static void applyColorSpan(int color, SpannableString spannable, int start, int end, int flags) {
        setColorSpan(color, spannable, start, end, flags);
    }

    public static <T> T fromJson(Class<T> cls, String json) {
        // Throws JsonSyntaxException on malformed input.
        return new Gson().fromJson(json, cls);
    }

    public static <T> T parseJson(Class<T> cls, String json) {
        return new Gson().fromJson(json, cls);
    }

    /**
     * The owner argument is ignored; the transaction comes from fragmentManager, and the caller
     * must still commit it.
     */
    public static FragmentTransaction newTransaction(FragmentManager fragmentManager, FragmentManager owner) {
        return fragmentManager.beginTransaction();
    }

    public static FragmentTransaction createTransaction(FragmentManager fragmentManager, FragmentManager owner) {
        return fragmentManager.beginTransaction();
    }

    public static long getAccountId(UserRepository userRepository) {
        // If getCurrentUser returns null, this throws NullPointerException.
        return userRepository.getCurrentUser().getAccountId();
    }

    public static long getAccountKey(UserRepository userRepository) {
        return getAccountId(userRepository);
    }

    public static long readAccountId(UserRepository userRepository) {
        return getAccountId(userRepository);
    }

    /**
     * Parameters of the body-status submit: the current account and the questionnaire as JSON.
     */
    public static Map<String, Object> buildKey(UserRepository userRepository) {
        // createUserId is stored as a boxed Long. The whole body-status object is turned into one
        // JSON string, so it is a string value in the map, not a nested object.
        Map<String, Object> params = new HashMap<>();
        params.put("createUserId", getAccountId(userRepository));
        params.put("selfEvaluationContent", new Gson().toJson(AppUtils.getBodyStatus()));
        return params;
    }

    public static void setLinearLayoutManager(RecyclerView recyclerView, int orientation) {
        // reverseLayout is false. The orientation must be LinearLayoutManager.HORIZONTAL or
        // VERTICAL; any other value makes the manager throw IllegalArgumentException.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, false));
    }

    public static void setLinearLayout(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void initLinearLayout(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void applyLinearLayout(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void setupLayoutManager(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void setupRecyclerView(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void setupRecycler(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    /**
     * The orientation argument alone sets the direction, so passing HORIZONTAL gives a horizontal
     * list.
     */
    public static void setVerticalLayout(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void setupList(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void setLayoutOrientation(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void initRecyclerView(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void applyLayout(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }

    public static void w(RecyclerView recyclerView, int orientation) {
        setLinearLayoutManager(recyclerView, orientation);
    }
}
