/*
 * Raw ArrayList subclass with no members; the unbind screen fills it with reject reasons.
 */
package com.callatro.gallavio.pro.ui.activity.study;

import java.util.ArrayList;

public final class StudyTypeList extends ArrayList {
}
