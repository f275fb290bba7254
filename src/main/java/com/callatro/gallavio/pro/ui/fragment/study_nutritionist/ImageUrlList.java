/*
 * Raw ArrayList subclass that holds the single image URL serialized into the image viewer's
 * "imgList" extra.
 */
package com.callatro.gallavio.pro.ui.fragment.study_nutritionist;

import java.util.ArrayList;

public final class ImageUrlList extends ArrayList {
}
