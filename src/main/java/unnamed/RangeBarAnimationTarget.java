/*
 * Callback interface for whatever redraws a RangeBar while its pins animate.
 */
package unnamed;

/**
 * Receives each frame of a RangeBar expand or collapse animation: the bar's start value and the
 * current animated value.
 */
public interface RangeBarAnimationTarget {
    void onPinAnimationUpdate(float startValue, float currValue);
}
