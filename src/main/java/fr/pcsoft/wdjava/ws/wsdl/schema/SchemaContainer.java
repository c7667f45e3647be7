/*
 * Named schema grouping that collects SoapStruct elements, delivered through visit, and
 * SchemaGroup children. Both lists are created on the first add. dispose disposes every child
 * before dropping the lists, so anything added afterwards starts again from an empty list.
 */
package fr.pcsoft.wdjava.ws.wsdl.schema;

import fr.pcsoft.wdjava.xml.XmlQualifiedName;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class SchemaContainer implements Disposable, NodeVisitor
{
    private XmlQualifiedName name     = null;
    private LinkedList<SoapStruct>     elements = null;
    private LinkedList<SchemaGroup>    groups   = null;

    /**
     * Ajouter un élément au schéma <br>
     * 
     * @param element
     *            L'élément à ajouter <br>
     */
    @Override
    public void visit(SoapStruct element)
    {
        if (this.elements == null) {
            this.elements = new LinkedList<SoapStruct>();
        }
        this.elements.add(element);
    }

    public final Iterator<SoapStruct> elementIterator()
    {
        // Returns null rather than an empty iterator when no element has been added or after
        // dispose, so callers must test for null.
        return this.elements != null ? this.elements.iterator() : null;
    }

    /**
     * Ajouter un groupe à la description du schéma
     * 
     * @param group
     *            le groupe à ajouter <br>
     */
    public void addGroup(SchemaGroup group)
    {
        if (this.groups == null) {
            this.groups = new LinkedList<SchemaGroup>();
        }
        this.groups.add(group);
    }

    /**
     * Nettoyer les listes des éléments et des groupes du schéma<br>
     */
    @Override
    public void dispose()
    {
        this.name = null;
        if (this.elements != null) {
            // Children are disposed before the list is cleared so each one releases its own
            // content.
            for (SoapStruct o : this.elements) {
                o.dispose();
            }
            this.elements.clear();
            this.elements = null;
        }

        if (this.groups != null) {
            for (SchemaGroup o : this.groups) {
                o.dispose();
            }
            this.groups.clear();
            this.groups = null;
        }
    }

    /**
     * Creating and registering happen in one step, so the returned group is already in the list.
     */
    final public SchemaGroup createGroup()
    {
        SchemaGroup group = new SchemaGroup();
        addGroup(group);
        return group;
    }

    public final Iterator<SchemaGroup> groupIterator()
    {
        // Returns null, like elementIterator, when no group exists.
        return this.groups != null ? this.groups.iterator() : null;
    }

    public final void setName(XmlQualifiedName name)
    {
        this.name = name;
    }

    public final XmlQualifiedName getName()
    {
        return this.name;
    }
}
