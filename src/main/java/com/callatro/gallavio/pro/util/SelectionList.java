/*
 * A raw ArrayList subtype that declares no members of its own.
 */
package com.callatro.gallavio.pro.util;

import java.util.ArrayList;

public final class SelectionList extends ArrayList {}
