/*
 * Callbacks, each given the id of the timer task concerned.
 */
package fr.pcsoft.wdjava.timer;

/**
 * Told when a timer task starts, stops and is released.
 */
public interface TaskListener
{
	void onTaskStarted(int id);

	void onTaskStopped(int id);

	void onTaskReleased(int id);
}
