/*
 * An ArrayList subclass with raw element type that adds no behavior.
 */
package com.callatro.gallavio.pro.ui.activity.main;

import java.util.ArrayList;

public final class ItemList extends ArrayList {
}
