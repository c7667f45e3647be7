/*
 * Builds WDICalendar.ProductId objects for the ComponentFactory contract, either empty or from a
 * text value passed with the localizer.
 */
package fr.pcsoft.wdjava.agenda;

/**
 * Factory for ProductId entities.
 */
final class ProductIdFactory implements ComponentFactory<WDICalendar.ProductId>
{

    /**
     * {@inheritDoc}
     */
    @Override
    public WDICalendar.ProductId createEmpty()
    {
        // Used when a ProductId is needed with no source value.
        return new WDICalendar.ProductId();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public WDICalendar.ProductId createFrom( String value, ParameterTable parameterTable, AgendaKeys localizer )
    {
        return new WDICalendar.ProductId( value, localizer );
    }

}
