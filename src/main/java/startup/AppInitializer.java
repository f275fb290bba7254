/*
 * Finds Initializer classes named in a Bundle and creates each one once, dependencies first.
 * discoverAndInitialize collects the keys whose value equals a string resource into discovered,
 * then calls doInitialize for each. doInitialize creates the instance, recursively runs its
 * dependencies(), passes the application context to create and caches the result in components. A
 * per-pass initializing set catches dependency cycles, and getInstance supplies the process-wide
 * singleton.
 */
package startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.Initializer;

import com.callatro.gallavio.pro.R;

import androidx.startup.StartupException;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppInitializer
{
    /**
     * Guards both singleton creation and every doInitialize call.
     */
    public static final Object lock = new Object();

    public static volatile AppInitializer instance;

    public final Context appContext;
    public final HashSet discovered;
    /**
     * Maps each Initializer class to the value its create returned; a class present here is never
     * created again.
     */
    public final HashMap components;

    public AppInitializer(Context context)
    {
        // Only the application context is kept, so the long-lived singleton holds no Activity or
        // Service.
        this.appContext = context.getApplicationContext();
        this.discovered = new HashSet();
        this.components = new HashMap();
    }

    public static AppInitializer getInstance(Context context)
    {
        // Double-checked locking: the volatile field makes the fully built instance visible to
        // other threads. Only the first caller's context is ever used.
        if (AppInitializer.instance == null)
        {
            synchronized (AppInitializer.lock)
            {
                if (AppInitializer.instance == null)
                    AppInitializer.instance = new AppInitializer(context);
            }
        }

        return AppInitializer.instance;
    }

    public final void discoverAndInitialize(Bundle bundle)
    {
        HashSet<Class<? extends Initializer<?>>> initializing;
        String resourceValue = appContext.getString(R.string.html);

        // A null bundle initializes nothing.
        if (bundle != null) {
            try {

                initializing = new HashSet<>();

                Iterator<String> iterator = bundle.keySet().iterator();

                while (iterator.hasNext()) {
                    String key = iterator.next();
                    String p = bundle.getString(key, null);
                    // Entries whose value is not a String read as null here and are skipped.
                    if (resourceValue.equals(p)) {
                        // An unknown class name aborts discovery with StartupException
                        // before any component is created.
                        Class<?> clazz = Class.forName(key);
                        if (Initializer.class.isAssignableFrom(clazz)) {
                            discovered.add(clazz);
                        }
                    }
                }
                // discovered is a field, so classes from earlier calls are visited again; those
                // are already in components and just return their cached value.
                Iterator<Class> iter = discovered.iterator();
                while (iter.hasNext()) {
                    doInitialize(iter.next(), initializing);
                }

            } catch (ClassNotFoundException e) {
                throw new StartupException(e);

            }
        }
    }

    /**
     * Holds the shared lock for the whole recursion. Java monitors are reentrant, so nested calls
     * for dependencies re-enter the lock on the same thread.
     */
    public final Object doInitialize(Class componentClass, HashSet initializing)
    {
        Object value;

        HashMap componentMap = components;

        boolean retval = androidx.tracing.Trace.isEnabled();

        synchronized (AppInitializer.lock) {
        try {
            if (retval)
                Trace.beginSection(componentClass.getSimpleName());
            // Cycle trace: A depends on B and B depends on A. A is added to initializing, then B
            // is added while A's dependencies are resolved. B then asks for A, which is already in
            // the set, so this throws, and B's catch wraps the error in StartupException.
            if (initializing.contains(componentClass)) {
                String clazzname = componentClass.getName();
                throw new IllegalStateException(String.valueOf("Cannot initialize " + clazzname + ". Cycle detected."));
            }



            if (!componentMap.containsKey(componentClass))
            {
                initializing.add(componentClass);
                Constructor declaredCons = null;



                try
                {
                    declaredCons = componentClass.getDeclaredConstructor();
                    // Needs a no-argument constructor. Any failure here or in create is rethrown
                    // as StartupException, including a cycle found deeper in the dependency
                    // chain.
                    Object obj = declaredCons.newInstance();
                    Initializer initializer = (Initializer) obj;
                    List<Class<? extends Initializer<?>>> depList = initializer.dependencies();

                    // Dependencies are created before create runs, so create can rely on them;
                    // dependencies already in components are skipped.
                    if (!depList.isEmpty()) {
                        Iterator depIterator = depList.iterator();
                        while (depIterator.hasNext()) {
                            Class<? extends Initializer<?>> dependency = (Class<? extends Initializer<?>>) depIterator.next();
                            if (!componentMap.containsKey(dependency)) {
                                doInitialize(dependency, initializing);
                            }
                        }
                    }

                    value = initializer.create(this.appContext);

                    // Removed only after create succeeds; a failure leaves the class in
                    // initializing, but the exception ends the pass.
                    initializing.remove(componentClass);
                    componentMap.put(componentClass, value);

                } catch (Throwable ex) {
                    throw new StartupException(ex);
                }
            }
            else
            {
                value = componentMap.get(componentClass);
            }

        }
        finally
        {
            Trace.endSection();
        }
        }

        return value;

    }



}
