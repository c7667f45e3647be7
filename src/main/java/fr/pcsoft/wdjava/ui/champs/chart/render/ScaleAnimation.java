/*
 * Wraps a ChartFrameAnimator built on the view with the fixed duration DUREE. start, isRunning and
 * release only pass through to the animator, while setStep sets the renderer's progress directly
 * and asks the view to redraw.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

/**
 * The growing of a chart when it is first drawn: its ChartFrameAnimator takes the renderer's
 * progress from 0 to 1 over the duration.
 */
class ScaleAnimation
{
	private static final int DUREE = 300;
	private final ChartView m_vue;
	private final ChartFrameAnimator m_animateur;

	ScaleAnimation(ChartView vue)
	{
		m_vue = vue;
		m_animateur = new ChartFrameAnimator(vue);
		m_animateur.setDuration(DUREE);
	}

	boolean isRunning()
	{
		return m_animateur.isRunning();
	}

	/**
	 * Starts growing the chart after that delay (ms).
	 */
	void start(int delai)
	{
		m_animateur.start(delai);
	}

	int getDuration()
	{
		return DUREE;
	}

	/**
	 * Shows the chart grown to that step (percent) without running the animation.
	 */
	void setStep(int pourcentage)
	{
		if (m_vue.getRenderer() != null)
		{
			// The step is clamped to 0..100 and turned into a fraction: 150 gives 1.0, -20 gives
			// 0, and 40 gives 0.4. Without a renderer nothing happens.
			m_vue.getRenderer().setAnimationProgress(Math.max(0, Math.min(100, pourcentage)) / 100f);
			m_vue.invalidate();
		}
	}

	void release()
	{
		m_animateur.release();
	}
}
