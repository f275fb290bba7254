/*
 * Adapts a callable descriptor held in field a to the q_2 contract, delegating the description,
 * parameter types, both invocation paths and the flags to it. Before either invocation reaches a,
 * h rewrites the argument array in place so the values fit the declared parameter types. Lists
 * become arrays, arrays become lists, and r_2 values become their string or its first character.
 */
package freemarker.ext.beans;

import freemarker.template.TemplateModel;

import com.callatro.gallavio.pro.http.util.ApiClient;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class c_2 extends q_2 {
    public final u0_2 a;

    public c_2(u0_2 a) {
        this.a = a;
    }



    @Override
    public final String a() {
        return ApiClient.describe(a.a);
    }

    @Override
    public final Class[] b() {
        return a.b;
    }

    /**
     * Conversion must run before delegation so the target receives arguments of the expected
     * types. The caller's array is modified.
     */
    @Override
    public final Object c(m_2 wrapper, Object[] objArgs) throws freemarker.template.W_2, IllegalAccessException, InstantiationException, InvocationTargetException {
        h(wrapper, objArgs);
        return a.c(wrapper, objArgs);
    }

    @Override
    public final TemplateModel d(m_2 wrapper, Object object, Object[] objArgs) throws freemarker.template.W_2, IllegalAccessException, InvocationTargetException {
        h(wrapper, objArgs);
        return a.d(wrapper, object, objArgs);
    }

    /**
     * True only when the wrapped member is a Constructor.
     */
    @Override
    public final boolean e() {
        return a.a instanceof Constructor;
    }

    @Override
    public final boolean f() {
        return a.f();
    }

    @Override
    public final boolean g() {
        return ApiClient.isVarArgs(a.a);
    }

    /**
     * Args must be at least as long as the declared parameters, or indexing throws. Null arguments
     * are left untouched.
     */
    public final void h(m_2 wrapper, Object[] args) throws freemarker.template.W_2 {
        Class[] paramTypes = a.b;
        int length = paramTypes.length;
        for (int i = 0; i < length; i++) {
            Class<?> paramType = paramTypes[i];
            Object arg = args[i];
            if (arg != null) {
                // Each test uses the original argument, so a List converted here is not then
                // re-examined as an array.
                if (paramType.isArray() && (arg instanceof List)) {
                    args[i] = wrapper.l((List) arg, paramType, null);
                }
                if (arg.getClass().isArray() && paramType.isAssignableFrom(List.class)) {
                    args[i] = m_2.d(arg);
                }
                if (arg instanceof r_2) {
                    // A Character or char parameter, or one that accepts Character but not String,
                    // receives the first character of the string. An empty string therefore throws
                    // StringIndexOutOfBoundsException.
                    if (paramType == Character.class || paramType == Character.TYPE || (!paramType.isAssignableFrom(String.class) && paramType.isAssignableFrom(Character.class))) {
                        args[i] = Character.valueOf(((r_2) arg).a.charAt(0));
                    } else {
                        args[i] = ((r_2) arg).a;
                    }
                }
            }
        }
    }
}
