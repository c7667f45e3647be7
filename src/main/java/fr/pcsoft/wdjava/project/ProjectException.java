/*
 * Project-level error type on BaseError, with a single-string constructor passed to BaseError.
 */
package fr.pcsoft.wdjava.project;

import fr.pcsoft.wdjava.core.error.BaseError;

public class ProjectException extends BaseError {

	public ProjectException(String p) {
		super(p);
	}

}
