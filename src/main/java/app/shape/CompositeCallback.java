/*
 * Implements many callback and factory interfaces in one class; the kind code set at construction
 * picks behavior in some methods. Kind 8 silences the profile-installer logging, and kind 23
 * selects the HTTP stream loader. It also lays straight shape edges, hands out a lazily built
 * VersionPreferences singleton and reads package signatures. Static helpers build a one-segment
 * Path and delete emoji spans around the cursor, counting either chars or, through
 * findIndexBackward and findIndexForward, code points, and always removing whole spans.
 */
package app.shape;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Path;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.View;

import androidx.core.view.A_2;
import androidx.core.view.Q_2;
import androidx.core.view.WindowInsetsCompat;
import androidx.customview.widget.FocusStrategy$BoundsAdapter;
import androidx.customview.widget.FocusStrategy$CollectionAdapter;
import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider$Factory;
import androidx.lifecycle.viewmodel.CreationExtras$Key;
import androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback;

import app.accessibility.NodeInfo;
import app.input.BatchEditConnection;
import app.loader.LoaderFactoryRegistry;
import app.loader.ModelUrl;
import app.loader.UrlStreamLoader;
import app.prefs.VersionPreferences;
import app.state.DefaultViewModel;
import app.stream.HttpStreamLoader;
import app.viewmodel.MutableCreationExtras;

import com.bumptech.glide.Glide$RequestOptionsFactory;
import com.bumptech.glide.load.Option$CacheKeyUpdater;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.callatro.gallavio.pro.ui.MainActivity;
import com.callatro.gallavio.pro.util.DialogUtil$DialogListener;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.internal.ViewUtils$OnApplyWindowInsetsListener;

import java.io.InputStream;
import java.security.MessageDigest;
import java.util.WeakHashMap;

