/*
 * Stand-in for ADF Business Components' ApplicationModule, which no registry serves: the view
 * objects that share one transaction.
 */
package oracle.jbo;

public interface ApplicationModule
{
    Transaction getTransaction();
}
