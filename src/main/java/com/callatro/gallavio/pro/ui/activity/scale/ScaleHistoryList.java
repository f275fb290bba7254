/*
 * Raw ArrayList subclass that declares no members of its own.
 */
package com.callatro.gallavio.pro.ui.activity.scale;

import java.util.ArrayList;

public final class ScaleHistoryList extends ArrayList {
}
