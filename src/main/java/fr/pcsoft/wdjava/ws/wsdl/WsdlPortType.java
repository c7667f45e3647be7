/*
 * One port type: its operations keyed by name, and a resolved flag. createOperation links each
 * operation back to this port type and stores it under its name, so a later operation with the
 * same name replaces the earlier one. findOperation picks an operation by name and, where they are
 * given, by its input and output names.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.HashMap;
import java.util.Map;

public class WsdlPortType extends WsdlComponent
{
	private Map<String, WsdlOperation> operations = null;
	private boolean resolved = false;

	public WsdlPortType( XmlQualifiedName _sName )
	{
		super( _sName );
	}

	public WsdlOperation findOperation( String _operationName, InputMatch _sInput, OutputMatch _sOutput )
	{
		if( operations == null )
			return null;

		for( WsdlOperation operation : operations.values() )
		{
			if( operation.getName().equals( _operationName ) )
			{
				// A null input or output skips that check.
				if( _sInput != null )
				{
					WsdlMessageNode smin = operation.getInputInfo();
					// An input matches if its name equals the node's name, or if the node's name
					// is empty and the input's name equals the operation's default input name. A
					// missing input node never matches. For example, an operation named Add with
					// style NONE and an unnamed input node matches an input named Add.
					if( ( smin == null ) || ( ( !_sInput.getName().equals( smin.getName() ) ) && !( smin.getName().equals( "" ) && _sInput.getName().equals( operation.getDefaultInputName() ) ) ) )
					{
						continue;
					}
				}

				if( _sOutput != null )
				{
					WsdlTypeNode smout = operation.getOutputInfo();
					// Output matching follows the same rule, with the default output name, which
					// has the output suffix for the two response styles.
					if( ( smout == null ) || ( ( !_sOutput.getName().equals( smout.getName() ) ) && !( smout.getName().equals( "" ) && _sOutput.getName().equals( operation.getDefaultOutputName() ) ) ) )
					{
						continue;
					}
				}

				return operation;
			}
		}

		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public void reset()
	{
		super.reset();
		if( operations != null )
		{
			for( WsdlOperation op : operations.values() )
			{
				op.reset();
			}
			operations.clear();
			operations = null;
		}
	}

	private final void registerOperation( WsdlOperation _operation )
	{
		if( operations == null )
			operations = new HashMap<String, WsdlOperation>();
		operations.put( _operation.getName(), _operation );
	}

	final void setResolved( boolean _sResolved )
	{
		resolved = _sResolved;
	}

	final WsdlOperation createOperation( String _operationName )
	{
		WsdlOperation operation = new WsdlOperation( _operationName );
		operation.setPortType( this );
		registerOperation( operation );
		return operation;
	}

	public final boolean isResolved()
	{
		return resolved;
	}

}
