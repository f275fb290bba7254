/*
 * An ArrayList of Object that adds no members of its own.
 */
package com.callatro.gallavio.pro.ui.activity.manage_coach;

import java.util.ArrayList;

public final class CoachMyStudyFragmentPagerList extends ArrayList<Object> {
}
