/*
 * Builds a SOAP query's value on demand from the query's type information.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ws.soap.ComputedValueBase;
import fr.pcsoft.wdjava.ws.soap.WsElement;

/**
 * Package: fr.pcsoft.wdjava.ws.wsdl.schema<br>
 * <br>
 */
class ComputedValue extends ComputedValueBase
{
    final SoapQuery query;

    @Override
    protected WsElement compute()
    {
        // Uses the format element supplied by the query's type info; when that element has no
        // name, the type name is written as its text instead.
        WsElement elt = this.query.typeInfo.getDataFormat();
        if (StringUtils.isEmpty(elt.getName())) {
            elt.setText(this.query.typeInfo.getTypeName());
        }
        return elt;
    }

    ComputedValue(SoapQuery part)
    {
        this.query = part;
    }
}
