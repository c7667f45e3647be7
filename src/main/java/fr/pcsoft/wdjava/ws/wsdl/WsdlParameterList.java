/*
 * Parallel arrays holding parameter names and their type info at matching indexes; code in this
 * package fills them directly.
 */
package fr.pcsoft.wdjava.ws.wsdl;

import fr.pcsoft.wdjava.ws.wsdl.schema.XsdTypeInfo;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl<br>
 * <br>
 */
public class WsdlParameterList
{
    String[]  names;
    XsdTypeInfo[] parts;

    public int size()
    {
        return this.names != null ? this.names.length : 0;
    }

    public final XsdTypeInfo getPart(int pos)
    {
        return this.parts != null ? this.parts[pos] : null;
    }

    public WsdlParameterList(int sz)
    {
        // A size of zero or less leaves both arrays null, so size() returns 0 and getName and
        // getPart return null for any index instead of throwing.
        if (sz > 0) {
            this.names = new String[sz];
            this.parts = new XsdTypeInfo[sz];
        }
    }

    public final String getName(int pos)
    {
        return this.names != null ? this.names[pos] : null;
    }
}