public class CompositeCallback implements FocusStrategy$BoundsAdapter, FocusStrategy$CollectionAdapter, DialogUtil$DialogListener,
        ViewUtils$OnApplyWindowInsetsListener, ViewModelProvider$Factory, ProfileInstaller$DiagnosticsCallback,
        CreationExtras$Key, ModelLoaderFactory, Glide$RequestOptionsFactory, Option$CacheKeyUpdater {
    /**
     * Fixed in the constructor. n and p treat 8 as silent and z treats 23 as the HTTP case; every
     * other value takes the default branch.
     */
    public final int kind;

    /**
     * obj must be a NodeInfo or the cast throws ClassCastException; bounds are written into
     * outRect rather than returned.
     */
    @Override
    public void b(Object obj, Rect outRect) {
        ((NodeInfo) obj).getBounds(outRect);
    }

    @Override
    public void n() {
        // Kind 8 logs nothing; every other kind logs the compressed-profile diagnostic at debug
        // level.
        switch (this.kind) {
            case 8:
                break;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                break;
        }
    }

    /**
     * Empty, like the k, o, m, u, onCancel, onDismiss and a callbacks below.
     */
    @Override
    public void i(int skippedFrames) {
    }

    @Override
    public void k(int differentClassLoader, int pendingResult, int result) {
    }

    @Override
    public void o(float totalTime) {
    }

    @Override
    public void m(String profileInstallPath) {
    }

    @Override
    public void u() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void a(byte[] ids, Object data, MessageDigest messageDigest) {
    }

    @Override
    public WindowInsetsCompat t(View view, WindowInsetsCompat windowInsets, ViewUtils.RelativePadding insetPadding) {
        // windowInsets.a() is added into insetPadding.d itself, so the caller's RelativePadding
        // keeps the sum. The four padding values then go to A_2.k, and the same insets object is
        // returned.
        insetPadding.d += windowInsets.a();
        WeakHashMap viewMap = Q_2.a;
        A_2.k(view, insetPadding.a, insetPadding.b, insetPadding.c, insetPadding.d);
        return windowInsets;
    }

    private final void reset() {
    }

    private final void notifyState(int counter, Object header) {
    }

    /**
     * modelClass plays no part: every request gets a new DefaultViewModel, and l below forwards
     * here, dropping the extras.
     */
    @Override
    public ViewModel g(Class modelClass) {
        return new DefaultViewModel();
    }

    @Override
    public ViewModel l(Class modelClass, MutableCreationExtras extras) {
        return g(modelClass);
    }

    @Override
    public void p(int resultCode, Object diagnostics) {
        // Kind 8 drops every result; other kinds map the code to its name and log it.
        switch (this.kind) {
            case 8:
                break;
            default:
                String resultMessage;
                // Code 9 and anything outside 1 to 11 map to an empty message. Example: resultCode
                // 2 logs RESULT_ALREADY_INSTALLED at debug level.
                switch (resultCode) {
                    case 1:
                        resultMessage = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        resultMessage = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        resultMessage = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        resultMessage = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        resultMessage = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        resultMessage = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        resultMessage = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        resultMessage = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        resultMessage = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        resultMessage = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                    default:
                        resultMessage = "";
                        break;
                }
                // Codes 6, 7 and 8 are logged as errors with diagnostics attached, so for these
                // codes diagnostics must be a Throwable or the cast throws ClassCastException.
                if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
                    Log.d("ProfileInstaller", resultMessage);
                } else {
                    Log.e("ProfileInstaller", resultMessage, (Throwable) diagnostics);
                }
                break;
        }
    }

    @Override
    public ModelLoader z(LoaderFactoryRegistry sMultiClassKeyCache) {
        // Both loaders wrap the registry's ModelUrl-to-InputStream loader; kind 23 gets
        // HttpStreamLoader, every other kind a UrlStreamLoader built with 1.
        switch (this.kind) {
            case 23:
                return new HttpStreamLoader(sMultiClassKeyCache.build(ModelUrl.class, InputStream.class));
            default:
                return new UrlStreamLoader(sMultiClassKeyCache.build(ModelUrl.class, InputStream.class), 1);
        }
    }

    public boolean isPointed() {
        return this instanceof TriangleEdgeTreatment;
    }

    /**
     * Draws a straight edge as a single line to (i, 0); the result depends on i alone.
     */
    public void addEdge(float i, float dist, float sharedCornerOffset, EditPlanInitListener shapePath) {
        shapePath.lineTo(i, 0.0F);
    }

    public VersionPreferences getVersionPrefs(MainActivity activity) {
        // Double-checked lazy creation: the outer test skips the lock once the instance exists,
        // and the inner test stops two racing callers from each building one.
        if (VersionPreferences.instance == null) {
            synchronized (this) {
                if (VersionPreferences.instance == null) {
                    VersionPreferences prefs = new VersionPreferences();
                    // Mode 0 is Context.MODE_PRIVATE. One editor is made here and kept on the
                    // instance for later writes; after the first call the activity argument has no
                    // effect.
                    SharedPreferences sharedPreferences = activity.getSharedPreferences("SPVersion", 0);
                    prefs.preferences = sharedPreferences;
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    prefs.editor = editor;
                    VersionPreferences.instance = prefs;
                }
            }
        }
        VersionPreferences versionPrefs = VersionPreferences.instance;
        return versionPrefs;
    }

    public Signature[] getSignatures(PackageManager pm, String installerPackageName) throws PackageManager.NameNotFoundException {
        // A package that is not installed makes getPackageInfo throw NameNotFoundException, which
        // goes to the caller.
        return pm.getPackageInfo(installerPackageName, PackageManager.GET_SIGNATURES).signatures;
    }

    public boolean matches(CharSequence sequence) {
        // Rejects every sequence.
        return false;
    }

    public static CompositeCallback instance;

    public CompositeCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Each call returns a new Path holding one segment from (sx, sy) to (ex, ey).
     */
    public static Path createLinePath(float sx, float sy, float ex, float ey) {
        Path path = new Path();
        path.moveTo(sx, sy);
        path.lineTo(ex, ey);
        return path;
    }

    /**
     * Returns false and leaves the text unchanged when editable is null, a length is negative,
     * there is no selection, the selection covers text, a code-point walk fails, or no EmojiSpan
     * lies in the range. Otherwise the range grows to cover each overlapping span entirely.
     * Example: in "ab😀c" the emoji fills chars 2 and 3; with the cursor at 4 and beforeLength 1 in
     * chars, the range is 3 to 4, the span widens it to 2 to 4, and the whole emoji goes rather
     * than half its surrogate pair.
     */
    public static boolean deleteEmojiAroundSelection(BatchEditConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        if (editable == null) {
            return false;
        } else if (beforeLength >= 0 && afterLength >= 0) {
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            if (selectionStart != -1 && selectionEnd != -1) {
                if (selectionStart != selectionEnd) {
                    return false;
                } else {
                    if (inCodePoints) {
                        selectionStart = findIndexBackward(editable, selectionStart, Math.max(beforeLength, 0));
                        selectionEnd = findIndexForward(editable, selectionEnd, Math.max(afterLength, 0));
                        if (selectionStart == -1 || selectionEnd == -1) {
                            return false;
                        }
                    } else {
                        // In char mode the range is clamped to the text bounds instead of failing.
                        selectionStart = Math.max(selectionStart - beforeLength, 0);
                        selectionEnd = Math.min(selectionEnd + afterLength, editable.length());
                    }
                    EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
                    if (spans != null && spans.length > 0) {
                        int deleteStart = selectionStart;
                        int deleteEnd = selectionEnd;

                        for (EmojiSpan span : spans) {
                            int start = editable.getSpanStart(span);
                            int end = editable.getSpanEnd(span);
                            deleteStart = Math.min(start, deleteStart);
                            deleteEnd = Math.max(end, deleteEnd);
                        }

                        deleteStart = Math.max(deleteStart, 0);
                        deleteEnd = Math.min(deleteEnd, editable.length());
                        // Wrapping the delete in beginBatchEdit and endBatchEdit makes the
                        // deletion one edit for the input connection.
                        inputConnection.beginBatchEdit();
                        editable.delete(deleteStart, deleteEnd);
                        inputConnection.endBatchEdit();
                        return true;
                    } else {
                        return false;
                    }
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    // Moves back over numChars code points; returns -1 on an unpaired surrogate or invalid input.
    private static int findIndexBackward(CharSequence cs, int from, int numChars) {
        // Example: in "a😀" (the emoji's high and low surrogates at 1 and 2), one code point back
        // from 3 sees the low surrogate at 2, then its high partner at 1, and returns 1. Running
        // past the start returns 0, unless a low surrogate is still waiting for its partner.
        int currentIndex = from;
        int length = cs.length();
        if (currentIndex < 0 || length < currentIndex || numChars < 0) {
            return -1;
        }
        int remaining = numChars;
        boolean waitingHighSurrogate = false;

        while (true) {
            if (remaining == 0) {
                return currentIndex;
            }
            --currentIndex;
            if (currentIndex < 0) {
                if (waitingHighSurrogate) {
                    return -1;
                }
                return 0;
            }
            char c = cs.charAt(currentIndex);
            if (waitingHighSurrogate) {
                if (!Character.isHighSurrogate(c)) {
                    return -1;
                }
                --remaining;
                waitingHighSurrogate = false;
            } else if (!Character.isSurrogate(c)) {
                --remaining;
            } else if (Character.isHighSurrogate(c)) {
                return -1;
            } else {
                waitingHighSurrogate = true;
            }
        }
    }

    // Moves forward over numChars code points; returns -1 on an unpaired surrogate or invalid input.
    private static int findIndexForward(CharSequence cs, int from, int numChars) {
        // Mirror of the backward walk: one code point forward from 1 in "a😀" passes the high
        // surrogate at 1 and its low partner at 2 and returns 3. Running off the end returns
        // length unless a high surrogate is still unpaired.
        int currentIndex = from;
        int length = cs.length();
        if (currentIndex < 0 || length < currentIndex || numChars < 0) {
            return -1;
        }
        int remaining = numChars;
        boolean waitingLowSurrogate = false;

        while (true) {
            if (remaining == 0) {
                return currentIndex;
            }
            if (currentIndex >= length) {
                if (waitingLowSurrogate) {
                    return -1;
                }
                return length;
            }
            char c = cs.charAt(currentIndex);
            if (waitingLowSurrogate) {
                if (!Character.isLowSurrogate(c)) {
                    return -1;
                }
                --remaining;
                ++currentIndex;
                waitingLowSurrogate = false;
            } else if (!Character.isSurrogate(c)) {
                --remaining;
                ++currentIndex;
            } else if (Character.isLowSurrogate(c)) {
                return -1;
            } else {
                ++currentIndex;
                waitingLowSurrogate = true;
            }
        }
    }
}
