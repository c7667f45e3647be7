/*
 * Task whose process step sets an AnimatedImage's drawable to the picture AnimatedImage.getPicture
 * returns for that image.
 */
package fr.pcsoft.wdjava.ui.animation;

import fr.pcsoft.wdjava.core.utils.ProcessTask;

class DrawableUpdateTask extends ProcessTask<Void> {
	final AnimatedImage animatedImage;

	DrawableUpdateTask(AnimatedImage animatedImage) {
		this.animatedImage = animatedImage;
	}

	@Override
	protected void process() {
		animatedImage.setImageDrawable(AnimatedImage.getPicture(animatedImage));
	}
}
