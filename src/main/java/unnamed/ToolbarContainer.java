/*
 * Base ViewGroup for an action-bar style container that fades itself in and out, reports where a
 * running fade is heading, consumes touch and hover events, and on configuration change rereads
 * its content height and the presenter's button limit. One AnimationListener is reused for every
 * fade: animateToVisibility stores the target in it, onAnimationStart makes the view visible, and
 * onAnimationEnd applies the target unless the fade was cancelled. The layout helpers measure a
 * child against the width left and place it vertically centred, going right or left from an edge.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;

import com.stripe.android.R;

public abstract class ToolbarContainer extends ViewGroup {
    /**
     * Set when the superclass declined the first event of a touch gesture; the rest of that
     * gesture then bypasses the superclass.
     */
    public boolean touchIgnored;

    /**
     * Same as touchIgnored, for a hover sequence.
     */
    public boolean hoverIgnored;

    public ActionMenuView menuView;

    /**
     * The fade started last; an uncancelled end sets it to null, and a new fade or a real
     * visibility change cancels it.
     */
    public AnimatorCompat currentAnimation;

    public ActionMenuPresenter menuPresenter;

    /**
     * Kept as given; setContentHeight also requests layout.
     */
    public int contentHeight;

    public final AnimationListener animationListener = new AnimationListener();

    /**
     * Wraps the constructor's context in actionBarPopupTheme when the theme defines a non-zero
     * one, otherwise it is that context itself.
     */
    public final Context themedContext;

    public ToolbarContainer(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public final int measureView(View paramView, int paramInt1, int paramInt2) {
        paramView.measure(MeasureSpec.makeMeasureSpec(paramInt1, Integer.MIN_VALUE), paramInt2);
        // Returns the width still free, floored at 0: 300 available and a 120-wide child leave
        // 180, while a 350-wide child leaves 0.
        return Math.max(0, paramInt1 - paramView.getMeasuredWidth() - 0);
    }

    public final int layoutView(View paramView, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean) {
        int i = paramView.getMeasuredWidth();
        int j = paramView.getMeasuredHeight();
        // Centres the child in a band of height paramInt3 starting at paramInt2: with band 0 to 56
        // and a 24-high child, the top is 16.
        int k = (paramInt3 - j) / 2 + paramInt2;
        if (paramBoolean) {
            paramView.layout(paramInt1 - i, k, paramInt1, k + j);
        } else {
            paramView.layout(paramInt1, k, paramInt1 + i, k + j);
        }
        // When paramBoolean is true, paramInt1 is the right edge and a 40-wide child at 100 spans
        // 60 to 100 and returns -40; otherwise it spans 100 to 140 and returns 40, so the caller
        // adds the result to x.
        return paramBoolean ? -i : i;
    }

    /**
     * Any running fade is cancelled first. Visibility VISIBLE fades alpha to 1. Any other
     * value fades to 0, and the listener is given that value as its target.
     */
    public final AnimatorCompat animateToVisibility(int visibility, long duration) {
        if (this.currentAnimation != null)
            this.currentAnimation.cancel();
        if (visibility == View.VISIBLE) {
            // Starting a hidden view at alpha 0 makes the fade-in begin transparent rather than
            // from an old alpha.
            if (getVisibility() != View.VISIBLE)
                setAlpha(0.0F);
            AnimatorCompat animatorCompat2 = AnimatorCompats.animate(this);
            animatorCompat2.alpha(1.0F);
            animatorCompat2.setDuration(duration);
            AnimationListener animationListener1 = this.animationListener;
            this.currentAnimation = animatorCompat2;
            // The shared listener gets this call's target before it is attached, so onAnimationEnd
            // applies this value and not one from an earlier fade.
            animationListener1.visibility = visibility;
            animatorCompat2.setListener(this.animationListener);
            return animatorCompat2;
        }
        AnimatorCompat animatorCompat3 = AnimatorCompats.animate(this);
        animatorCompat3.alpha(0.0F);
        animatorCompat3.setDuration(duration);
        AnimationListener animationListener = this.animationListener;
        this.currentAnimation = animatorCompat3;
        animationListener.visibility = visibility;
        animatorCompat3.setListener(this.animationListener);
        return animatorCompat3;
    }

    public int getAnimatedVisibility() {
        if (this.currentAnimation != null)
            return this.animationListener.visibility;
        return getVisibility();
    }

    @Override
    public final void onConfigurationChanged(Configuration paramConfiguration) {
        super.onConfigurationChanged(paramConfiguration);
        TypedArray typedArray = getContext().obtainStyledAttributes((AttributeSet)null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        setContentHeight(typedArray.getLayoutDimension(13, 0));
        typedArray.recycle();
        ActionMenuPresenter actionMenuPresenter = this.menuPresenter;
        if (actionMenuPresenter != null) {
            Configuration configuration = actionMenuPresenter.d.getResources().getConfiguration();
            int i = configuration.screenWidthDp;
            int j = configuration.screenHeightDp;
            // Number of action buttons allowed for the current screen size.
            actionMenuPresenter.N1 = configuration.smallestScreenWidthDp <= 600 && i <= 600
                    && (i <= 960 || j <= 720)
                    && (i <= 720 || j <= 960)
                    ? i < 500 && (i <= 640 || j <= 480)
                    && (i <= 480 || j <= 640) ? i >= 360 ? 3 : 2 : 4 : 5;
            // Only when the presenter's q is set is onItemsChanged(true) called on it with the new
            // count in place.
            if (actionMenuPresenter.q != null)
                actionMenuPresenter.q.onItemsChanged(true);
        }
    }

    // Hover events are always consumed so they don't pass through the bar.
    @Override
    public final boolean onHoverEvent(MotionEvent paramMotionEvent) {
        int i = paramMotionEvent.getActionMasked();
        // Action 9 clears the ignore flag; if the superclass returns false for it, the rest of the
        // sequence skips the superclass until action 10 or 3 clears the flag again.
        if (i == 9)
            this.hoverIgnored = false;
        if (!this.hoverIgnored) {
            boolean bool = super.onHoverEvent(paramMotionEvent);
            if (i == 9 && !bool)
                this.hoverIgnored = true;
        }
        if (i == 10 || i == 3)
            this.hoverIgnored = false;
        return true;
    }

    // Touch events are always consumed so they don't pass through the bar.
    @Override
    public final boolean onTouchEvent(MotionEvent paramMotionEvent) {
        int i = paramMotionEvent.getActionMasked();
        // Action 0 clears the flag; if the superclass returns false for it, later events skip it
        // until action 1 or 3 resets the flag.
        if (i == 0)
            this.touchIgnored = false;
        if (!this.touchIgnored) {
            boolean bool = super.onTouchEvent(paramMotionEvent);
            if (i == 0 && !bool)
                this.touchIgnored = true;
        }
        if (i == 1 || i == 3)
            this.touchIgnored = false;
        return true;
    }

    public void setContentHeight(int paramInt) {
        this.contentHeight = paramInt;
        requestLayout();
    }

    @Override
    public void setVisibility(int paramInt) {
        // Only a real change cancels the fade; the cancel marks the shared listener, so
        // onAnimationEnd will not later overwrite the value set here.
        if (paramInt != getVisibility()) {
            if (this.currentAnimation != null)
                this.currentAnimation.cancel();
            super.setVisibility(paramInt);
        }
    }

    public ToolbarContainer(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        TypedValue actionBarPopupTheme = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.actionBarPopupTheme, actionBarPopupTheme, true)) {
            int n = actionBarPopupTheme.resourceId;
            if (n != 0) {
                ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, n);
                themedContext = contextThemeWrapper;
                return;
            }
        }
        themedContext = context;
    }

    public final class AnimationListener implements AnimatorListener {
        public boolean cancelled = false;

        public int visibility;

        @Override
        public final void onAnimationCancel() {
            this.cancelled = true;
        }

        @Override
        public final void onAnimationEnd() {
            if (this.cancelled)
                return;
            ToolbarContainer.this.currentAnimation = null;
            // The super call bypasses the override above, which would otherwise cancel a fade on a
            // visibility change.
            ToolbarContainer.super.setVisibility(this.visibility);
        }

        @Override
        public final void onAnimationStart(View param1View) {
            // The view must be visible for the fade to show; the super call avoids the override,
            // which would cancel this same fade.
            ToolbarContainer.super.setVisibility(View.VISIBLE);
            // Reset here so a listener reused after an earlier cancel still applies its new
            // target.
            this.cancelled = false;
        }
    }

    public int getContentHeight() {
        return contentHeight;
    }
}
