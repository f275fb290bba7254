/*
 * Layout parameters for CoordinatorLayout children: margins plus gravity, anchor, keyline,
 * inset-edge settings and an optional ViewBehavior. The XML constructor reads these from styled
 * attributes, can create the behavior by reflection from a class name, and then passes the params
 * to the behavior through attachToLayoutParams. The copy constructors keep only the inherited size
 * and margin values.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.res.Styleable;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorGravity;
    public int gravity;

    public View anchorView;
    public int anchorId;

    public ViewBehavior behavior;
    public boolean behaviorSet = false;
    public boolean nestedScrollFlag;
    public boolean touchInterceptionFlag;
    public View dependencyView;

    public final Rect insetRect;
    public int insetEdge;
    public int insetAnchorId;

    public boolean insetsChanged;
    public int behaviorResId;
    public int dodgeInsetEdges;
    public int keyline;

    /**
     * Maps a call type to a flag: 0 returns touchInterceptionFlag, 1 returns nestedScrollFlag, and
     * any other value returns false.
     */
    public final boolean isTriggered(int type) {
        if (type != 0) {
            if (type != 1) {
                return false;
            }
            return nestedScrollFlag;
        }
        return touchInterceptionFlag;
    }

    public CoordinatorLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height. Every constructor gives the fields below
        // the same defaults, with -1 meaning no inset anchor or behavior resource id.
        super(-2, -2);
        this.keyline = 0;
        this.anchorId = 0;
        this.insetAnchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.keyline = 0;
        this.anchorId = 0;
        this.insetAnchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        TypedArray array = context.obtainStyledAttributes(attrs, Styleable.coordinatorLayoutParams);
        this.keyline = array.getInteger(0, 0);
        this.behaviorResId = array.getResourceId(1, -1);
        this.anchorId = array.getResourceId(2, 0);
        this.insetAnchorId = array.getInteger(6, -1);
        this.insetEdge = array.getInt(5, 0);
        this.dodgeInsetEdges = array.getInt(4, 0);
        // behaviorSet only records that the attribute exists. An empty name leaves behavior null
        // while behaviorSet stays true.
        this.behaviorSet = array.hasValue(3);
        if (behaviorSet) {
            String name = array.getString(3);
            String str = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            ViewBehavior viewBehavior = null;
            if (!TextUtils.isEmpty(name)) {
                // Resolves the class name. A leading dot is relative to the app package, so
                // ".MyBehavior" in package "com.example" becomes "com.example.MyBehavior". A name
                // with no dot (46 is the '.' char) gets WIDGET_PACKAGE_NAME and a dot in front,
                // unless that package name is empty. A name that already has a dot is used as is.
                if (name.startsWith(".")) {
                    name = context.getPackageName() + name;
                } else if (name.indexOf(46) < 0) {
                    String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
                    if (!TextUtils.isEmpty(packageName)) {
                        name = packageName + '.' + name;
                    }
                }
                try {
                    // Constructors are cached per thread in a map keyed by the resolved name, so
                    // each class is looked up and made accessible once per thread. The class is
                    // loaded without being initialised and must have a public constructor taking
                    // CONSTRUCTOR_PARAMS.
                    ThreadLocal threadLocal = CoordinatorLayout.sConstructors;
                    Map<String, Constructor> map = (Map<String, Constructor>) threadLocal.get();
                    if (map == null) {
                        map = new HashMap<String, Constructor>();
                        threadLocal.set(map);
                    }
                    Constructor constructor = map.get(name);
                    if (constructor == null) {
                        constructor = Class.forName(name, false, context.getClassLoader()).getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                        constructor.setAccessible(true);
                        map.put(name, constructor);
                    }
                    viewBehavior = (ViewBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException(com.tencent.mm.opensdk.channel.a_2.l("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = viewBehavior;
        }
        // The behavior is attached only after every attribute has been read, so
        // attachToLayoutParams sees the final keyline, anchor and inset values.
        array.recycle();
        ViewBehavior behavior = this.behavior;
        if (behavior != null) {
            behavior.attachToLayoutParams(this);
        }
    }

    /**
     * Only width, height and margins come from source. Anchor, behavior, gravity and inset
     * settings are not copied and start at the defaults.
     */
    public CoordinatorLayoutParams(CoordinatorLayoutParams source) {
        super(source);
        this.keyline = 0;
        this.anchorId = 0;
        this.insetAnchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams params) {
        super(params);
        this.keyline = 0;
        this.anchorId = 0;
        this.insetAnchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams params) {
        super(params);
        this.keyline = 0;
        this.anchorId = 0;
        this.insetAnchorId = -1;
        this.behaviorResId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }
}
