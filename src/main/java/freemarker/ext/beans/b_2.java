/*
 * Static helpers with no shared state apart from the flag a. They set up windows and the elevation
 * of shaped backgrounds, compute three list-scroll measurements from two boundary views, and
 * handle circular-reveal animation and its radius. They also load drawables with fallbacks, unwrap
 * continuations, validate names and match namespace-qualified names. The instance side offers
 * zero-returning or empty defaults plus abstract methods over views, futures and wait nodes that
 * subclasses must supply. Only m reads and writes a, so once a NoClassDefFoundError clears it,
 * every later call skips m's first loading path.
 */
package freemarker.ext.beans;

import androidx.core.content.ContextCompat;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;

import com.google.android.material.circularreveal.CircularRevealWidget;

import checks.ArgChecks;
import com.callatro.gallavio.pro.http.util.ApiClient;
import compat.ApiLevelUtils;
import continuations.InterceptableContinuation;
import app.ui.shadow.ShadowTintHelper;
import futures.CompletionListener;
import futures.SettableFuture;
import futures.WaitNode;
import resources.ResourceValues;
import resources.ThemedDrawables;
import reveal.RevealEvaluator;
import reveal.RevealInfo;
import reveal.RevealProperty;
import shape.DefaultEdgeTreatment;
import shape.ElevatedShapeDrawable;
import shape.ElevatedShapeState;
import app.shape.RoundEdgeTreatment;

import freemarker.core.p1;

import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.coroutines.Continuation;

public abstract class b_2 {

    /**
     * Chooses between two helpers at API level 30. Both receive the window and false.
     */
    public static void B(Window window) {
        if (Build.VERSION.SDK_INT >= 30) {
            androidx.core.view.d0_2.a(window, false);
            return;
        }
        androidx.core.view.c0_2.a(window, false);
    }


