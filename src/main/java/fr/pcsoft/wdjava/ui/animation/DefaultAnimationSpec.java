/*
 * AnimationSpec with a fixed repeat count and a duration clamped to the AnimationSpec bounds;
 * reset has nothing to restore.
 */
package fr.pcsoft.wdjava.ui.animation;

public class DefaultAnimationSpec implements AnimationSpec {

	private int duration = DEFAULT_DURATION;

	private int repeatCount = ZERO_DURATION;

	/**
	 * Zero passes through unchanged; any other value clamps to 20..5000, so 5 gives 20, 9000 gives
	 * 5000 and negatives give 20.
	 */
	public final static int clampDuration(int duration) {
		if (duration == 0) {
			return duration;
		}
		if ( duration < MIN_DURATION ) {
			duration = MIN_DURATION;
		} else if ( duration > MAX_DURATION ) {
			duration = MAX_DURATION;
		}
		return duration;
	}
	
	public DefaultAnimationSpec(int repeatCount_, int duration_) {
		super();
		// Zero becomes DEFAULT_DURATION (300) before clamping, so this spec never reports a zero
		// duration.
		duration = clampDuration((duration_ != 0 ? duration_ : DEFAULT_DURATION ));
		repeatCount = repeatCount_;
	}

	@Override
	public int getDuration() {
		return duration;
	}

	@Override
	public void reset() {
	}

	@Override
	public int getRepeatCount() {
		return repeatCount;
	}
}
