/*
 * Stand-in for ADF Faces' QueryDescriptor, which no registry serves: the criteria of a query
 * panel.
 */
package oracle.adf.view.rich.model;

/**
 * Concrete here; ADF's is abstract.
 */
public class QueryDescriptor
{
}
