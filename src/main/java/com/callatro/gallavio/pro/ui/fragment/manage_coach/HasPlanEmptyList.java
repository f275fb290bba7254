/*
 * An ArrayList subclass with a raw element type and no members of its own.
 */
package com.callatro.gallavio.pro.ui.fragment.manage_coach;

import java.util.ArrayList;

public final class HasPlanEmptyList extends ArrayList {
}
