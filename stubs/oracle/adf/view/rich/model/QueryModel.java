/*
 * Stand-in for ADF Faces' QueryModel, which no registry serves: the model of a query panel.
 */
package oracle.adf.view.rich.model;

/**
 * Concrete here; ADF's is abstract.
 */
public class QueryModel
{
}
