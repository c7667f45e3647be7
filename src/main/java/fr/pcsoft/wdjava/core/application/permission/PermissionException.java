/*
 * Checked exception that checkPermissions throws; its message lists every missing permission.
 */
package fr.pcsoft.wdjava.core.application.permission;

/**
 * A permission the application needs and has not been granted.
 */
public class PermissionException extends Exception
{
	public PermissionException(String message)
	{
		super(message);
	}
}
