/*
 * Duration and repeat-count contract for animations, plus shared timing bounds in milliseconds
 * used by duration clamping and the frame loop.
 */
package fr.pcsoft.wdjava.ui.animation;

public interface AnimationSpec {


	int MIN_DURATION = 20;

	int FRAME_INTERVAL = 16;

	int DEFAULT_DURATION = 300;

	int MAX_DURATION = 5000;

	int ZERO_DURATION = 0;

	int MIN_API_LEVEL = 21;

	int getDuration();

	int getRepeatCount();

	void reset();
}
