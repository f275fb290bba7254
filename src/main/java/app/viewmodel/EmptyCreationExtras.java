/*
 * Provides one shared instance of CreationExtrasBase that adds no entries of its own.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

public final class EmptyCreationExtras
extends CreationExtrasBase {
    @NotNull
    public static final EmptyCreationExtras INSTANCE = new EmptyCreationExtras();
}
