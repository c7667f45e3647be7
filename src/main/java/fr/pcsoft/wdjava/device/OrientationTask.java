/*
 * ProcessTask that installs a new AxisSensorListener as SensorFacade.sensorListener and registers
 * it for the orientation sensor. SensorFacade.readAxis runs it with executeAndWait, unregisters
 * the listener afterwards and reads the result from the task. The listener is built with the task
 * itself, giving it access to nAxe and capteurOrientation.
 */
package fr.pcsoft.wdjava.device;

import android.hardware.Sensor;
import android.hardware.SensorManager;

import fr.pcsoft.wdjava.core.annotation.AndroidVersion;
import fr.pcsoft.wdjava.core.utils.DeviceModel;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.core.utils.ProcessTask;

final class OrientationTask extends ProcessTask
{
	final SensorManager	capteurOrientation;
	final int					nAxe;

	@Override
	protected void process()
	{
		SensorFacade.sensorListener = new AxisSensorListener(this);

		int	nbre	= SensorManager.SENSOR_DELAY_FASTEST;
		// Nexus 5 devices on Marshmallow register at SENSOR_DELAY_GAME instead of the fastest
		// rate.
		if (PlatformUtils.isDevice(DeviceModel.NEXUS_5) && PlatformUtils.isVersion(AndroidVersion.MARSHMALLOW))
		{
			nbre = SensorManager.SENSOR_DELAY_GAME;
		}

		capteurOrientation.registerListener(SensorFacade.sensorListener, capteurOrientation.getDefaultSensor(Sensor.TYPE_ORIENTATION), nbre);
	}

	OrientationTask(final int pAxe, final SensorManager capteurOrientation)
	{
		super();
		this.nAxe = pAxe;
		this.capteurOrientation = capteurOrientation;
	}
}
