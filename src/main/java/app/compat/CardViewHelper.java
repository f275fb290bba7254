/*
 * Builds and keeps the drawables that paint a MaterialCardView: a shaped background, a shaped
 * foreground, and a lazily built layer stack of ripple, foreground and checked icon. The
 * constructor reads an optional corner size from styled attributes and hands the resulting shape
 * to setShapeAppearance, which pushes the same ShapeModel into every shape drawable that exists at
 * that moment. getCornerEdgeOffset and getMaxShadowOffset turn each corner's treatment and size
 * into a distance. wrapWithInsets and updateContentPadding use that distance for the compat insets
 * and the content padding.
 */
package app.compat;

import shape.CutEdgeTreatment;
import app.shape.RoundEdgeTreatment;
import shape.ShapeModel;
import shape.ShapeModelBuilder;
import shape.ShapedDrawable;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.callatro.gallavio.pro.R;
import com.callatro.gallavio.pro.http.util.ApiClient;
import com.google.android.material.card.MaterialCardView;

import graphics.ApiLevelUtils;
import styleable.StyleableAttrs;
import tint.DrawableTints;

/**
 * Builds the background, foreground and checked-icon layers of a {@link MaterialCardView}.
 */
public final class CardViewHelper {

    /**
     * About 0.7071. The factor 1 - COS_45_DEGREES, about 0.2929, drives both the cut-corner offset
     * and the radius-based padding subtraction.
     */
    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0));

    /**
     * Only this state shows the checked icon layer's drawable; in any other state that layer draws
     * nothing.
     */
    public static final int[] CHECKED_STATE_SET = {
            android.R.attr.state_checked
    };

    /**
     * Base padding. updateContentPadding adds the corner offset on top of these values and does
     * not change them.
     */
    public final Rect contentPadding = new Rect();
    public final MaterialCardView cardView;
    public final ShapedDrawable backgroundShape;
    public final ShapedDrawable foregroundShape;
    public final int minimumWidth;
    public final int minimumHeight;

    /**
     * Last model passed to setShapeAppearance. getMaxShadowOffset reads the corner treatments from
     * it, and getCardLayer builds the ripple mask from it.
     */
    public ShapeModel shapeAppearanceModel;

    public ColorStateList rippleColor;

    public Drawable checkedIcon;

    public ColorStateList checkedIconTint;

    /**
     * Built once by getCardLayer and reused afterwards. setCheckedIcon replaces only its checked
     * layer.
     */
    public LayerDrawable cardLayer;

    /**
     * When true, updateBackground leaves the card's background as it is and only replaces the
     * foreground.
     */
    public boolean backgroundSet = false;

    public Drawable foregroundDrawable;

    /**
     * Ripple mask shape. It stays null until getCardLayer runs, which is why setShapeAppearance
     * checks it before use.
     */
    public ShapedDrawable rippleShape;

    public ColorStateList rippleColorStateList;

    public RippleDrawable rippleDrawable;

    public boolean unusedFlag;

    public int elevationMode;

    public CardViewHelper(MaterialCardView card, AttributeSet attrs, int defStyleAttr) {
        cardView = card;

        backgroundShape = new ShapedDrawable(
                card.getContext(),
                attrs,
                defStyleAttr,
                2131821182);

        // The elevation overlay and default shadow are set up before the background's shape model
        // is copied into a builder below.
        backgroundShape.initElevationOverlay(card.getContext());
        backgroundShape.applyDefaultShadow();

        // The builder starts from the background's current model, so an absent attribute leaves
        // its corners unchanged.
        ShapeModelBuilder shapeBuilder = backgroundShape.drawableState.shapeModel.toBuilder();
        TypedArray array = card.getContext().obtainStyledAttributes(
                attrs,
                StyleableAttrs.CARD_VIEW,
                defStyleAttr,
                2131820770);

        // When index 3 of the card attributes has a value, that one dimension replaces all four
        // corner sizes.
        if (array.hasValue(3)) {
            shapeBuilder.setAllCornerSizes(array.getDimension(3, 0F));
        }

        // This must be assigned before setShapeAppearance runs, so that call gives the foreground
        // the same shape as the background.
        foregroundShape = new ShapedDrawable();
        setShapeAppearance(shapeBuilder.build());

        final Resources resources = card.getResources();
        minimumWidth = resources.getDimensionPixelSize(2131099902);
        minimumHeight = resources.getDimensionPixelSize(2131099903);

        // The array is recycled only after every read from it, including the corner size above.
        array.recycle();
    }

    public final LayerDrawable getCardLayer() {
        // On the first call, the ripple and its mask are created from the current shape model and
        // rippleColor.
        if (rippleDrawable == null) {
            rippleShape = new ShapedDrawable(shapeAppearanceModel);

            rippleDrawable = new RippleDrawable(rippleColor, null, rippleShape);
        }

        if (cardLayer == null) {
            // With no checked icon, this layer is an empty StateListDrawable. It still fills index
            // 2, so setCheckedIcon can later replace it by id.
            StateListDrawable checkedState = new StateListDrawable();
            if (checkedIcon != null) {
                checkedState.addState(CHECKED_STATE_SET, checkedIcon);
            }

            // Layers draw in array order: the ripple at the bottom, the foreground shape above it,
            // and the checked icon on top.
            cardLayer = new LayerDrawable(
                    new Drawable[] {
                            rippleDrawable,
                            foregroundShape,
                            checkedState
                    });

            // setDrawableByLayerId in setCheckedIcon finds layer 2 through this id.
            cardLayer.setId(2, R.id.mtrl_card_checked_layer_id);
        }

        return cardLayer;
    }

    public final CardInsetDrawable wrapWithInsets(Drawable drawable) {
        final MaterialCardView card = cardView;

        int hInset = 0;
        int vInset = 0;
        // Without compat padding, both insets stay 0 and the drawable fills the card's bounds.
        if (card.getUseCompatPadding()) {
            float hOffset =
                    shouldAddCornerPadding() ?
                            getMaxShadowOffset() : 0;
            float vOffset =
                    shouldAddCornerPadding() ?
                            getMaxShadowOffset() : 0;
            // The vertical inset is 1.5 times the max elevation and the horizontal inset is 1
            // times; each adds the corner offset and is rounded up. Example: max elevation 4 with
            // no corner offset gives vInset ceil(6.0) = 6 and hInset 4. With a corner offset of
            // 2.93 they become 9 and 7.
            vInset = (int) Math.ceil(card.getMaxCardElevation() * 1.5F + vOffset);
            hInset = (int) Math.ceil(card.getMaxCardElevation() + hOffset);
        }

        // Left and right get the same inset, and top and bottom get the same inset.
        return new CardInsetDrawable(drawable, hInset, vInset, hInset, vInset);
    }

    public final void setCheckedIcon(Drawable checkedIcon) {
        this.checkedIcon = checkedIcon;
        // A null icon is stored as null and becomes an empty checked layer.
        if (checkedIcon != null) {
            // mutate() keeps the tint from reaching other drawables that share this icon's
            // constant state. The wrapped copy is what gets stored and tinted.
            this.checkedIcon = ApiLevelUtils.wrapDrawable(checkedIcon.mutate());
            // The tint is read from checkedIconTint as it is at this call.
            DrawableTints.setTintList(this.checkedIcon, checkedIconTint);
        }

        // Before getCardLayer has run there is no layer to update; getCardLayer picks up the
        // stored icon itself when it builds the stack.
        if (cardLayer != null) {
            // A new StateListDrawable replaces the old checked layer instead of editing it.
            StateListDrawable checkedState = new StateListDrawable();
            if (this.checkedIcon != null) {
                checkedState.addState(CHECKED_STATE_SET, this.checkedIcon);
            }

            cardLayer.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, checkedState);
        }
    }

    public final void setShapeAppearance(ShapeModel shapeAppearanceModel) {
        this.shapeAppearanceModel = shapeAppearanceModel;
        backgroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        // Shadow bitmap drawing is turned on only when the new shape, measured against the current
        // bounds, is not a round rect.
        backgroundShape.shadowBitmapDrawingEnabled =
                !backgroundShape.drawableState.shapeModel.isRoundRect(backgroundShape.getBoundsRect());
        if (foregroundShape != null) {
            foregroundShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
        // rippleShape is null until getCardLayer has run, so before that only the background and
        // foreground get the new model.
        if (rippleShape != null) {
            rippleShape.setShapeAppearanceModel(shapeAppearanceModel);
        }
    }

    public final boolean shouldAddCornerPadding() {
        // Returns true only when all three hold: overlap prevention is on, the background is a
        // round rect at its current bounds, and compat padding is on.
        return cardView.getPreventCornerOverlap()
                && backgroundShape.drawableState.shapeModel.isRoundRect(backgroundShape.getBoundsRect())
                && cardView.getUseCompatPadding();
    }

    public final float getMaxShadowOffset() {
        // Each corner's treatment comes from shapeAppearanceModel, while its size is resolved from
        // the background's own model against its bounds. The largest of the four offsets is
        // returned. Example: four cut corners of size 10 give about 2.93; if one of them is
        // instead a round corner of size 10, the result is 5.
        ApiClient corner1 = shapeAppearanceModel.topLeftCorner;
        ShapedDrawable background = backgroundShape;
        float offset1 = getCornerEdgeOffset(corner1, background.getTopLeftCornerSize());
        float offset2 = getCornerEdgeOffset(
                shapeAppearanceModel.topRightCorner,
                background.drawableState.shapeModel.topRightCornerSize.getSize(background.getBoundsRect()));
        float offset3 = getCornerEdgeOffset(
                shapeAppearanceModel.bottomRightCorner,
                background.drawableState.shapeModel.bottomRightCornerSize.getSize(background.getBoundsRect()));
        float offset4 = getCornerEdgeOffset(
                shapeAppearanceModel.bottomLeftCorner,
                background.drawableState.shapeModel.bottomLeftCornerSize.getSize(background.getBoundsRect()));

        return Math.max(Math.max(offset1, offset2), Math.max(offset3, offset4));
    }

    public final void updateContentPadding() {
        final MaterialCardView card = cardView;

        // Corner padding is added inside the background when the shape is not a round rect,
        // and outside of it in the compat padding case
        final float offset =
                (card.getPreventCornerOverlap()
                        && !backgroundShape.drawableState.shapeModel.isRoundRect(backgroundShape.getBoundsRect()))
                        || shouldAddCornerPadding() ?
                        getMaxShadowOffset() : 0;

        final float offsetOnPreventCornerOverlap;
        // The radius-based amount is subtracted only when overlap prevention and compat padding
        // are both on.
        if (!card.getPreventCornerOverlap() || !card.getUseCompatPadding()) {
            offsetOnPreventCornerOverlap = 0;
        } else {
            // Example: a card radius of 8 gives (1 - 0.7071) * 8, about 2.34.
            offsetOnPreventCornerOverlap =
                    (float) ((1 - COS_45_DEGREES) * card.getCardViewRadius());
        }

        // The cast truncates toward zero, and the result can be negative. Offset 5 minus 2.34
        // gives 2, while offset 0 minus 2.34 gives -2.
        final int offsetDifference = (int) (offset - offsetOnPreventCornerOverlap);

        // The same difference is added to all four sides of contentPadding.
        card.c.set(
                contentPadding.left + offsetDifference,
                contentPadding.top + offsetDifference,
                contentPadding.right + offsetDifference,
                contentPadding.bottom + offsetDifference);

        CardView.g.b(card.e_2);
    }

    // Distance between a corner of the given style and the edge of its bounds
    public static float getCornerEdgeOffset(ApiClient edge, float radius) {
        // Cut corners give the radius times about 0.2929, round corners give half the radius, and
        // any other treatment gives 0. For radius 10 that is about 2.93, 5 and 0.
        if (edge instanceof CutEdgeTreatment) {
            return (float) (radius * (1 - COS_45_DEGREES));
        }

        if (edge instanceof RoundEdgeTreatment) {
            return radius / 2;
        }

        return 0;
    }

    public final void updateBackground() {
        // The background is wrapped only when backgroundSet is false, while the foreground is
        // rewrapped with the current insets on every call.
        if (!backgroundSet) {
            cardView.setBackgroundInternal(
                    wrapWithInsets(backgroundShape));
        }

        cardView.setForeground(wrapWithInsets(foregroundDrawable));
    }
}
