/*
 * Static helpers that build view property animations: holders for alpha and vertical translation,
 * animators that combine holders on one view, sets that play animators together, and a start-delay
 * setter that returns its argument for chaining.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.view.animation.Interpolator;

public final class AnimatorBuilder {

    public static PropertyValuesHolder createAlphaHolder(float from, float to) {
        return PropertyValuesHolder.ofFloat(View.ALPHA, from, to);
    }

    public static PropertyValuesHolder createTranslationHolder(float from, float to) {
        return PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, from, to);
    }

    public static ObjectAnimator createAnimator(View view, Interpolator interpolator, PropertyValuesHolder... holders) {
        // Builds through the overload without an interpolator, then applies this one.
        ObjectAnimator animator = createAnimator(view, holders);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static ObjectAnimator createAnimator(View view, PropertyValuesHolder... holders) {
        return ObjectAnimator.ofPropertyValuesHolder(view, holders);
    }

    public static AnimatorSet createSet(Interpolator interpolator, Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        // AnimatorSet.setInterpolator hands the interpolator to every child, so it replaces any
        // interpolator given to those animators by createAnimator.
        set.setInterpolator(interpolator);
        return set;
    }

    /**
     * Generic so the caller gets the same type back; an ObjectAnimator passed in with a delay of
     * 200 still returns as an ObjectAnimator.
     */
    public static <T extends Animator> T withStartDelay(T animator, long startDelay) {
        animator.setStartDelay(startDelay);
        return animator;
    }
}
