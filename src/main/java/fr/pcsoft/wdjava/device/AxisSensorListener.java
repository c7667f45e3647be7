/*
 * Reports one orientation reading to an OrientationTask by storing the value of the axis the task
 * selected and then finishing the task; once the task reports itself terminated, later events are
 * ignored.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

class AxisSensorListener implements SensorEventListener {
	private final OrientationTask owner;
	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (owner.isTerminated()) {
			return;
		}
		// nAxe is read as a single bit: 1 takes values[0], 2 takes values[1], 4 takes values[2];
		// any other value stores no result but still finishes the task.
		switch(owner.nAxe) {
		case 1: {
			owner.setResult(new Integer((int)event.values[0]));
			break;
		}
		case 2: {
			owner.setResult(new Integer((int)event.values[1]));
			break;
		}
		case 4: {
			owner.setResult(new Integer((int)event.values[2]));
			break;
		}
		}
		owner.finish();
	}

	AxisSensorListener(OrientationTask owner) {
		this.owner = owner;
	}

}
