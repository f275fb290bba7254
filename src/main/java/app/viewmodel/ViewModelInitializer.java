/*
 * Pairs a class with a Function1 initializer, and both are fixed at construction and exposed as
 * public fields.
 */
package app.viewmodel;

import kotlin.jvm.functions.Function1;

public final class ViewModelInitializer {
    public final Class clazz;
    public final Function1 initializer;

    public ViewModelInitializer(Class clazz, Function1 initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}
