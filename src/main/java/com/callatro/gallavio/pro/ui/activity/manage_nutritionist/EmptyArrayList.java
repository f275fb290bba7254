/*
 * Declares a raw ArrayList subclass that adds no members of its own.
 */
package com.callatro.gallavio.pro.ui.activity.manage_nutritionist;

import java.util.ArrayList;

public final class EmptyArrayList extends ArrayList {
}