    /**
     * Does nothing unless the background is an ElevatedShapeDrawable, so plain backgrounds
     * silently ignore the elevation.
     */
    public static void C(ViewGroup viewGroup, float elevation) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ElevatedShapeDrawable) {
            ElevatedShapeDrawable drawable = (ElevatedShapeDrawable) background;
            drawable.setElevation(elevation);
        }
    }

    /**
     * Runs only when the drawable's shadow helper exists and is enabled. It walks every View
     * ancestor, adding androidx.core.view.F_2.i of each, and stops at the first parent that is not
     * a View.
     */
    public static void D(View startView, ElevatedShapeDrawable drawable) {
        ShadowTintHelper helper = drawable.state.shadowTintHelper;
        if (helper != null && helper.enabled) {
            float elevationSum = 0;
            ViewParent parent = startView.getParent();
            while (parent instanceof
            View) {
                View parentView = (View) parent;
                WeakHashMap viewMap = androidx.core.view.Q_2.a;
                elevationSum += androidx.core.view.F_2.i(parentView);
                parent = parentView.getParent();
            }
            ElevatedShapeState shapeAppearanceModel = drawable.state;
            // Refreshing only when the sum changed avoids redundant redraws on repeated layout
            // passes.
            if (shapeAppearanceModel.parentElevation != elevationSum) {
                shapeAppearanceModel.parentElevation = elevationSum;
                drawable.refresh();
            }
        }
    }

    public static void E(ViewGroup viewGroup) {
        Drawable background = viewGroup.getBackground();
        if (background instanceof ElevatedShapeDrawable) {
            D(viewGroup, (ElevatedShapeDrawable) background);
        }
    }

    /**
     * Checks the lower bound first. For example, d(5, 0, 3) gives 3 and d(-1, 0, 3) gives 0. When
     * min exceeds max, any value below min still yields min.
     */
    public static int d(int value, int min, int max) {
        if (value >= min) {
            if (value > max) {
                return max;
            }
            return value;
        }
        return min;
    }

    /**
     * Returns 0 when w() or state.b() is zero, or when either view is null. Otherwise, without
     * pixels it returns the absolute difference of S_2.K for the two views plus one, so values 3
     * and 7 give 5. With pixels it returns helper.b(end) minus helper.e(start), capped by
     * helper.l().
     */
    public static int g(androidx.recyclerview.widget.c0_2 state, androidx.emoji2.text.g_2 helper, View startView, View endView, androidx.recyclerview.widget.S_2 layoutManager, boolean usePixels) {
        if (layoutManager.w() != 0 && state.b() != 0) {
            if (startView != null) {
                if (endView == null) {
                    return 0;
                }
                if (!usePixels) {
                    return Math.abs(androidx.recyclerview.widget.S_2.K(startView) - androidx.recyclerview.widget.S_2.K(endView)) + 1;
                }
                return Math.min(helper.l(), helper.b(endView) - helper.e(startView));
            }
        }
        return 0;
    }

    public static int h(androidx.recyclerview.widget.c0_2 state, androidx.emoji2.text.g_2 helper, View startView, View endView, androidx.recyclerview.widget.S_2 layoutManager, boolean usePixels, boolean reverseLayout) {
        if (layoutManager.w() != 0 && state.b() != 0) {
            if (startView != null) {
                if (endView == null) {
                    return 0;
                }
                // i and j are the smaller and larger of the two K values. In reverse layout the
                // start counts back from the end: with state.b() of 20 and j of 7, i becomes 12.
                int i = Math.min(androidx.recyclerview.widget.S_2.K(startView), androidx.recyclerview.widget.S_2.K(endView));
                int j = Math.max(androidx.recyclerview.widget.S_2.K(startView), androidx.recyclerview.widget.S_2.K(endView));
                if (reverseLayout)
                    i = Math.max(0, state.b() - j - 1);
                else
                    i = Math.max(0, i);
                // In pixel mode the span per step is the pixel distance divided by one plus the K
                // difference. For example, 400 pixels over a K difference of 4 gives 80. That is
                // multiplied by i and offset by helper.k() minus helper.e(start), so i of 3 adds
                // 240 to that offset.
                return usePixels ? Math.round(i * (Math.abs(helper.b(endView) - helper.e(startView)) / (1.0F + Math.abs(androidx.recyclerview.widget.S_2.K(startView) - androidx.recyclerview.widget.S_2.K(endView)))) + (helper.k() - helper.e(startView))) : i;
            }
        }
        return 0;
    }

    /**
     * Shares g's zero cases. Without pixels it returns state.b() as is.
     */
    public static int i(androidx.recyclerview.widget.c0_2 state, androidx.emoji2.text.g_2 helper, View startView, View endView, androidx.recyclerview.widget.S_2 layoutManager, boolean usePixels) {
        if (layoutManager.w() != 0 && state.b() != 0) {
            if (startView != null) {
                if (endView == null)
                    return 0;
                if (!usePixels)
                    return state.b();
                int i = helper.b(endView);
                int j = helper.e(startView);
                // Scales the per-step pixel span by state.b(). For example, 400 pixels over a K
                // difference of 4 with state.b() of 20 gives 80 times 20, which is 1600, truncated
                // to int.
                return (int)((i - j) / (1.0F + Math.abs(androidx.recyclerview.widget.S_2.K(startView) - androidx.recyclerview.widget.S_2.K(endView))) * state.b());
            }
        }
        return 0;
    }


    /**
     * Pairs an animator that drives the widget's reveal property toward a RevealInfo at the given
     * center and end radius with the platform circular reveal from the current radius. The widget
     * must be a View and must already have reveal info, or this throws.
     */
    public static AnimatorSet j(CircularRevealWidget widget,
                                float centerX,
                                float centerY,
                                float endRadius) {
        ObjectAnimator animator
                = ObjectAnimator.ofObject(widget, RevealProperty.INSTANCE,
                RevealEvaluator.INSTANCE,
                new RevealInfo[]{new RevealInfo(centerX, centerY, endRadius)});

        RevealInfo revealInfo = widget.getRevealInfo();
        if (revealInfo == null) {
            throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
        }
        float radius = revealInfo.radius;

        View view = (View) widget;

        // The platform reveal takes integer coordinates, so the center is truncated, for example
        // 10.9 becomes 10.
        int x = (int) centerX;
        int y = (int) centerY;

        Animator reveal = ViewAnimationUtils.createCircularReveal(view, x, y, radius, endRadius);

        // AnimatorSet lets us run both animators together.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animator, reveal);

        return animatorSet;
    }

    /**
     * Type 1 yields RoundEdgeTreatment. Type 0 and every other value yield DefaultEdgeTreatment.
     */
    public static ApiClient k(int type) {
        if (type == 0) {
            return new DefaultEdgeTreatment();
        }

        if (type == 1) {
            return new RoundEdgeTreatment();
        }
        return new DefaultEdgeTreatment();

    }

    /**
     * Returns the largest distance from (x, y) to the four corners of the width-by-height box,
     * which is the radius that covers it. For example, (0, 0) in a 30 by 40 box gives 50 at the
     * bottom-right corner. The strict comparisons send ties to later corners, which have the same
     * length.
     */
    public static float l(float x, float y, float width, float height) {
        float topLeft = (float) Math.hypot(0.0f - x, 0.0f - y);
        float topRight = (float) Math.hypot(width - x, 0.0f - y);
        float bottomRight = (float) Math.hypot(width - x, height - y);
        float bottomLeft = (float) Math.hypot(0.0f - x, height - y);
        if (topLeft > topRight && topLeft > bottomRight && topLeft > bottomLeft) {
            return topLeft;
        }
        return topRight > bottomRight && topRight > bottomLeft ? topRight : bottomRight > bottomLeft ? bottomRight : bottomLeft;
    }


    // Cleared once the compat drawable loader turns out to be missing.
    public static volatile boolean a = true;


    /**
     * Tries the compat loader first, wrapping the context with the theme when one is given. An
     * IllegalStateException falls back to ContextCompat only when the two contexts belong to
     * different packages, and is rethrown otherwise. A NotFoundException falls through to the
     * resource path below.
     */
    public static Drawable m(Context context, Context themeContext, int id, Resources.Theme theme) {
        if (a) {
            try {
                return ApiLevelUtils.getDrawable(theme != null ? new androidx.appcompat.view.d_2(themeContext, theme) : themeContext, id);
            } catch (NoClassDefFoundError error) {
                a = false;
            } catch (IllegalStateException error) {
                if (!context.getPackageName().equals(themeContext.getPackageName())) {
                    return ContextCompat.getDrawable(themeContext, id);
                }
                throw error;
            } catch (Resources.NotFoundException error2) {
                // Fall back to loading through the resources below.
            }
        }
        // With no theme given, the theme context's own theme is used so the final load always has
        // one.
        if (theme == null) {
            theme = themeContext.getTheme();
        }
        ThreadLocal cache = ResourceValues.CACHE;
        return ThemedDrawables.getDrawable(themeContext.getResources(), id, theme);
    }

    /**
     * The receiver must not be null. It returns the intercepted continuation when the argument is
     * interceptable and that result is non-null, and the argument itself otherwise.
     */
    public static Continuation p(Continuation continuation) {
        ArgChecks.checkParameterNotNull(continuation, "<this>");
        InterceptableContinuation intercept = continuation instanceof InterceptableContinuation ? (InterceptableContinuation) continuation : null;
        if (intercept != null) {
            Continuation<Object> intercepted = intercept.intercepted();
            return intercepted != null ? intercepted : continuation;
        }
        return continuation;
    }


    /**
     * Validates name from index start onward and returns true when start is at or past the end.
     * The first checked character cannot be a dash, a dot or a digit. Letters, digits, underscore,
     * dash and dot are allowed, and a colon is allowed unless another colon follows it. For
     * example, "a:b" passes while "a::b" and "1a" fail.
     */
    public static boolean q(int start, String name) {
        int i = name.length();
        int j = start;
        while (j < i) {
            char c = name.charAt(j);
            if (j == start && (c == '-' || c == '.' || Character.isDigit(c)))
                return false;
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '-' && c != '.') {
                if (c != ':')
                    return false;
                int k = j + 1;
                if (k < i && name.charAt(k) == ':')
                    return false;
            }
            j++;
        }
        return true;
    }


    /**
     * Returns an immutable one-element list holding obj, null included.
     */
    public static List r(Object obj) {
        List<Object> list = Collections.singletonList(obj);
        ArgChecks.checkExpressionNotNull(list, "singletonList(element)");
        return list;
    }

    /**
     * When namespace equals the value read as the default, the name must be the bare local name or
     * carry the "D:" form. Another non-empty namespace must resolve to a prefix through n0, and
     * the name must be that prefix, a colon and the local name. An empty namespace requires "N:"
     * plus the local name when a default exists. Without a default it also accepts the bare local
     * name, so "item" and "N:item" both match "item".
     */
    public static boolean s(String qualifiedName, String localName, String namespace, p1 environment) {
        String defaultNamespace = environment.k0.s().R;
        if (defaultNamespace != null && defaultNamespace.equals(namespace)) {
            if (!qualifiedName.equals(localName) && !qualifiedName.equals("D:" + localName))
                return false;
        } else {
            if (!"".equals(namespace)) {
                String prefix = environment.k0.s().n0(namespace);
                if (prefix == null)
                    return false;
                return qualifiedName.equals(prefix + ":" + localName);
            }
            if (defaultNamespace != null)
                return qualifiedName.equals("N:" + localName);
            return (qualifiedName.equals(localName) || qualifiedName.equals("N:" + localName));
        }
        return true;
    }


    /**
     * Default hooks return 0 or do nothing until a subclass overrides them.
     */
    public int n(View view) {
        return 0;
    }


    public int o() {
        return 0;
    }

    public void u() {

    }

    public void t(int i, int j) {

    }

    public void v(int i, View view) {

    }

    /**
     * The remaining abstract methods have no shared implementation here, so each concrete subclass
     * must supply all of them.
     */
    public abstract void A(WaitNode node, Thread thread);


    public abstract boolean F(int i, View view);


    public abstract boolean a(SettableFuture future, CompletionListener listener);

    public abstract boolean b(SettableFuture future, Object key, Object value);

    public abstract boolean c(SettableFuture future, WaitNode expected, WaitNode update);

    public abstract int e(int i, View view);

    public abstract int f(int i, View view);

    public abstract void w(int i);

    public abstract void x(View view, int left, int top);

    public abstract void y(View view, float xVelocity, float yVelocity);

    public abstract void z(WaitNode node, WaitNode next);

}
