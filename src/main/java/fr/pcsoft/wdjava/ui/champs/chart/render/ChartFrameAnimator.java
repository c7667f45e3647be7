/*
 * Feeds frame progress into the chart view's renderer and repaints after each frame, while start
 * and reset settle the renderer's animation state.
 */
package fr.pcsoft.wdjava.ui.champs.chart.render;

import fr.pcsoft.wdjava.ui.animation.FrameAnimator;

final class ChartFrameAnimator extends FrameAnimator
{
	final ChartView chartView;
	
	public ChartFrameAnimator(ChartView chartView)
	{
		this.chartView = chartView;
	}
	
	@Override
  protected boolean applyFrame(float amount)
  {
		chartView.renderer.setAnimationProgress(amount);
	  chartView.invalidate();
	  return true;
  }

	@Override
	protected final void onStart()
	{
		super.onStart();
		// Without a duration, the state is marked complete at once rather than replayed from zero.
		if (!hasDuration())
		{
			chartView.renderer.getAnimationState().complete();
			return;
		}
		
		if (chartView.renderer.getAnimationState().getCount()==0)
			// Pas d'animation a réaliser
			return;
		
		chartView.renderer.setAnimationProgress(0);
	}
	
	@Override
  protected final void reset()
  {
		super.reset();
		if (chartView.renderer!=null)
		{
			chartView.renderer.getAnimationState().complete();
			// Progress 1 leaves the chart fully drawn after a reset.
			chartView.renderer.setAnimationProgress(1);
			chartView.invalidate();
		}
  }
}
